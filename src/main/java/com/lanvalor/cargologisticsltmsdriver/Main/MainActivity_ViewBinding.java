/*
 * Finds MainActivity's frame container and bottom navigation bar in a view tree, stores them in
 * the activity's fields, and clears those fields on unbind. The one-argument constructor searches
 * the window's decor view. The `Utils.findRequired...` lookups throw if an id is absent or has the
 * wrong type. `unbind` may run only once per binding.
 */
package com.lanvalor.cargologisticsltmsdriver.Main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder{
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.mframe, "field 'frameLayout'", FrameLayout.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeat call fail at the check above
    // instead of silently succeeding.
    this.target = null;

    target.frameLayout = null;
    target.bottomNavigationBar = null;
  }
}
