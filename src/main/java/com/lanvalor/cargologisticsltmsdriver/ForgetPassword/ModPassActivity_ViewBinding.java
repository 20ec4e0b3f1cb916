/*
 * Binds the password-change screen's three input fields and its submit button to a
 * ModPassActivity, and routes taps on the submit and back views to that activity's onClick. unbind
 * can run once and clears the fields and both listeners.
 */
package com.lanvalor.cargologisticsltmsdriver.ForgetPassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;

public class ModPassActivity_ViewBinding implements Unbinder {
  private ModPassActivity target;

  /**
   * Views given a click listener, held so unbind can detach it; the back view has no activity
   * field.
   */
  private View btnModView;
  private View backView;

  @UiThread
  public ModPassActivity_ViewBinding(ModPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModPassActivity_ViewBinding(final ModPassActivity target, View source) {
    this.target = target;

    View view;
    target.old_pass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'old_pass'", EditText.class);
    target.new_pass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'new_pass'", EditText.class);
    target.again_pass = Utils.findRequiredViewAsType(source, R.id.again_pass, "field 'again_pass'", EditText.class);
    // btn_mod is both stored in btnMod, which ModPassActivity disables during a request, and given
    // the debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_mod, "field 'btnMod' and method 'onClick'");
    target.btnMod = Utils.castView(view, R.id.btn_mod, "field 'btnMod'", Button.class);
    btnModView = view;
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
  }

  /**
   * A second call throws because target is already null; clearing the listeners keeps the views
   * from calling into the released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_pass = null;
    target.new_pass = null;
    target.again_pass = null;
    target.btnMod = null;

    btnModView.setOnClickListener(null);
    btnModView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
