/*
 * Binds the driver-registration screen's views from an Android layout into DriverAddActivity
 * fields and sends clicks on twelve views to that activity's single onClick method. The
 * constructor looks up each view by resource id, casts it and stores it on the target. For each
 * clickable view it also keeps a private reference here and attaches a debouncing listener. unbind
 * reverses all of this: it clears every target field, detaches every listener and drops the held
 * views, and it may run at most once per binding.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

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

/**
 * Implements Unbinder so the owner can hold this object and call unbind to release the views. The
 * target's fields written here must be visible from this package, so making any of them private
 * breaks compilation.
 */
public class DriverAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the sign that the bindings
     * were already cleared.
     */
    private DriverAddActivity target;

    /**
     * Clickable views are held here as well as in the target, because unbind still needs them
     * after it has nulled the target's fields. ll_zige also has a listener but no target field at
     * all.
     */
    private View viewLayZhunjia;
    private View viewLlJiaStartTime;
    private View viewLlJiashi;
    private View viewLlZheng;
    private View viewLlFan;
    private View viewLlZhengzhao;
    private View viewLayXingshizhengImg;
    private View viewLlSiji;
    private View viewLlCongye;
    private View viewBtnSubmit;
    private View viewLlXuanze;
    private View viewLlZige;

    /**
     * This entry point uses the window's decor view as the search root. Every id below must
     * therefore already be in the activity's content, for example after setContentView; otherwise
     * a lookup throws.
     */
    @UiThread
    public DriverAddActivity_ViewBinding(DriverAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through Butter Knife Utils, which throws IllegalStateException, naming the
     * field from its description string, when an id is absent or the view has the wrong type. A
     * layout change that removes or retypes one of these ids therefore fails here at bind time,
     * not later when the field is used.
     */
    @UiThread
    public DriverAddActivity_ViewBinding(final DriverAddActivity target, View source) {
        this.target = target;
        // Reused for each clickable view: it holds the raw View that was found, which is then cast
        // for the target field and also stored in the matching private field.
        View view;
        // Plain bindings get no listener and no private copy, so unbind clears them only through
        // the target.
        target.siji_name = Utils.findRequiredViewAsType(source, R.id.siji_name, "field 'siji_name'", EditText.class);
        target.siji_idcard = Utils.findRequiredViewAsType(source, R.id.siji_idcard, "field 'siji_idcard'", EditText.class);
        target.siji_tel = Utils.findRequiredViewAsType(source, R.id.siji_tel, "field 'siji_tel'", EditText.class);
        target.zige = Utils.findRequiredViewAsType(source, R.id.zige, "field 'zige'", EditText.class);
        target.zige_time = Utils.findRequiredViewAsType(source, R.id.zige_time, "field 'zige_time'", TextView.class);
        target.jiashi_style = Utils.findRequiredViewAsType(source, R.id.jiashi_style, "field 'jiashi_style'", EditText.class);
        target.jiashi_num = Utils.findRequiredViewAsType(source, R.id.jiashi_num, "field 'jiashi_num'", EditText.class);
        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
        target.sure_pwd = Utils.findRequiredViewAsType(source, R.id.sure_pwd, "field 'sure_pwd'", EditText.class);
        target.jiashi_time = Utils.findRequiredViewAsType(source, R.id.jiashi_time, "field 'jiashi_time'", TextView.class);
        target.tv_jiashi = Utils.findRequiredViewAsType(source, R.id.tv_jiashi, "field 'tv_jiashi'", TextView.class);
        target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
        target.tv_fan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tv_fan'", TextView.class);
        target.tv_siji = Utils.findRequiredViewAsType(source, R.id.tv_siji, "field 'tv_siji'", TextView.class);
        target.tv_congye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tv_congye'", TextView.class);
        target.logoZhunjia = Utils.findRequiredViewAsType(source, R.id.logo_zhunjia, "field 'logoZhunjia'", TextView.class);
        target.txtZhunjia = Utils.findRequiredViewAsType(source, R.id.txt_zhunjia, "field 'txtZhunjia'", TextView.class);
        // For a clickable view the lookup is split into findRequiredView and castView. This lets
        // the same uncast View both go into the target field and carry the listener. The
        // description names both the field and the method so an error message points at both.
        view = Utils.findRequiredView(source, R.id.lay_zhunjia, "field 'layZhunjia' and method 'onClick'");
        target.layZhunjia = Utils.castView(view, R.id.lay_zhunjia, "field 'layZhunjia'", LinearLayout.class);
        this.viewLayZhunjia = view;
        // Every listener forwards to the one target.onClick, so the activity must tell sources
        // apart by the clicked view, for example by its id. DebouncingOnClickListener drops a
        // further click that arrives before clicks are re-enabled on the main thread, which guards
        // against double taps such as two presses of btn_submit. The anonymous listener captures
        // target, so the view keeps the activity reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.logoJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_jiashizheng_fazhengjiguan, "field 'logoJiashizhengFazhengjiguan'", TextView.class);
        target.txtJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_jiashizheng_fazhengjiguan, "field 'txtJiashizhengFazhengjiguan'", EditText.class);
        target.layJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_jiashizheng_fazhengjiguan, "field 'layJiashizhengFazhengjiguan'", LinearLayout.class);
        target.logoJiaStartTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_start_time, "field 'logoJiaStartTime'", TextView.class);
        target.tvJiaStartTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_start_time, "field 'tvJiaStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_jia_start_time, "field 'llJiaStartTime' and method 'onClick'");
        target.llJiaStartTime = Utils.castView(view, R.id.ll_jia_start_time, "field 'llJiaStartTime'", LinearLayout.class);
        this.viewLlJiaStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Same pattern for ll_jiashi: found, cast into the target, kept in viewLlJiashi and routed
        // to onClick. Any new clickable view needs all four steps plus the matching two lines in
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_jiashi, "field 'llJiashi' and method 'onClick'");
        target.llJiashi = Utils.castView(view, R.id.ll_jiashi, "field 'llJiashi'", LinearLayout.class);
        this.viewLlJiashi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zheng, "field 'llZheng' and method 'onClick'");
        target.llZheng = Utils.castView(view, R.id.ll_zheng, "field 'llZheng'", LinearLayout.class);
        this.viewLlZheng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fan, "field 'llFan' and method 'onClick'");
        target.llFan = Utils.castView(view, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
        this.viewLlFan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zhengzhao, "field 'llZhengzhao' and method 'onClick'");
        target.llZhengzhao = Utils.castView(view, R.id.ll_zhengzhao, "field 'llZhengzhao'", LinearLayout.class);
        this.viewLlZhengzhao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txtXingshizhengImg = Utils.findRequiredViewAsType(source, R.id.txt_xingshizheng_img, "field 'txtXingshizhengImg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_xingshizheng_img, "field 'layXingshizhengImg' and method 'onClick'");
        target.layXingshizhengImg = Utils.castView(view, R.id.lay_xingshizheng_img, "field 'layXingshizhengImg'", LinearLayout.class);
        this.viewLayXingshizhengImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_siji, "field 'llSiji' and method 'onClick'");
        target.llSiji = Utils.castView(view, R.id.ll_siji, "field 'llSiji'", LinearLayout.class);
        this.viewLlSiji = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_congye, "field 'llCongye' and method 'onClick'");
        target.llCongye = Utils.castView(view, R.id.ll_congye, "field 'llCongye'", LinearLayout.class);
        this.viewLlCongye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // llYingcang is bound but not clickable, so it has no private view field and no listener
        // to clear in unbind.
        target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        this.viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xuanze, "field 'llXuanze' and method 'onClick'");
        target.llXuanze = Utils.castView(view, R.id.ll_xuanze, "field 'llXuanze'", LinearLayout.class);
        this.viewLlXuanze = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.et_gongzuodanwei, "field 'etGongzuodanwei'", EditText.class);
        // ll_zige gets a click listener but no target field, so viewLlZige is the only reference
        // through which unbind can clear that listener.
        view = Utils.findRequiredView(source, R.id.ll_zige, "method 'onClick'");
        this.viewLlZige = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version; otherwise the
     * target fields and the listeners stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        DriverAddActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the null check above rejects any repeat
        // call, even one made after a failure partway through this method.
        this.target = null;
        // After this the activity's view fields are null, so activity code that touches them after
        // unbind gets a NullPointerException.
        target.siji_name = null;
        target.siji_idcard = null;
        target.siji_tel = null;
        target.zige = null;
        target.zige_time = null;
        target.jiashi_style = null;
        target.jiashi_num = null;
        target.et_pwd = null;
        target.sure_pwd = null;
        target.jiashi_time = null;
        target.tv_jiashi = null;
        target.tv_zheng = null;
        target.tv_fan = null;
        target.tv_siji = null;
        target.tv_congye = null;
        target.logoZhunjia = null;
        target.txtZhunjia = null;
        target.layZhunjia = null;
        target.logoJiashizhengFazhengjiguan = null;
        target.txtJiashizhengFazhengjiguan = null;
        target.layJiashizhengFazhengjiguan = null;
        target.logoJiaStartTime = null;
        target.tvJiaStartTime = null;
        target.llJiaStartTime = null;
        target.llJiashi = null;
        target.llZheng = null;
        target.llFan = null;
        target.llZhengzhao = null;
        target.txtXingshizhengImg = null;
        target.layXingshizhengImg = null;
        target.llSiji = null;
        target.llCongye = null;
        target.llYingcang = null;
        target.btnSubmit = null;
        target.address = null;
        target.llXuanze = null;
        target.etAddress = null;
        target.etGongzuodanwei = null;

        // Removing each listener drops the anonymous object that holds the activity captured as
        // target, so the views no longer keep the activity reachable. Setting the field to null
        // then releases the view from this binding.
        viewLayZhunjia.setOnClickListener(null);
        viewLayZhunjia = null;
        viewLlJiaStartTime.setOnClickListener(null);
        viewLlJiaStartTime = null;
        viewLlJiashi.setOnClickListener(null);
        viewLlJiashi = null;
        viewLlZheng.setOnClickListener(null);
        viewLlZheng = null;
        viewLlFan.setOnClickListener(null);
        viewLlFan = null;
        viewLlZhengzhao.setOnClickListener(null);
        viewLlZhengzhao = null;
        viewLayXingshizhengImg.setOnClickListener(null);
        viewLayXingshizhengImg = null;
        viewLlSiji.setOnClickListener(null);
        viewLlSiji = null;
        viewLlCongye.setOnClickListener(null);
        viewLlCongye = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewLlXuanze.setOnClickListener(null);
        viewLlXuanze = null;
        // Cleared last, as with the others. ll_zige has no target field, so this is the only place
        // its listener is removed.
        viewLlZige.setOnClickListener(null);
        viewLlZige = null;
    }
}
