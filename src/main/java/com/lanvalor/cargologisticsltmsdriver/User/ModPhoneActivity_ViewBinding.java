/*
 * Does the work behind ButterKnife.bind for ModPhoneActivity. The constructor looks up each view
 * in the source tree, writes it into the activity's fields and attaches debounced click listeners.
 * It keeps the clicked views so unbind can later detach them and clear the fields. A binding can
 * be unbound only once.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;

/**
 * Binds the old number, the new number, the code field and new_yanzheng, and sends back,
 * new_yanzheng and btn_mod clicks to ModPhoneActivity.onClick.
 */
public class ModPhoneActivity_ViewBinding implements Unbinder {
  private ModPhoneActivity target;

  private View newYanzhengView;
  private View backView;
  private View btnModView;

  @UiThread
  public ModPhoneActivity_ViewBinding(ModPhoneActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModPhoneActivity_ViewBinding(final ModPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view isn't
    // of the given type; the string only names the field in that message.
    target.old_tel = Utils.findRequiredViewAsType(source, R.id.old_tel, "field 'old_tel'", TextView.class);
    target.new_tel = Utils.findRequiredViewAsType(source, R.id.new_tel, "field 'new_tel'", EditText.class);
    target.et_yanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'et_yanzheng'", EditText.class);
    // new_yanzheng is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.new_yanzheng, "field 'new_yanzheng' and method 'onClick'");
    target.new_yanzheng = Utils.castView(view, R.id.new_yanzheng, "field 'new_yanzheng'", TextView.class);
    newYanzhengView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mod, "method 'onClick'");
    btnModView = view;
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
    ModPhoneActivity target = this.target;
    // A second unbind throws; target is cleared first so that this check works on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_tel = null;
    target.new_tel = null;
    target.et_yanzheng = null;
    target.new_yanzheng = null;

    // Detaching the listeners drops their hold on the activity; later taps do nothing.
    newYanzhengView.setOnClickListener(null);
    newYanzhengView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnModView.setOnClickListener(null);
    btnModView = null;
  }
}
