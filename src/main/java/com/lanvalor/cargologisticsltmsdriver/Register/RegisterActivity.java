/*
 * Lets a driver register with a phone number and an SMS code, then loads the new account's profile
 * and closes the screen. The code button runs `xiaoyan(1)`, a server check on the phone, and on
 * success `sendCode` starts a 60-second countdown. The register button checks the agreement box,
 * phone and code, then runs `xiaoyan(0)`, then `regist`, which stores the token and account data
 * in preferences. `regist` then calls `initData`, which stores the profile ids, posts an
 * `EventBean`, sets result 9988 and finishes. `driverType` follows the radio group, and `isRun`
 * blocks resends while the countdown runs.
 */
package com.lanvalor.cargologisticsltmsdriver.Register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.cargologisticsltmsdriver.Bean.EventBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.UserInfoBean;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.Waybill.WayWebActivity;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.ACache;
import com.lanvalor.cargologisticsltmsdriver.utils.GsonUtil;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;
import com.lanvalor.cargologisticsltmsdriver.utils.Validation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.old_tel)
    EditText old_tel;
    @BindView(R.id.et_yanzheng)
    EditText et_yanzheng;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.sure_password)
    EditText sure_password;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.old_yanzheng)
    TextView old_yanzheng;
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.btn_regi)
    Button btnRegi;
    /**
     * Sent as the "type" field of the registration request; it starts at "0", the value the
     * listener assigns for rb_1, and changes only when the radio group's checked button changes.
     */
    String driverType = "0";
    CountdownThread countdownThread;
    /**
     * True from a successful code send until the countdown finishes; while true, taps on
     * old_yanzheng return without any request.
     */
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Maps the checked button to driverType; an id other than rb_1 or rb_2 leaves the current
        // value unchanged.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        driverType = "0";
                        break;
                    case R.id.rb_2:
                        driverType = "1";
                        break;
                }
            }
        });
    }

    /**
     * One handler serves all four bound views; it switches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.btn_regi, R.id.old_yanzheng, R.id.xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.xieyi:
                Intent intent = new Intent(RegisterActivity.this, WayWebActivity.class);
                // The agreement page address is the base URL stored under "HTTPURL" followed by a
                // fixed path; flag 1 is passed to the web screen along with it.
                intent.putExtra("tupian", MyPreferenceManager.getString("HTTPURL", "") + "/agreement/userUseDriverAgreement.html");
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.btn_regi:
                // The agreement check comes first, so while the box is unchecked only that message
                // is shown and no phone or code check runs.
                if (!checkXieyi.isChecked()) {
                    toast(getResources().getString(R.string.xiyiyes));
                    return;
                }
                if (!Validation.isMobile(old_tel.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                } else if (et_yanzheng.getText().toString().isEmpty()) {
                    toast("请输入验证码");
                } else {
                    // The button stays unclickable until an error callback or a parse failure
                    // re-enables it, which keeps a second tap from starting a parallel
                    // registration.
                    btnRegi.setClickable(false);
                    loading(true);
                    xiaoyan(0);
                }
                break;
            case R.id.old_yanzheng:
                if (isRun) {
                    return;
                }
                if (Validation.isMobile(old_tel.getText().toString().trim())) {
                    xiaoyan(1);
                } else {
                    toast("请输入正确的手机号");
                }
                break;
        }
    }

    //flag 1 发送验证码 0 注册
    private void xiaoyan(final int flag) {
        // Both flows start with this GET carrying the phone. The next request is sent only from
        // the success callback, so an error here stops either flow, shows the server message, and
        // hides the loading indicator.
        loading(true);
        Map<String, String> map = new HashMap<>();
        map.put("phone", old_tel.getText().toString());
        OkgoUtils.get(HttpPath.xiaoyan, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean message) {
                // flag 1 continues to sending the SMS code; any other value continues to
                // registration with the code the user typed.
                if (flag == 1) {
                    sendCode(old_tel.getText().toString());
                } else {
                    regist();
                }
            }

            @Override
            public void onTransformError(ErrorBean message) {
                toast(message.msg);
                btnRegi.setClickable(true);
                loading(false);
            }

        });
    }

    /**
     * Posts type, phone, code, the stored branchCode and the client id and secret from ACache
     * through `postId`. On success the response's "data" object fills preferences before the
     * profile request runs.
     */
    private void regist() {
        Map<String, String> map = new HashMap<>();
        map.put("type", driverType);
        map.put("phone", old_tel.getText().toString());
        map.put("code", et_yanzheng.getText().toString());
        map.put("branchCode", MyPreferenceManager.getString("branchCode", ""));
        map.put("clientId", ACache.client_id);
        map.put("clientSecret", ACache.client_secret);
        OkgoUtils.postId(HttpPath.CodeRegist, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String message) {
                toast("注册成功");
                try {
                    // A missing or non-object "data" member throws JSONException here, which lands
                    // in the catch below.
                    JSONObject data = new JSONObject(message).getJSONObject("data");
                    if (data != null) {
                        // Each key is optional; only keys present in the response overwrite the
                        // stored values.
                        if (data.has("access_token")) {
                            MyPreferenceManager.commitString("token", data.optString("access_token"));
                        }
                        if (data.has("driverType")) {
                            MyPreferenceManager.commitString("type", data.optString("driverType"));
                        }
                        if (data.has("branch")) {
                            JSONObject branch = data.getJSONObject("branch");
                            ACache.qika = branch.optString("oilPayType");
                            MyPreferenceManager.commitString("mobilePhone", branch.optString("telephone"));
                            // Reads a nested path, branch → partyGroupConfigCacheMap →
                            // orderDetailOperate_insuredPayer → configValue. A missing object at
                            // any level throws JSONException, so the catch shows the parse message
                            // and re-enables the button.
                            MyPreferenceManager.commitString("pay",branch.getJSONObject("partyGroupConfigCacheMap").getJSONObject("orderDetailOperate_insuredPayer").optString("configValue"));
                        }
                        if (data.has("party")) {
                            JSONObject party = data.getJSONObject("party");
                            // Unlike the opt calls above, getString throws when code or branchCode
                            // is absent.
                            String code = party.getString("code");
                            String branchCode = party.getString("branchCode");
                            MyPreferenceManager.commitString("code", code);
                            MyPreferenceManager.commitString("branchCode", branchCode);
                            // The alias and tags are read back from preferences, so this call has
                            // to follow the two commits just above.
                            setALiasAndTags();
                        }
                        // The loading indicator stays up across this call and is hidden only in
                        // `initData`'s callbacks.
                        initData();
                    } else {
                        toast(R.string.parser_failed);
                        loading(false);
                        btnRegi.setClickable(true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析异常");
                    loading(false);
                    btnRegi.setClickable(true);
                }


            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.getMsg());
                loading(false);
                btnRegi.setClickable(true);

            }
        });
    }

    //设置别名
    public void setALiasAndTags() {
        // Does nothing until a non-empty "code" is stored. Push is resumed first if it was
        // stopped. The alias is the stored code and the single tag is the stored branchCode; 101
        // and 102 are the sequence numbers passed to JPush with each call.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("code", ""))) {
            if (JPushInterface.isPushStopped(this)) {
                JPushInterface.resumePush(this);
            }
            JPushInterface.setAlias(this, 101, MyPreferenceManager.getString("code", ""));
            Set<String> set = new HashSet<>();
            set.add(MyPreferenceManager.getString("branchCode", ""));
            JPushInterface.setTags(this, 102, set);
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Requests the signed-in user's profile with no parameters.
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String message) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // Parsing into a JSONObject first means a malformed body throws JSONException
                    // and reaches the catch below before Gson runs.
                    UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), UserInfoBean.class);
                    if (userInfoBean != null) {
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapSid())) {
                            // The three Amap ids are stored as longs and must be decimal integers;
                            // an empty value leaves the previously stored id unchanged.
                            MyPreferenceManager.commitLong("serviceId", Long.parseLong(userInfoBean.getData().getAmapSid()));
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTid())) {
                            MyPreferenceManager.commitLong("terminalId", Long.parseLong(userInfoBean.getData().getAmapTid()));
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTrid())) {
                            MyPreferenceManager.commitLong("trackId", Long.parseLong(userInfoBean.getData().getAmapTrid()));
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getData().getCode())) {
                            MyPreferenceManager.commitString("code", userInfoBean.getData().getCode());
                        }
                        // authStatus is committed even when it is empty, unlike the fields above.
                        MyPreferenceManager.commitString("authStatus", userInfoBean.getData().getAuthStatus());
                        toast("登录成功");
                        // Signals subscribers on the default EventBus that login happened and the
                        // home view should refresh, while order and push handling are flagged off.
                        EventBean eventBean = new EventBean();
                        eventBean.setLogin(true);
                        eventBean.setOrder(false);
                        eventBean.setPush(false);
                        eventBean.setHome(true);
                        EventBus.getDefault().post(eventBean);
                        // Result code 9988 reaches the activity that started this screen for a
                        // result, and then the screen closes.
                        setResult(9988);
                        finishMe();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析异常");
                    loading(false);
                    btnRegi.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                btnRegi.setClickable(true);
            }

        });
    }

    private void sendCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
        // Type "0" is sent with the phone in the code request.
        map.put("type", "0");
        map.put("phone", phone);
        OkgoUtils.post(HttpPath.SendCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String message) {
                loading(false);
                toast("验证码已发送");
                // A 60000 ms countdown with 1000 ms ticks; for example, a tick with 59987 ms left
                // shows 59987/1000 = 59, so the label reads "59S".
                countdownThread = new CountdownThread(60000, 1000);
                countdownThread.start();
                // isRun is set only on success, so after an error the user can tap for a new code
                // at once.
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to old_yanzheng after the activity is
        // destroyed.
        if (countdownThread != null) {
            countdownThread.cancel();
        }
    }

    /**
     * A non-static inner class, so its callbacks can update old_yanzheng and reset isRun on the
     * enclosing activity.
     */
    class CountdownThread extends CountDownTimer {
        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            old_yanzheng.setText(millisUntilFinished / 1000 + "S");

        }

        @Override
        public void onFinish() {
            // Restores the label and clears isRun, which lets the next tap request a new code.
            old_yanzheng.setText("验证码");
            isRun = false;
        }
    }

}
