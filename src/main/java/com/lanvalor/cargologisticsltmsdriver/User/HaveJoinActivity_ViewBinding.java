/*
 * Wires HaveJoinActivity to its layout. The constructor looks up a list view, an empty-state
 * layout, a search box and a search icon inside the given view tree, stores them in the activity's
 * fields, and attaches debounced click listeners that forward to the activity. unbind undoes both
 * steps. It works only once, because it clears the stored target before anything else.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class HaveJoinActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as the "already cleared" flag.
   */
  private HaveJoinActivity target;

  /**
   * The views that received listeners are kept here so unbind can detach them without looking them
   * up again.
   */
  private View imgSearchView;
  private View viewSource;
  private View backView;

  @UiThread
  public HaveJoinActivity_ViewBinding(HaveJoinActivity target) {
    // Passes the window's decor view as the root, so every id below is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveJoinActivity_ViewBinding(final HaveJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type, so a layout change surfaces here at bind time and not later as a null field.
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // This one view is both the imgSearch field and a click source. It is fetched once and then
    // cast, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewSource = source;
    // The listener goes on the root view passed in, not on a child. With the one-argument
    // constructor that root is the decor view, and its clicks go to onViewClicked rather than
    // onClick.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The back view only forwards clicks. No activity field holds it, so backView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveJoinActivity target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.default_img = null;
    target.et_search = null;
    target.imgSearch = null;

    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
