/*
 * Inflates activity_huoyuan_detail and binds its many views, none of which are filled in this
 * class. Each ll_time tap builds and shows a new date picker, and the chosen date replaces the
 * text of tv_time. Back closes the screen.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Cargo detail screen: shows its bound views; ll_time picks a date into tv_time and back closes it. */
public class HuoYuanDetailActivity extends BaseActivity {
    /**
     * Every bound id must exist in activity_huoyuan_detail with the declared view type, or
     * ButterKnife.bind throws in onCreate. Removing a view from the layout means removing its
     * field here too.
     */
    @BindView(R.id.danhao)
    TextView danhao;
    @BindView(R.id.zhuang)
    TextView zhuang;
    @BindView(R.id.xie)
    TextView xie;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.huowu)
    TextView huowu;
    @BindView(R.id.xuqiu)
    TextView xuqiu;
    @BindView(R.id.weijie)
    TextView weijie;
    @BindView(R.id.zhong)
    TextView zhong;
    @BindView(R.id.dun)
    TextView dun;
    @BindView(R.id.dunshu)
    TextView dunshu;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.tv_yunfei)
    TextView tv_yunfei;
    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.xinxi)
    TextView xinxi;
    @BindView(R.id.zhuang_time)
    TextView zhuang_time;
    @BindView(R.id.xie_time)
    TextView xie_time;
    @BindView(R.id.fayun)
    TextView fayun;
    @BindView(R.id.luhao)
    TextView luhao;
    @BindView(R.id.yunshu)
    TextView yunshu;
    @BindView(R.id.tv_bian)
    TextView tv_bian;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.ll_che)
    LinearLayout ll_che;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_che)
    EditText et_che;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.lay_yunfei)
    LinearLayout layyunfei;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.chengyun)
    TextView chengyun;
    @BindView(R.id.quan_ll)
    LinearLayout quan_ll;
    @BindView(R.id.tv_huowu)
    TextView tv_huowu;
    @BindView(R.id.huowu_price)
    TextView huowu_price;
    @BindView(R.id.tv_toubao)
    LinearLayout tv_toubao;
    @BindView(R.id.toubao_price)
    TextView toubao_price;
    @BindView(R.id.lay_go_map)
    LinearLayout layGoMap;
    @BindView(R.id.sure)
    LinearLayout sure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_detail);
        // bind follows setContentView because the views are looked up in the content that call
        // sets.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_time, R.id.lay_go_map, R.id.sure, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_time:
                // A new picker is built on every tap, so only tv_time's text carries over between
                // picks. The six setType flags select the year, month, day, hour, minute and
                // second columns in that order, so only the three date columns are shown.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // yyyy-MM-dd gives a four-digit year and a zero-padded month and day, e.g.
                        // month 3 day 5 ends in '-03-05'. A new SimpleDateFormat is made for each
                        // pick and uses the device's default time zone.
                        tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
        }
    }
}
