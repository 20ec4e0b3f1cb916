package com.lanvalor.cargologisticsltmsdriver.User;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Cargo detail screen: shows its bound views; ll_time picks a date into tv_time and back closes it. */
public class HuoYuanDetailActivity extends BaseActivity {
    TextView danhao;
    TextView zhuang;
    TextView xie;
    TextView nick;
    TextView tel;
    TextView huowu;
    TextView xuqiu;
    TextView weijie;
    TextView zhong;
    TextView dun;
    TextView dunshu;
    TextView yunfei;
    TextView tv_yunfei;
    TextView juli;
    TextView xinxi;
    TextView zhuang_time;
    TextView xie_time;
    TextView fayun;
    TextView luhao;
    TextView yunshu;
    TextView tv_bian;
    LinearLayout ll_num;
    LinearLayout ll_che;
    LinearLayout ll_price;
    LinearLayout ll_time;
    EditText et_num;
    EditText et_che;
    EditText et_price;
    LinearLayout layyunfei;
    TextView tv_time;
    TextView chengyun;
    LinearLayout quan_ll;
    TextView tv_huowu;
    TextView huowu_price;
    LinearLayout tv_toubao;
    TextView toubao_price;
    LinearLayout layGoMap;
    LinearLayout sure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_detail);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_time:
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_time.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
        }
    }
}
