/*
 * Runs the phone change in two server calls. A new_yanzheng tap checks the number in new_tel and
 * posts it to SendCode; on success a 60-second CountdownThread shows the seconds left on
 * new_yanzheng and blocks further sends through isRun. A btn_mod tap checks the new number and
 * code and posts them to mod_phone; success shows the server's message and calls finishMe. The
 * current number comes from the starting intent and is only displayed, never sent.
 */
package com.lanvalor.cargologisticsltmsdriver.User;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.Validation;

import java.util.HashMap;

/** Changes the account's phone number after an SMS code sent to the new number. */
public class ModPhoneActivity extends BaseActivity {
    /**
     * A TextView, not an EditText: the current number is shown but can't be edited here.
     */
    @BindView(R.id.old_tel)
    TextView old_tel;
    @BindView(R.id.new_tel)
    EditText new_tel;
    @BindView(R.id.et_yanzheng)
    EditText et_yanzheng;
    @BindView(R.id.new_yanzheng)
    TextView new_yanzheng;

    CountdownThread countdownThread;
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_phone);
        ButterKnife.bind(this);
        // A missing 'phone' extra is turned into an empty string before it is shown.
        String phone = getIntent().getStringExtra("phone");
        old_tel.setText(phone == null ? "" : phone);
    }

    @OnClick({R.id.back, R.id.new_yanzheng, R.id.btn_mod})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.new_yanzheng:
                // Taps during the countdown are ignored. isRun stays false while the send is
                // pending and after a failure, so a retry is possible then.
                if (isRun) {
                    return;
                }
                String phone = new_tel.getText().toString().trim();
                if (Validation.isMobile(phone)) {
                    sendCode(phone);
                } else {
                    toast(R.string.login_check_account);
                }
                break;
            case R.id.btn_mod:
                // Both values are trimmed. Checks stop at the first failure: a valid number with
                // an empty code toasts the code prompt and sends nothing.
                String tel = new_tel.getText().toString().trim();
                String code = et_yanzheng.getText().toString().trim();
                if (!Validation.isMobile(tel)) {
                    toast(R.string.login_check_account);
                } else if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                } else {
                    submit(tel, code);
                }
                break;
        }
    }

    private void sendCode(String phone) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // '3' here, '2' in ForgetActivity's sendCode; the value is passed through unchanged.
        map.put("type", "3");
        map.put("phone", phone);
        OkgoUtils.post(HttpPath.SendCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                toast("验证码已发送");
                // 60 000 ms with a 1000 ms tick; each successful send creates a new timer and
                // overwrites the field.
                countdownThread = new CountdownThread(60 * 1000, 1000);
                countdownThread.start();
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.msg);
            }
        });
    }

    /**
     * Sends whatever new_tel holds at submit time, together with the code.
     */
    private void submit(String phone, String code) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        OkgoUtils.post(HttpPath.mod_phone, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean ok) {
                toast(ok.msg);
                finishMe();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // On failure the loader is cleared and the screen stays open for another try.
                loading(false);
                toast(error.msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending onTick and onFinish calls, so they don't write to views of a destroyed
        // activity.
        if (countdownThread != null) {
            countdownThread.cancel();
        }
    }

    class CountdownThread extends CountDownTimer {
        CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 30 400 ms left shows '30S'.
            new_yanzheng.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            new_yanzheng.setText("验证码");
            // Clearing isRun here is what lets the next tap request a fresh code.
            isRun = false;
        }
    }
}
