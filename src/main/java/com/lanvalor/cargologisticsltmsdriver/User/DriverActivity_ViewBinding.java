/*
 * Connects a DriverActivity to the views of its layout and sends clicks on many of those views to
 * the activity's single onClick method. The constructor searches a root view for each resource id,
 * casts the result to the type the activity field expects, and assigns it straight into that
 * field; it fails at once if an id is absent or has the wrong type. Views that get a click
 * listener are also kept in this object's own fields, so that unbind can later detach every
 * listener and null every activity field. Construction must come after the layout is in place, and
 * unbind may run at most once per instance.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.RoundImageView;

/**
 * Butter Knife's Unbinder contract: the caller keeps the returned instance and calls unbind when
 * the activity's views must be released. Until then this object and the activity point at the same
 * view objects.
 */
public class DriverActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind, so a null here is the only marker
     * that the bindings are already released.
     */
    private DriverActivity target;

    /**
     * Each of these fields holds exactly one view that received a DebouncingOnClickListener below.
     * Views that are only read, not clicked, are not stored here because unbind has nothing to
     * detach from them.
     */
    private View viewLlEnergyYpe;
    private View viewLlZaizhong;
    private View viewLlDaolu;
    private View viewLlCongye;
    private View viewLlZizhong;
    private View viewLlJiatime;
    private View viewLlXingtime;
    /**
     * The click-bound fields share one pattern of names, a view prefix plus the activity field
     * name. The three car-dimension views at the end are the exception, since they have no
     * matching activity field at all.
     */
    private View viewGuachePhoto;
    private View viewYingyunPhoto;
    private View viewLlXingshi;
    private View viewLlZheng;
    private View viewLlFan;
    private View viewLlShou;
    private View viewLlYunshu;
    private View viewLlYing;
    private View viewLlDriver;
    private View viewBut;
    private View viewBack;
    private View viewLlChepaiColor;
    private View viewLlStyle;
    private View viewLlAllZhong;
    private View viewLayZhunjia;
    private View viewLlJiaStartTime;
    private View viewLayZhuceTime;
    private View viewLayFazhengTime;
    private View viewLayNewGua;
    private View viewLlCarImage;
    private View viewLlChakan45;
    private View viewLlChakan;
    private View viewLlJingyingImage;
    private View viewButSavecaogao;
    private View viewLlXuanze;
    private View viewLayCarLength;
    private View viewLayCarWidth;
    private View viewLayCarHeight;

    /**
     * Convenience form for the usual case: the whole window of the activity is the search root.
     */
    @UiThread
    public DriverActivity_ViewBinding(DriverActivity target) {
        // getDecorView holds the content only after the activity has set its layout. Called
        // earlier, the first required lookup below finds nothing and throws IllegalStateException,
        // so the activity must set its content view before binding.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root whose subtree is searched for every id. Any view root that contains all
     * the listed ids works, not just the decor view.
     */
    @UiThread
    public DriverActivity_ViewBinding(final DriverActivity target, View source) {
        // Stored before any lookup, so even if a later lookup throws, the partly filled target is
        // still referenced. No Unbinder is returned to the caller in that case, though.
        this.target = target;

        // Reused scratch variable: each click-bound block overwrites it, and the per-view fields
        // keep the reference that outlives the block.
        View view;
        // findRequiredViewAsType combines lookup and cast. A missing id or a view of another class
        // raises IllegalStateException, and the quoted description such as "field 'zhankai'" is
        // put into that message to say which binding failed.
        target.zhankai = Utils.findRequiredViewAsType(source, R.id.zhankai, "field 'zhankai'", LinearLayout.class);
        // The plain assignments write into activity fields directly. These fields therefore must
        // not be private in DriverActivity, and renaming one there needs the same rename here and
        // in unbind.
        target.tv_daolu = Utils.findRequiredViewAsType(source, R.id.tv_daolu, "field 'tv_daolu'", TextView.class);
        target.tv_congye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tv_congye'", TextView.class);
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", RoundImageView.class);
        target.tv_syatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tv_syatus'", TextView.class);
        // The EditText fields bound here and further down are input fields the activity reads
        // from; the TextView fields next to them display values the activity fills in after a
        // selection.
        target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
        target.idcard_num = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcard_num'", EditText.class);
        target.chepai_num = Utils.findRequiredViewAsType(source, R.id.chepai_num, "field 'chepai_num'", EditText.class);
        target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
        target.tv_zaizhong = Utils.findRequiredViewAsType(source, R.id.tv_zaizhong, "field 'tv_zaizhong'", TextView.class);
        target.daolu = Utils.findRequiredViewAsType(source, R.id.daolu, "field 'daolu'", EditText.class);
        target.congye = Utils.findRequiredViewAsType(source, R.id.congye, "field 'congye'", EditText.class);
        target.jiashi = Utils.findRequiredViewAsType(source, R.id.jiashi, "field 'jiashi'", EditText.class);
        target.tv_zizhong = Utils.findRequiredViewAsType(source, R.id.tv_zizhong, "field 'tv_zizhong'", TextView.class);
        target.tv_jia_time = Utils.findRequiredViewAsType(source, R.id.tv_jia_time, "field 'tv_jia_time'", TextView.class);
        target.tv_xing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tv_xing'", TextView.class);
        target.tv_xingshi = Utils.findRequiredViewAsType(source, R.id.tv_xingshi, "field 'tv_xingshi'", TextView.class);
        target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
        target.tv_fan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tv_fan'", TextView.class);
        target.tv_shou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tv_shou'", TextView.class);
        target.tv_yunshu = Utils.findRequiredViewAsType(source, R.id.tv_yunshu, "field 'tv_yunshu'", TextView.class);
        target.tv_ying = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tv_ying'", TextView.class);
        target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
        target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
        target.et_chepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'et_chepai'", EditText.class);
        target.tv_guache = Utils.findRequiredViewAsType(source, R.id.tv_guache, "field 'tv_guache'", TextView.class);
        target.tv_yingyun = Utils.findRequiredViewAsType(source, R.id.tv_yingyun, "field 'tv_yingyun'", TextView.class);
        // The cast target is CheckBox, so the layout element with id check_guache must be a
        // CheckBox or a subclass of it. A plain view or a different widget there makes this line
        // throw.
        target.checkGuache = Utils.findRequiredViewAsType(source, R.id.check_guache, "field 'checkGuache'", CheckBox.class);
        // The field name and the resource id differ here (field tv_chepai_color, id chepai_color).
        // A change to either name must keep this pairing, since the id alone decides which view
        // lands in the field.
        target.tv_chepai_color = Utils.findRequiredViewAsType(source, R.id.chepai_color, "field 'tv_chepai_color'", TextView.class);
        target.tvAllZhong = Utils.findRequiredViewAsType(source, R.id.tv_all_zhong, "field 'tvAllZhong'", TextView.class);
        target.tvEnergyYpe = Utils.findRequiredViewAsType(source, R.id.tv_energy_ype, "field 'tvEnergyYpe'", TextView.class);
        // Click-bound views use a three-step form: a type-free lookup, a cast into the activity
        // field, then a listener. The description names both the field and onClick so an error
        // message points to both uses.
        view = Utils.findRequiredView(source, R.id.ll_energy_ype, "field 'llEnergyYpe' and method 'onClick'");
        // castView repeats the id and a field-only description so a failed cast reports just the
        // field. The lookup above has already proved that the view exists.
        target.llEnergyYpe = Utils.castView(view, R.id.ll_energy_ype, "field 'llEnergyYpe'", LinearLayout.class);
        // Kept here as well as in the activity, because unbind nulls the activity field before it
        // detaches the listener and still needs a reference for that step.
        viewLlEnergyYpe = view;
        // The anonymous listener captures the final target parameter, so the view holds the
        // activity alive until the listener is removed in unbind. DebouncingOnClickListener shares
        // one enabled flag across all its instances; after a click, further clicks on any of these
        // views are ignored until a re-enable posted to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards the clicked view itself, so
                // DriverActivity.onClick must tell the sources apart by v's id. A new clickable
                // view therefore needs both a block here and a matching case there.
                target.onClick(v);
            }
        });
        // Same find, cast, store and listen sequence as the block above. Only the id, the activity
        // field and the binder field change.
        view = Utils.findRequiredView(source, R.id.ll_zaizhong, "field 'llZaizhong' and method 'onClick'");
        target.llZaizhong = Utils.castView(view, R.id.ll_zaizhong, "field 'llZaizhong'", LinearLayout.class);
        viewLlZaizhong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_daolu, "field 'llDaolu' and method 'onClick'");
        target.llDaolu = Utils.castView(view, R.id.ll_daolu, "field 'llDaolu'", LinearLayout.class);
        viewLlDaolu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_congye, "field 'llCongye' and method 'onClick'");
        target.llCongye = Utils.castView(view, R.id.ll_congye, "field 'llCongye'", LinearLayout.class);
        viewLlCongye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zizhong, "field 'llZizhong' and method 'onClick'");
        target.llZizhong = Utils.castView(view, R.id.ll_zizhong, "field 'llZizhong'", LinearLayout.class);
        viewLlZizhong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jiatime, "field 'llJiatime' and method 'onClick'");
        target.llJiatime = Utils.castView(view, R.id.ll_jiatime, "field 'llJiatime'", LinearLayout.class);
        viewLlJiatime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xingtime, "field 'llXingtime' and method 'onClick'");
        target.llXingtime = Utils.castView(view, R.id.ll_xingtime, "field 'llXingtime'", LinearLayout.class);
        viewLlXingtime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Despite the name, the cast target is LinearLayout, so the view behind guache_photo is a
        // layout container and not an image view.
        view = Utils.findRequiredView(source, R.id.guache_photo, "field 'guachePhoto' and method 'onClick'");
        target.guachePhoto = Utils.castView(view, R.id.guache_photo, "field 'guachePhoto'", LinearLayout.class);
        viewGuachePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Also cast to LinearLayout. The click is handled on the container, and the companion text
        // field tv_yingyun is bound separately above.
        view = Utils.findRequiredView(source, R.id.yingyun_photo, "field 'yingyunPhoto' and method 'onClick'");
        target.yingyunPhoto = Utils.castView(view, R.id.yingyun_photo, "field 'yingyunPhoto'", LinearLayout.class);
        viewYingyunPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The blocks from here to llDriver repeat the same shape for further rows. Each of them
        // adds one more view that both unbind loops must clear.
        view = Utils.findRequiredView(source, R.id.ll_xingshi, "field 'llXingshi' and method 'onClick'");
        target.llXingshi = Utils.castView(view, R.id.ll_xingshi, "field 'llXingshi'", LinearLayout.class);
        viewLlXingshi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zheng, "field 'llZheng' and method 'onClick'");
        target.llZheng = Utils.castView(view, R.id.ll_zheng, "field 'llZheng'", LinearLayout.class);
        viewLlZheng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fan, "field 'llFan' and method 'onClick'");
        target.llFan = Utils.castView(view, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
        viewLlFan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shou, "field 'llShou' and method 'onClick'");
        target.llShou = Utils.castView(view, R.id.ll_shou, "field 'llShou'", LinearLayout.class);
        viewLlShou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yunshu, "field 'llYunshu' and method 'onClick'");
        target.llYunshu = Utils.castView(view, R.id.ll_yunshu, "field 'llYunshu'", LinearLayout.class);
        viewLlYunshu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ying, "field 'llYing' and method 'onClick'");
        target.llYing = Utils.castView(view, R.id.ll_ying, "field 'llYing'", LinearLayout.class);
        viewLlYing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_driver, "field 'llDriver' and method 'onClick'");
        target.llDriver = Utils.castView(view, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
        viewLlDriver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a field only, with no listener, so it is absent from the binder fields and from
        // the listener-removal part of unbind.
        target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
        // Here the cast target is Button rather than LinearLayout, so the layout element with id
        // but must be a Button or a subclass.
        view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
        target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
        viewBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A group of fields without listeners. txtDaoluJingji is typed EditText while the three
        // car-dimension fields are TextView, and the layout must match those exact types.
        target.txtDaoluJingji = Utils.findRequiredViewAsType(source, R.id.txt_daolu_jingji, "field 'txtDaoluJingji'", EditText.class);
        target.txtCarLength = Utils.findRequiredViewAsType(source, R.id.txt_car_length, "field 'txtCarLength'", TextView.class);
        target.txtCarWidth = Utils.findRequiredViewAsType(source, R.id.txt_car_width, "field 'txtCarWidth'", TextView.class);
        target.txtCarHeight = Utils.findRequiredViewAsType(source, R.id.txt_car_height, "field 'txtCarHeight'", TextView.class);
        // back is cast to ImageView, so the clickable element with that id is an image. Its clicks
        // also reach the shared onClick and are told apart only by id.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The container row ll_chepai_color is clickable, while the text shown in it was bound
        // earlier through the separately named field tv_chepai_color.
        view = Utils.findRequiredView(source, R.id.ll_chepai_color, "field 'llChepaiColor' and method 'onClick'");
        target.llChepaiColor = Utils.castView(view, R.id.ll_chepai_color, "field 'llChepaiColor'", LinearLayout.class);
        viewLlChepaiColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onClick'");
        target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
        viewLlStyle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all_zhong, "field 'llAllZhong' and method 'onClick'");
        target.llAllZhong = Utils.castView(view, R.id.ll_all_zhong, "field 'llAllZhong'", LinearLayout.class);
        viewLlAllZhong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, many entries come in logo, text and layout triples for one form row. Only
        // some of the layout containers get a click listener; the rest are bound as fields only.
        target.logoZhunjia = Utils.findRequiredViewAsType(source, R.id.logo_zhunjia, "field 'logoZhunjia'", TextView.class);
        target.txtZhunjia = Utils.findRequiredViewAsType(source, R.id.txt_zhunjia, "field 'txtZhunjia'", TextView.class);
        // layZhunjia is the clickable container of its row, whereas the logo and text fields just
        // above are bound for display only.
        view = Utils.findRequiredView(source, R.id.lay_zhunjia, "field 'layZhunjia' and method 'onClick'");
        target.layZhunjia = Utils.castView(view, R.id.lay_zhunjia, "field 'layZhunjia'", LinearLayout.class);
        viewLayZhunjia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This triple has no listener. The EditText is edited in place, so no row click is routed
        // to onClick for it.
        target.logoJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_jiashizheng_fazhengjiguan, "field 'logoJiashizhengFazhengjiguan'", TextView.class);
        target.txtJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_jiashizheng_fazhengjiguan, "field 'txtJiashizhengFazhengjiguan'", EditText.class);
        target.layJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_jiashizheng_fazhengjiguan, "field 'layJiashizhengFazhengjiguan'", LinearLayout.class);
        target.logoJiaStartTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_start_time, "field 'logoJiaStartTime'", TextView.class);
        target.tvJiaStartTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_start_time, "field 'tvJiaStartTime'", TextView.class);
        // llJiaStartTime gets a click listener while its logo and text fields above do not, so a
        // tap on the row reaches onClick with this container's id.
        view = Utils.findRequiredView(source, R.id.ll_jia_start_time, "field 'llJiaStartTime' and method 'onClick'");
        target.llJiaStartTime = Utils.castView(view, R.id.ll_jia_start_time, "field 'llJiaStartTime'", LinearLayout.class);
        viewLlJiaStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound alone, with no layout or text partner in this stretch of code.
        target.logoJiaTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_time, "field 'logoJiaTime'", TextView.class);
        // The next four triples (suoyouren, shiyongxingzhi, car_vin, fazhengjiguan) are bound
        // without listeners, since their text parts are EditText fields typed into directly.
        target.logoSuoyouren = Utils.findRequiredViewAsType(source, R.id.logo_suoyouren, "field 'logoSuoyouren'", TextView.class);
        target.txtSuoyouren = Utils.findRequiredViewAsType(source, R.id.txt_suoyouren, "field 'txtSuoyouren'", EditText.class);
        target.laySuoyouren = Utils.findRequiredViewAsType(source, R.id.lay_suoyouren, "field 'laySuoyouren'", LinearLayout.class);
        target.logoShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.logo_shiyongxingzhi, "field 'logoShiyongxingzhi'", TextView.class);
        target.txtShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.txt_shiyongxingzhi, "field 'txtShiyongxingzhi'", EditText.class);
        target.layShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.lay_shiyongxingzhi, "field 'layShiyongxingzhi'", LinearLayout.class);
        target.logoCarVin = Utils.findRequiredViewAsType(source, R.id.logo_car_vin, "field 'logoCarVin'", TextView.class);
        target.txtCarVin = Utils.findRequiredViewAsType(source, R.id.txt_car_vin, "field 'txtCarVin'", EditText.class);
        target.layCarVin = Utils.findRequiredViewAsType(source, R.id.lay_car_vin, "field 'layCarVin'", LinearLayout.class);
        target.logoFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_fazhengjiguan, "field 'logoFazhengjiguan'", TextView.class);
        target.txtFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_fazhengjiguan, "field 'txtFazhengjiguan'", EditText.class);
        target.layFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_fazhengjiguan, "field 'layFazhengjiguan'", LinearLayout.class);
        target.logoZhuceTime = Utils.findRequiredViewAsType(source, R.id.logo_zhuce_time, "field 'logoZhuceTime'", TextView.class);
        target.tvZhuceTime = Utils.findRequiredViewAsType(source, R.id.tv_zhuce_time, "field 'tvZhuceTime'", TextView.class);
        // Unlike the triples above, the zhuce_time row is a TextView plus a clickable container,
        // so its value changes only through onClick handling and not by typing.
        view = Utils.findRequiredView(source, R.id.lay_zhuce_time, "field 'layZhuceTime' and method 'onClick'");
        target.layZhuceTime = Utils.castView(view, R.id.lay_zhuce_time, "field 'layZhuceTime'", LinearLayout.class);
        viewLayZhuceTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.logoFazhengTime = Utils.findRequiredViewAsType(source, R.id.logo_fazheng_time, "field 'logoFazhengTime'", TextView.class);
        target.tvFazhengTime = Utils.findRequiredViewAsType(source, R.id.tv_fazheng_time, "field 'tvFazhengTime'", TextView.class);
        // The fazheng_time row follows the same TextView plus clickable container shape as the row
        // above.
        view = Utils.findRequiredView(source, R.id.lay_fazheng_time, "field 'layFazhengTime' and method 'onClick'");
        target.layFazhengTime = Utils.castView(view, R.id.lay_fazheng_time, "field 'layFazhengTime'", LinearLayout.class);
        viewLayFazhengTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain lookups of a container and two text views. Clicks for this area go through the
        // layNewGua and llCarImage containers bound next.
        target.layBig = Utils.findRequiredViewAsType(source, R.id.lay_big, "field 'layBig'", LinearLayout.class);
        target.tvCarImage = Utils.findRequiredViewAsType(source, R.id.tv_car_image, "field 'tvCarImage'", TextView.class);
        target.tvNewGua = Utils.findRequiredViewAsType(source, R.id.tv_new_gua, "field 'tvNewGua'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_new_gua, "field 'layNewGua' and method 'onClick'");
        target.layNewGua = Utils.castView(view, R.id.lay_new_gua, "field 'layNewGua'", LinearLayout.class);
        viewLayNewGua = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_car_image is the clickable row whose label is the tvCarImage text view bound just
        // above.
        view = Utils.findRequiredView(source, R.id.ll_car_image, "field 'llCarImage' and method 'onClick'");
        target.llCarImage = Utils.castView(view, R.id.ll_car_image, "field 'llCarImage'", LinearLayout.class);
        viewLlCarImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // xingshiCode is an EditText without listener; the tvChakan45, imgChakan45 and llChakan45
        // trio after it has a clickable container only.
        target.xingshiCode = Utils.findRequiredViewAsType(source, R.id.xingshi_code, "field 'xingshiCode'", EditText.class);
        target.tvChakan45 = Utils.findRequiredViewAsType(source, R.id.tv_chakan45, "field 'tvChakan45'", TextView.class);
        target.imgChakan45 = Utils.findRequiredViewAsType(source, R.id.img_chakan45, "field 'imgChakan45'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_chakan45, "field 'llChakan45' and method 'onClick'");
        target.llChakan45 = Utils.castView(view, R.id.ll_chakan45, "field 'llChakan45'", LinearLayout.class);
        viewLlChakan45 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A second text, image and container trio of the same shape, with the listener again only
        // on the container.
        target.tvChakan = Utils.findRequiredViewAsType(source, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
        target.imgChakan = Utils.findRequiredViewAsType(source, R.id.img_chakan, "field 'imgChakan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_chakan, "field 'llChakan' and method 'onClick'");
        target.llChakan = Utils.castView(view, R.id.ll_chakan, "field 'llChakan'", LinearLayout.class);
        viewLlChakan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field name keeps its spelling etGuacgeDaoluCode, and the id keeps the same spelling,
        // so both must change together if either is renamed.
        target.etGuacgeDaoluCode = Utils.findRequiredViewAsType(source, R.id.et_guacge_daolu_code, "field 'etGuacgeDaoluCode'", EditText.class);
        target.tvJingyingImage = Utils.findRequiredViewAsType(source, R.id.tv_jingying_image, "field 'tvJingyingImage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_jingying_image, "field 'llJingyingImage' and method 'onClick'");
        target.llJingyingImage = Utils.castView(view, R.id.ll_jingying_image, "field 'llJingyingImage'", LinearLayout.class);
        viewLlJingyingImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The second Button in the layout. It uses the same cast-to-Button check as but and the
        // same shared onClick.
        view = Utils.findRequiredView(source, R.id.but_savecaogao, "field 'butSavecaogao' and method 'onClick'");
        target.butSavecaogao = Utils.castView(view, R.id.but_savecaogao, "field 'butSavecaogao'", Button.class);
        viewButSavecaogao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // address is a TextView for display, while etAddress below is the EditText for input;
        // ll_xuanze between them is the clickable row.
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_xuanze, "field 'llXuanze' and method 'onClick'");
        target.llXuanze = Utils.castView(view, R.id.ll_xuanze, "field 'llXuanze'", LinearLayout.class);
        viewLlXuanze = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.et_gongzuodanwei, "field 'etGongzuodanwei'", EditText.class);
        // These last three views are bound for their click only: the description has no field part
        // and nothing is assigned into the activity. This binder's fields are therefore the only
        // references that unbind can use to detach their listeners.
        view = Utils.findRequiredView(source, R.id.lay_car_length, "method 'onClick'");
        viewLayCarLength = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same click-only binding as lay_car_length, with the click routed through the same
        // onClick.
        view = Utils.findRequiredView(source, R.id.lay_car_width, "method 'onClick'");
        viewLayCarWidth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last of the click-only bindings. It finishes the constructor with every listed view
        // looked up, so a missing id anywhere aborts construction before it returns.
        view = Utils.findRequiredView(source, R.id.lay_car_height, "method 'onClick'");
        viewLayCarHeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first because the field is cleared on the next lines, and the local is
        // what the field-nulling below writes through.
        DriverActivity target = this.target;
        // Makes a repeated call an error: the first call leaves target null, so a second call
        // always throws here with "Bindings already cleared." and touches nothing else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any further work, so even if a later step throws, a retry hits the guard
        // above instead of running partway again.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree. Any activity code
        // that reads one of these fields after unbind gets null and must check for it.
        target.zhankai = null;
        target.tv_daolu = null;
        target.tv_congye = null;
        target.img_head = null;
        target.tv_syatus = null;
        target.nick = null;
        target.idcard_num = null;
        target.chepai_num = null;
        target.tv_style = null;
        target.tv_zaizhong = null;
        target.daolu = null;
        target.congye = null;
        target.jiashi = null;
        target.tv_zizhong = null;
        target.tv_jia_time = null;
        target.tv_xing = null;
        target.tv_xingshi = null;
        target.tv_zheng = null;
        target.tv_fan = null;
        target.tv_shou = null;
        target.tv_yunshu = null;
        target.tv_ying = null;
        target.tv_driver = null;
        target.ll_yincang = null;
        target.et_chepai = null;
        target.tv_guache = null;
        target.tv_yingyun = null;
        target.checkGuache = null;
        target.tv_chepai_color = null;
        target.tvAllZhong = null;
        target.tvEnergyYpe = null;
        // Click-bound fields such as llEnergyYpe are nulled here along with the others, but the
        // same view is still held in the matching binder field until the listener-removal part
        // below.
        target.llEnergyYpe = null;
        target.llZaizhong = null;
        target.llDaolu = null;
        target.llCongye = null;
        target.llZizhong = null;
        target.llJiatime = null;
        target.llXingtime = null;
        target.guachePhoto = null;
        target.yingyunPhoto = null;
        target.llXingshi = null;
        target.llZheng = null;
        target.llFan = null;
        target.llShou = null;
        target.llYunshu = null;
        target.llYing = null;
        target.llDriver = null;
        target.llYingcang = null;
        target.but = null;
        target.txtDaoluJingji = null;
        target.txtCarLength = null;
        target.txtCarWidth = null;
        target.txtCarHeight = null;
        target.back = null;
        target.llChepaiColor = null;
        target.llStyle = null;
        target.llAllZhong = null;
        target.logoZhunjia = null;
        target.txtZhunjia = null;
        target.layZhunjia = null;
        target.logoJiashizhengFazhengjiguan = null;
        target.txtJiashizhengFazhengjiguan = null;
        target.layJiashizhengFazhengjiguan = null;
        target.logoJiaStartTime = null;
        target.tvJiaStartTime = null;
        target.llJiaStartTime = null;
        target.logoJiaTime = null;
        target.logoSuoyouren = null;
        target.txtSuoyouren = null;
        target.laySuoyouren = null;
        target.logoShiyongxingzhi = null;
        target.txtShiyongxingzhi = null;
        target.layShiyongxingzhi = null;
        target.logoCarVin = null;
        target.txtCarVin = null;
        target.layCarVin = null;
        target.logoFazhengjiguan = null;
        target.txtFazhengjiguan = null;
        target.layFazhengjiguan = null;
        target.logoZhuceTime = null;
        target.tvZhuceTime = null;
        target.layZhuceTime = null;
        target.logoFazhengTime = null;
        target.tvFazhengTime = null;
        target.layFazhengTime = null;
        // The order in this list mirrors the constructor, so a binding added there needs a line
        // here in the same place to keep the two easy to compare.
        target.layBig = null;
        target.tvCarImage = null;
        target.tvNewGua = null;
        target.layNewGua = null;
        target.llCarImage = null;
        target.xingshiCode = null;
        target.tvChakan45 = null;
        target.imgChakan45 = null;
        target.llChakan45 = null;
        target.tvChakan = null;
        target.imgChakan = null;
        target.llChakan = null;
        target.etGuacgeDaoluCode = null;
        target.tvJingyingImage = null;
        target.llJingyingImage = null;
        target.butSavecaogao = null;
        target.address = null;
        target.llXuanze = null;
        target.etAddress = null;
        // The last activity field. After this line nothing in the activity points into the bound
        // view tree through these fields.
        target.etGongzuodanwei = null;

        // Each listener was an anonymous object holding the activity, so a view whose listener
        // stays set would keep the activity reachable. Passing null removes that link, and nulling
        // the binder field then releases the view.
        viewLlEnergyYpe.setOnClickListener(null);
        viewLlEnergyYpe = null;
        // The same two steps repeat for every view that got a listener, in the order the
        // constructor attached them.
        viewLlZaizhong.setOnClickListener(null);
        viewLlZaizhong = null;
        viewLlDaolu.setOnClickListener(null);
        viewLlDaolu = null;
        viewLlCongye.setOnClickListener(null);
        viewLlCongye = null;
        viewLlZizhong.setOnClickListener(null);
        viewLlZizhong = null;
        viewLlJiatime.setOnClickListener(null);
        viewLlJiatime = null;
        viewLlXingtime.setOnClickListener(null);
        viewLlXingtime = null;
        viewGuachePhoto.setOnClickListener(null);
        viewGuachePhoto = null;
        viewYingyunPhoto.setOnClickListener(null);
        viewYingyunPhoto = null;
        viewLlXingshi.setOnClickListener(null);
        viewLlXingshi = null;
        viewLlZheng.setOnClickListener(null);
        viewLlZheng = null;
        viewLlFan.setOnClickListener(null);
        viewLlFan = null;
        viewLlShou.setOnClickListener(null);
        viewLlShou = null;
        viewLlYunshu.setOnClickListener(null);
        viewLlYunshu = null;
        viewLlYing.setOnClickListener(null);
        viewLlYing = null;
        viewLlDriver.setOnClickListener(null);
        viewLlDriver = null;
        // Button clicks use the same shared onClick, so detaching here and for back just below is
        // no different from the container rows.
        viewBut.setOnClickListener(null);
        viewBut = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLlChepaiColor.setOnClickListener(null);
        viewLlChepaiColor = null;
        viewLlStyle.setOnClickListener(null);
        viewLlStyle = null;
        viewLlAllZhong.setOnClickListener(null);
        viewLlAllZhong = null;
        viewLayZhunjia.setOnClickListener(null);
        viewLayZhunjia = null;
        viewLlJiaStartTime.setOnClickListener(null);
        viewLlJiaStartTime = null;
        viewLayZhuceTime.setOnClickListener(null);
        viewLayZhuceTime = null;
        viewLayFazhengTime.setOnClickListener(null);
        viewLayFazhengTime = null;
        viewLayNewGua.setOnClickListener(null);
        viewLayNewGua = null;
        viewLlCarImage.setOnClickListener(null);
        viewLlCarImage = null;
        viewLlChakan45.setOnClickListener(null);
        viewLlChakan45 = null;
        viewLlChakan.setOnClickListener(null);
        viewLlChakan = null;
        viewLlJingyingImage.setOnClickListener(null);
        viewLlJingyingImage = null;
        // The second button's listener is detached exactly like the first, using the reference
        // kept in viewButSavecaogao.
        viewButSavecaogao.setOnClickListener(null);
        viewButSavecaogao = null;
        viewLlXuanze.setOnClickListener(null);
        viewLlXuanze = null;
        // The three car-dimension views have no activity field, so these binder fields are the
        // only place their listeners are removed. Omitting them would leave those views holding
        // the activity.
        viewLayCarLength.setOnClickListener(null);
        viewLayCarLength = null;
        viewLayCarWidth.setOnClickListener(null);
        viewLayCarWidth = null;
        // The final step of unbind. After it, neither this binder nor any of the views it touched
        // holds the activity through a listener.
        viewLayCarHeight.setOnClickListener(null);
        viewLayCarHeight = null;
    }
}
