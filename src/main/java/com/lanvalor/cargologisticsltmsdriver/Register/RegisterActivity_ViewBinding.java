/*
 * Connects RegisterActivity's fields to views found by id in a source tree, and sends clicks on
 * old_yanzheng, btn_regi, back and xieyi to the activity's `onClick`. Each click listener is a
 * `DebouncingOnClickListener`, which drops rapid repeat taps. The clickable views are kept in
 * fields so `unbind` can detach their listeners. A missing id or a view of the wrong type makes
 * the constructor throw.
 */
package com.lanvalor.cargologisticsltmsdriver.Register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;

public class RegisterActivity_ViewBinding implements Unbinder{
  private RegisterActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners installed by the
   * constructor.
   */
  private View btnRegiView;

  private View xieyiView;

  private View backView;

  private View oldYanzhengView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // A single local is reused for each view that needs both a lookup and a listener.
    View view;
    target.old_tel = Utils.findRequiredViewAsType(source, R.id.old_tel, "field 'old_tel'", EditText.class);
    target.et_yanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'et_yanzheng'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.sure_password = Utils.findRequiredViewAsType(source, R.id.sure_password, "field 'sure_password'", EditText.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
    // old_yanzheng is both a field and a click source, so it is found once, cast to TextView for
    // the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.old_yanzheng, "field 'old_yanzheng' and method 'onClick'");
    target.old_yanzheng = Utils.castView(view, R.id.old_yanzheng, "field 'old_yanzheng'", TextView.class);
    oldYanzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_regi, "field 'btnRegi' and method 'onClick'");
    target.btnRegi = Utils.castView(view, R.id.btn_regi, "field 'btnRegi'", Button.class);
    btnRegiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and xieyi have no fields on the activity; they are bound only so their clicks reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.old_tel = null;
    target.et_yanzheng = null;
    target.new_password = null;
    target.sure_password = null;
    target.nick = null;
    target.old_yanzheng = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.radio = null;
    target.checkXieyi = null;
    target.btnRegi = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view.
    oldYanzhengView.setOnClickListener(null);
    oldYanzhengView = null;
    btnRegiView.setOnClickListener(null);
    btnRegiView = null;
    backView.setOnClickListener(null);
    backView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
