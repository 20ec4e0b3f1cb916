/*
 * Connects the views of the password-reset screen to the fields of a ForgetActivity and sends taps
 * on seven of them to its single onClick method. The constructor looks up each view by id in the
 * given root and stores it into the activity's field. For each clickable view it also keeps its
 * own reference and installs a debouncing listener. unbind reverses this: it can run once per
 * binding, nulls every activity field it set, then detaches and drops each listener view it kept.
 */
package com.lanvalor.cargologisticsltmsdriver.ForgetPassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as already cleared.
   */
  private ForgetActivity target;

  /**
   * Views given a click listener, held so unbind can detach it; for back, ll_zheng, ll_fan,
   * ll_shou and btn_chongzhi this is the only reference, as the activity gets no field for them.
   */
  private View oldYanzhengView;
  private View newYanzhengView;
  private View backView;
  private View llZhengView;
  private View llFanView;
  private View llShouView;
  private View btnChongzhiView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout; the content view must already be set when this runs.
   */
  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source or has the wrong type, and the
   * quoted text names the field or method in that error, so the layout must contain every id used
   * below.
   */
  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field where one
    // exists, stored for unbind, then given a listener.
    View view;
    target.old_tel = Utils.findRequiredViewAsType(source, R.id.old_tel, "field 'old_tel'", EditText.class);
    target.new_tel = Utils.findRequiredViewAsType(source, R.id.new_tel, "field 'new_tel'", EditText.class);
    target.et_yanzheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'et_yanzheng'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.sure_password = Utils.findRequiredViewAsType(source, R.id.sure_password, "field 'sure_password'", EditText.class);
    target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
    target.tv_fan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tv_fan'", TextView.class);
    target.tv_shou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tv_shou'", TextView.class);
    target.tv_ying = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tv_ying'", TextView.class);
    view = Utils.findRequiredView(source, R.id.old_yanzheng, "field 'old_yanzheng' and method 'onClick'");
    target.old_yanzheng = Utils.castView(view, R.id.old_yanzheng, "field 'old_yanzheng'", TextView.class);
    oldYanzhengView = view;
    // The listener forwards a tap to target.onClick with the tapped view, so the activity tells
    // controls apart by that view; every listener in this constructor does the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_yanzheng, "field 'new_yanzheng' and method 'onClick'");
    target.new_yanzheng = Utils.castView(view, R.id.new_yanzheng, "field 'new_yanzheng'", TextView.class);
    newYanzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_yingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'll_yingcang'", LinearLayout.class);
    target.ll_new = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'll_new'", LinearLayout.class);
    // Found without a type check, since this field takes a plain View.
    target.vv_xian = Utils.findRequiredView(source, R.id.vv_xian, "field 'vv_xian'");
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    // The description names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zheng, "method 'onClick'");
    llZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fan, "method 'onClick'");
    llFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shou, "method 'onClick'");
    llShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chongzhi, "method 'onClick'");
    btnChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once: a second call finds target null and throws. Nulling the fields
   * lets the activity drop its views, and removing the listeners stops views that outlive the
   * binding from calling into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_tel = null;
    target.new_tel = null;
    target.et_yanzheng = null;
    target.new_password = null;
    target.sure_password = null;
    target.tv_zheng = null;
    target.tv_fan = null;
    target.tv_shou = null;
    target.tv_ying = null;
    target.old_yanzheng = null;
    target.new_yanzheng = null;
    target.ll_yingcang = null;
    target.ll_new = null;
    target.vv_xian = null;
    target.checkXieyi = null;

    oldYanzhengView.setOnClickListener(null);
    oldYanzhengView = null;
    newYanzhengView.setOnClickListener(null);
    newYanzhengView = null;
    backView.setOnClickListener(null);
    backView = null;
    llZhengView.setOnClickListener(null);
    llZhengView = null;
    llFanView.setOnClickListener(null);
    llFanView = null;
    llShouView.setOnClickListener(null);
    llShouView = null;
    btnChongzhiView.setOnClickListener(null);
    btnChongzhiView = null;
  }
}
