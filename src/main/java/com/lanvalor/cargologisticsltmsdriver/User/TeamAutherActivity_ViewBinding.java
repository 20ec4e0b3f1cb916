/*
 * Does the work behind ButterKnife.bind for TeamAutherActivity. The constructor finds each view by
 * id under the source tree and assigns it to the activity's field with the declared type. For each
 * click id it attaches a debounced listener that forwards the view to onClick, and keeps that view
 * so unbind can detach it. Two ids, but and but_savecaogao, are both fields and click sources; the
 * other six click ids are kept only for their listeners. unbind nulls every field and listener and
 * may run once.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.RoundImageView;

/** Binds TeamAutherActivity's view fields and sends the clicks of its eight click ids to target.onClick. */
public class TeamAutherActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private TeamAutherActivity target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  private View llZhengView;
  private View butSavecaogaoView;
  private View llDaoluView;
  private View butView;
  private View llXuanzeView;
  private View llYingyeView;
  private View llShouView;
  private View backView;

  @UiThread
  public TeamAutherActivity_ViewBinding(TeamAutherActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAutherActivity_ViewBinding(final TeamAutherActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order, and the first missing id or wrong type throws IllegalStateException;
    // fields assigned before it keep their views. img_head must be a RoundImageView in the layout.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", RoundImageView.class);
    target.tv_syatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tv_syatus'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
    target.idcard_num = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcard_num'", EditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
    target.et_lianxi = Utils.findRequiredViewAsType(source, R.id.et_lianxi, "field 'et_lianxi'", EditText.class);
    // address is bound as a TextView while et_address is an EditText; the layout must use those
    // types.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.zhizhao = Utils.findRequiredViewAsType(source, R.id.zhizhao, "field 'zhizhao'", EditText.class);
    target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", EditText.class);
    target.yunshu = Utils.findRequiredViewAsType(source, R.id.yunshu, "field 'yunshu'", EditText.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    // but is found once with findRequiredView, cast to Button for the field, and the same view
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    butView = view;
    // Each listener just forwards the clicked view, so onClick tells the ids apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_savecaogao, "field 'butSavecaogao' and method 'onClick'");
    target.butSavecaogao = Utils.castView(view, R.id.but_savecaogao, "field 'butSavecaogao'", Button.class);
    butSavecaogaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Some field names differ from their ids: check_kaipiao fills checkKaipiao, txt_gongzuodanwei
    // fills txtGongzuodanwei and tv_fan fills tvFan. Renaming a field or an id means changing both
    // sides.
    target.checkKaipiao = Utils.findRequiredViewAsType(source, R.id.check_kaipiao, "field 'checkKaipiao'", CheckBox.class);
    target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
    target.tv_ying = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tv_ying'", TextView.class);
    target.tv_dao = Utils.findRequiredViewAsType(source, R.id.tv_dao, "field 'tv_dao'", TextView.class);
    target.txtGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.txt_gongzuodanwei, "field 'txtGongzuodanwei'", EditText.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    // From here on the ids only get click listeners; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.ll_zheng, "method 'onClick'");
    llZhengView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daolu, "method 'onClick'");
    llDaoluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xuanze, "method 'onClick'");
    llXuanzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingye, "method 'onClick'");
    llYingyeView = view;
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
    // back is bound last; if it is missing, all the listeners above are already attached when the
    // exception is thrown.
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
    TeamAutherActivity target = this.target;
    // A second call throws; target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them after unbind
    // throws NullPointerException.
    target.img_head = null;
    target.tv_syatus = null;
    target.nick = null;
    target.idcard_num = null;
    target.tel = null;
    target.et_lianxi = null;
    target.address = null;
    target.et_address = null;
    target.zhizhao = null;
    target.faren = null;
    target.yunshu = null;
    target.beizhu = null;
    target.but = null;
    target.butSavecaogao = null;
    target.checkKaipiao = null;
    target.tv_zheng = null;
    target.tv_ying = null;
    target.tv_dao = null;
    target.txtGongzuodanwei = null;
    target.tvFan = null;

    // Detach order differs from bind order, which doesn't matter because each view is handled
    // separately. Later taps on these views no longer reach onClick.
    llZhengView.setOnClickListener(null);
    llZhengView = null;
    butSavecaogaoView.setOnClickListener(null);
    butSavecaogaoView = null;
    llDaoluView.setOnClickListener(null);
    llDaoluView = null;
    butView.setOnClickListener(null);
    butView = null;
    llXuanzeView.setOnClickListener(null);
    llXuanzeView = null;
    llYingyeView.setOnClickListener(null);
    llYingyeView = null;
    llShouView.setOnClickListener(null);
    llShouView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
