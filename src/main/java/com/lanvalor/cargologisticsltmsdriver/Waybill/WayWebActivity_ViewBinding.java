/*
 * Connects WayWebActivity's layout to its code: it fills the webview field and routes taps on back
 * to onViewClicked, then undoes both in unbind.
 */
package com.lanvalor.cargologisticsltmsdriver.Waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;

/**
 * Binds the web view and sends back clicks to WayWebActivity.onViewClicked.
 */
public class WayWebActivity_ViewBinding implements Unbinder {
  private WayWebActivity target;

  private View backView;

  @UiThread
  public WayWebActivity_ViewBinding(WayWebActivity target) {
    // Searches the activity's whole window, so the layout must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayWebActivity_ViewBinding(final WayWebActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time when the layout lacks the id, rather than leaving the field null.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WayWebActivity target = this.target;
    // A second unbind throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
