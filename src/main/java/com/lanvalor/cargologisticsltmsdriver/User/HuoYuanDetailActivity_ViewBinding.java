/*
 * Wires HuoYuanDetailActivity to its layout. The constructor finds each required view in the
 * source tree, assigns it to the matching activity field, and attaches debounced click listeners
 * to four views. Those listeners all forward to the activity's single onClick, which has to tell
 * them apart by view. unbind nulls every field, then detaches and drops the four listener holders.
 * The stored target acts as a once-only guard, so a second unbind throws.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;

public class HuoYuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. While it is non-null, the activity fields
   * below hold live views.
   */
  private HuoYuanDetailActivity target;

  /**
   * These four references are the views that received click listeners. back has no activity field,
   * so backView is the only way unbind can reach it.
   */
  private View llTimeView;
  private View layGoMapView;
  private View sureView;
  private View backView;

  @UiThread
  public HuoYuanDetailActivity_ViewBinding(HuoYuanDetailActivity target) {
    // With this constructor the whole window's decor view is the search root, so the ids may sit
    // anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoYuanDetailActivity_ViewBinding(final HuoYuanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, so the constructor
    // either binds every field or fails partway with an exception.
    target.danhao = Utils.findRequiredViewAsType(source, R.id.danhao, "field 'danhao'", TextView.class);
    target.zhuang = Utils.findRequiredViewAsType(source, R.id.zhuang, "field 'zhuang'", TextView.class);
    target.xie = Utils.findRequiredViewAsType(source, R.id.xie, "field 'xie'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.huowu = Utils.findRequiredViewAsType(source, R.id.huowu, "field 'huowu'", TextView.class);
    target.xuqiu = Utils.findRequiredViewAsType(source, R.id.xuqiu, "field 'xuqiu'", TextView.class);
    target.weijie = Utils.findRequiredViewAsType(source, R.id.weijie, "field 'weijie'", TextView.class);
    target.zhong = Utils.findRequiredViewAsType(source, R.id.zhong, "field 'zhong'", TextView.class);
    target.dun = Utils.findRequiredViewAsType(source, R.id.dun, "field 'dun'", TextView.class);
    target.dunshu = Utils.findRequiredViewAsType(source, R.id.dunshu, "field 'dunshu'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.tv_yunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tv_yunfei'", TextView.class);
    target.juli = Utils.findRequiredViewAsType(source, R.id.juli, "field 'juli'", TextView.class);
    target.xinxi = Utils.findRequiredViewAsType(source, R.id.xinxi, "field 'xinxi'", TextView.class);
    target.zhuang_time = Utils.findRequiredViewAsType(source, R.id.zhuang_time, "field 'zhuang_time'", TextView.class);
    target.xie_time = Utils.findRequiredViewAsType(source, R.id.xie_time, "field 'xie_time'", TextView.class);
    target.fayun = Utils.findRequiredViewAsType(source, R.id.fayun, "field 'fayun'", TextView.class);
    target.luhao = Utils.findRequiredViewAsType(source, R.id.luhao, "field 'luhao'", TextView.class);
    target.yunshu = Utils.findRequiredViewAsType(source, R.id.yunshu, "field 'yunshu'", TextView.class);
    target.tv_bian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tv_bian'", TextView.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.ll_che = Utils.findRequiredViewAsType(source, R.id.ll_che, "field 'll_che'", LinearLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    // ll_time is both a bound field and a click source. The view is fetched untyped first so the
    // same reference can be cast for the field and kept in llTimeView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onClick'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    llTimeView = view;
    // DebouncingOnClickListener ignores taps repeated in quick succession, so a double tap calls
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_che = Utils.findRequiredViewAsType(source, R.id.et_che, "field 'et_che'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    // The field name layyunfei differs from its id lay_yunfei. Renaming either one requires
    // changing this line.
    target.layyunfei = Utils.findRequiredViewAsType(source, R.id.lay_yunfei, "field 'layyunfei'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.chengyun = Utils.findRequiredViewAsType(source, R.id.chengyun, "field 'chengyun'", TextView.class);
    target.quan_ll = Utils.findRequiredViewAsType(source, R.id.quan_ll, "field 'quan_ll'", LinearLayout.class);
    target.tv_huowu = Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tv_huowu'", TextView.class);
    target.huowu_price = Utils.findRequiredViewAsType(source, R.id.huowu_price, "field 'huowu_price'", TextView.class);
    // tv_toubao is cast to LinearLayout here. The activity field must be declared with a type that
    // accepts a LinearLayout, or this cast fails at bind time.
    target.tv_toubao = Utils.findRequiredViewAsType(source, R.id.tv_toubao, "field 'tv_toubao'", LinearLayout.class);
    target.toubao_price = Utils.findRequiredViewAsType(source, R.id.toubao_price, "field 'toubao_price'", TextView.class);
    // layGoMap follows the same pattern as ll_time: one lookup, a cast into the field, and a
    // reference kept for detaching.
    view = Utils.findRequiredView(source, R.id.lay_go_map, "field 'layGoMap' and method 'onClick'");
    target.layGoMap = Utils.castView(view, R.id.lay_go_map, "field 'layGoMap'", LinearLayout.class);
    layGoMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sure is bound the same way and also routes its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is bound for clicks only, and its listener calls the same onClick as the other
    // three.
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
    HuoYuanDetailActivity target = this.target;
    // Reached with target null only when unbind has already run; the exception marks that misuse.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means that if a later line throws, a retry still fails here
    // instead of nulling the fields twice.
    this.target = null;

    // Nulling every field drops the activity's references to the views after unbind. Code that
    // touches these fields afterwards gets null.
    target.danhao = null;
    target.zhuang = null;
    target.xie = null;
    target.nick = null;
    target.tel = null;
    target.huowu = null;
    target.xuqiu = null;
    target.weijie = null;
    target.zhong = null;
    target.dun = null;
    target.dunshu = null;
    target.yunfei = null;
    target.tv_yunfei = null;
    target.juli = null;
    target.xinxi = null;
    target.zhuang_time = null;
    target.xie_time = null;
    target.fayun = null;
    target.luhao = null;
    target.yunshu = null;
    target.tv_bian = null;
    target.ll_num = null;
    target.ll_che = null;
    target.ll_price = null;
    target.ll_time = null;
    target.et_num = null;
    target.et_che = null;
    target.et_price = null;
    target.layyunfei = null;
    target.tv_time = null;
    target.chengyun = null;
    target.quan_ll = null;
    target.tv_huowu = null;
    target.huowu_price = null;
    target.tv_toubao = null;
    target.toubao_price = null;
    target.layGoMap = null;
    target.sure = null;

    // Listeners are detached so the views no longer call into the activity, and the holders are
    // nulled afterwards.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    layGoMapView.setOnClickListener(null);
    layGoMapView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
