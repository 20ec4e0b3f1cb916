/*
 * Runs the password reset in two server calls. An old_yanzheng tap checks the number in old_tel
 * and posts it to SendCode; on success a 60-second CountdownThread shows the seconds left on that
 * same view, and isRun blocks new sends until it ends. A btn_chongzhi tap checks the number, the
 * code and both password fields in turn, then posts them to forget_pwd. Success shows the server's
 * message and calls finishMe; failure leaves the screen open. onDestroy cancels any running
 * countdown.
 */
package com.lanvalor.cargologisticsltmsdriver.ForgetPassword;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/** Resets a forgotten password with the phone number, an SMS code and the new password entered twice. */
public class ForgetActivity extends BaseActivity {
    /**
     * Every id bound here must exist in activity_forget with the declared view type, or
     * ButterKnife.bind throws when the screen opens.
     */
    @BindView(R.id.old_tel)
    EditText old_tel;
    @BindView(R.id.new_tel)
    EditText new_tel;
    @BindView(R.id.et_yanzheng)
    EditText et_yanzheng;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.sure_password)
    EditText sure_password;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.tv_shou)
    TextView tv_shou;
    @BindView(R.id.tv_ying)
    TextView tv_ying;
    @BindView(R.id.old_yanzheng)
    TextView old_yanzheng;
    @BindView(R.id.new_yanzheng)
    TextView new_yanzheng;
    @BindView(R.id.ll_yingcang)
    LinearLayout ll_yingcang;
    @BindView(R.id.ll_new)
    LinearLayout ll_new;
    @BindView(R.id.vv_xian)
    View vv_xian;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;

    /**
     * Assigned only in sendCode's success callback, so it stays null until the first code is sent.
     */
    CountdownThread countdownThread;
    /**
     * True from a successful send until onFinish; old_yanzheng taps are ignored while it is true.
     */
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        // bind must follow setContentView, because the bound views are looked up in the content
        // that call sets.
        ButterKnife.bind(this);
        // Hides four bound views at start; nothing in this class makes them visible again.
        ll_new.setVisibility(View.GONE);
        ll_yingcang.setVisibility(View.GONE);
        vv_xian.setVisibility(View.GONE);
        checkXieyi.setVisibility(View.GONE);
    }

    @OnClick({R.id.old_yanzheng, R.id.new_yanzheng, R.id.back, R.id.ll_zheng, R.id.ll_fan, R.id.ll_shou, R.id.btn_chongzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.old_yanzheng:
                // A tap during the countdown does nothing. isRun is still false while the send
                // request is pending and after a failed send, so the user can retry then.
                if (isRun) {
                    return;
                }
                String phone = old_tel.getText().toString().trim();
                if (Validation.isMobile(phone)) {
                    sendCode(phone);
                } else {
                    toast(R.string.login_check_account);
                }
                break;
            case R.id.btn_chongzhi:
                // The number and code are trimmed but the passwords are not, so ' abc' and 'abc'
                // count as different entries.
                String tel = old_tel.getText().toString().trim();
                String code = et_yanzheng.getText().toString().trim();
                String pwd = new_password.getText().toString();
                String again = sure_password.getText().toString();
                // Checks run in order and only the first failure is shown. For example, a valid
                // number, code '123' and passwords 'abc' / 'abd' pass the first three checks and
                // toast the mismatch message.
                if (!Validation.isMobile(tel)) {
                    toast(R.string.login_check_account);
                } else if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                } else if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(again)) {
                    toast("请输入新密码");
                } else if (!pwd.equals(again)) {
                    toast("两次密码输入不一致");
                } else {
                    submit(tel, code, pwd);
                }
                break;
        }
    }

    private void sendCode(String phone) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // The type value differs per screen: '2' here, '3' in ModPhoneActivity's sendCode.
        map.put("type", "2");
        map.put("phone", phone);
        OkgoUtils.post(HttpPath.SendCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                toast("验证码已发送");
                // 60 000 ms with a 1000 ms tick, so the view counts down by one second at a time;
                // each successful send makes a fresh timer.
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

    private void submit(String phone, String code, String password) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        // MyStringTestback hands both outcomes over as an ErrorBean, so the server's msg can be
        // shown either way.
        OkgoUtils.post(HttpPath.forget_pwd, map, new MyStringTestback() {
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
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to views
        // of this activity after it is destroyed.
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
            // Integer division truncates: 45 800 ms left shows '45S'.
            old_yanzheng.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            // Restores the label and clears isRun, so the next tap can request a new code.
            old_yanzheng.setText("验证码");
            isRun = false;
        }
    }
}
