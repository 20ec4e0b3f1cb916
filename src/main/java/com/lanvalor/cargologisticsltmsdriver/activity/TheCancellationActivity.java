package com.lanvalor.cargologisticsltmsdriver.activity;

import android.os.Bundle;
import android.view.View;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.View.MyDialog;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;

import java.util.HashMap;

/** Cancels the current account after a confirmation and returns result 6666 so the caller logs out. */
public class TheCancellationActivity extends BaseActivity implements View.OnClickListener {
    private MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                myDialog = new MyDialog(this, R.style.CustomDialog, "操作提醒", "确定要注销当前账号吗?注销后无法恢复", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                        cancellation();
                    }
                });
                myDialog.show();
                break;
        }
    }

    private void cancellation() {
        loading(true);
        OkgoUtils.post(HttpPath.cancellation, new HashMap<String, String>(), new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean ok) {
                toast(ok.msg);
                setResult(6666);
                finishMe();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.msg);
            }
        });
    }
}
