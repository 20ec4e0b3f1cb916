/*
 * Cancels the logged-in account. Tapping btn shows the loading indicator and posts an empty form
 * to the cancellation path, relying on the token header that every request carries. On success it
 * toasts the server's msg, sets result 6666 and closes through finishMe, which also hides the
 * indicator. On failure it hides the indicator, toasts the message and stays open so the driver
 * can retry.
 */
package com.lanvalor.cargologisticsltmsdriver.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;

import java.util.HashMap;

/** Cancels the current account and returns result 6666 so the caller logs out. */
public class TheCancellationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        ButterKnife.bind(this);
    }

    /**
     * Both ids arrive here through the binding class; any other id is ignored.
     */
    @OnClick({R.id.back, R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                cancellation();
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
