/*
 * Connects LoginSmsActivity's views and click handler. The constructor finds each bound id in the
 * source view, assigns the activity's eight view fields and gives each of the six clickable ids a
 * debounced listener that forwards to target.onClick. Each clicked view is kept here so unbind can
 * detach its listener. unbind clears the fields and listeners and may run once per binding.
 */
package com.lanvalor.cargologisticsltmsdriver.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.View.NewPasswdEditText;

public class LoginSmsActivity_ViewBinding implements Unbinder {
  private LoginSmsActivity target;

  private View btnLoginView;
  private View newYanzhengView;
  private View tvChangeView;
  private View tvForgetView;
  private View tvRegisterView;
  private View xieyiView;

  @UiThread
  public LoginSmsActivity_ViewBinding(LoginSmsActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSmsActivity_ViewBinding(final LoginSmsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or of another type; the quoted text
    // names the field in that error.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", NewPasswdEditText.class);
    // btn_login is both a field and a click source, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // re-enable post, so a double tap within one frame reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layPassword = Utils.findRequiredViewAsType(source, R.id.lay_password, "field 'layPassword'", LinearLayout.class);
    target.etYanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'etYanzheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.new_yanzheng, "field 'newYanzheng' and method 'onClick'");
    target.newYanzheng = Utils.castView(view, R.id.new_yanzheng, "field 'newYanzheng'", TextView.class);
    newYanzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layYanzheng = Utils.findRequiredViewAsType(source, R.id.lay_yanzheng, "field 'layYanzheng'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_forget, tv_register and xieyi have no activity field; the view is kept only here so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onClick'");
    xieyiView = view;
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
    LoginSmsActivity target = this.target;
    // A second unbind throws instead of failing silently on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before fields are cleared, so any later unbind call fails at
    // the check above.
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.layPassword = null;
    target.etYanzheng = null;
    target.newYanzheng = null;
    target.layYanzheng = null;
    target.tvChange = null;

    // Removing the listeners drops their references to the activity held by these views.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    newYanzhengView.setOnClickListener(null);
    newYanzhengView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
