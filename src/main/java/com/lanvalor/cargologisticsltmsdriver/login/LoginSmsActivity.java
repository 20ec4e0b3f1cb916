/*
 * Runs the driver login screen in its SMS-code form. onCreate hides the password row and shows the
 * code row. A tap on the code button posts the phone number to request a code and starts a 60 s
 * countdown on that button. The login button posts phone, code and a timestamped hash to the
 * code-login endpoint. A token response is unpacked into MyPreferenceManager keys and the push
 * alias and tags are set; initData then loads the profile, posts a login EventBean, returns result
 * 9988 and closes the screen. The spinner and btnLogin's clickability are switched off before each
 * login request and back on in error callbacks and JSONException handlers.
 */
package com.lanvalor.cargologisticsltmsdriver.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.cargologisticsltmsdriver.Bean.EventBean;
import com.lanvalor.cargologisticsltmsdriver.Bean.UserInfoBean;
import com.lanvalor.cargologisticsltmsdriver.ForgetPassword.ForgetActivity;
import com.lanvalor.cargologisticsltmsdriver.R;
import com.lanvalor.cargologisticsltmsdriver.Register.RegisterActivity;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.ErrorBean;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.Md5Utils;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.cargologisticsltmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.cargologisticsltmsdriver.View.NewPasswdEditText;
import com.lanvalor.cargologisticsltmsdriver.Waybill.WayWebActivity;
import com.lanvalor.cargologisticsltmsdriver.app.BaseActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.ACache;
import com.lanvalor.cargologisticsltmsdriver.utils.AppUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.GsonUtil;
import com.lanvalor.cargologisticsltmsdriver.utils.MacUtils;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;
import com.lanvalor.cargologisticsltmsdriver.utils.ToolString;
import com.lanvalor.cargologisticsltmsdriver.utils.Validation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginSmsActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    NewPasswdEditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.lay_password)
    LinearLayout layPassword;
    @BindView(R.id.et_yanzheng)
    EditText etYanzheng;
    @BindView(R.id.new_yanzheng)
    TextView newYanzheng;
    @BindView(R.id.lay_yanzheng)
    LinearLayout layYanzheng;
    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * Set when a code request is sent and kept while its 60 s countdown runs. Cleared when the
     * request fails (onTransformError) or in onFinish. Taps on the code button are ignored while
     * it is set.
     */
    boolean isRun = false;
    /**
     * Holds the latest timer so onDestroy can cancel it; each successful code request replaces it
     * with a new one.
     */
    CountdownThread countdownThread;
    /**
     * Device id read once in onCreate; the login requests read it back from the "deviceid"
     * preference rather than from this field.
     */
    String maccodeStr;
    /**
     * Selects the login request: 0 runs submit (password), any other value runs submitCode. It
     * starts at 1 and no shown code assigns it, so the login button runs code login.
     */
    int flag = 1;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitle("登录");
        // The id is committed before any login can start, so submit and submitCode always find a
        // "deviceid" entry written by this screen.
        maccodeStr = MacUtils.getMacOnly(LoginSmsActivity.this);
        MyPreferenceManager.commitString("deviceid", maccodeStr);
        // The second setTitle replaces the first, so this title is the one shown.
        setTitle("验证码登陆");
        // Switches the shared login layout to code mode: no password row, code row visible,
        // mode-switch link hidden.
        layPassword.setVisibility(View.GONE);
        layYanzheng.setVisibility(View.VISIBLE);
        tvChange.setVisibility(View.GONE);
    }


    @OnClick({R.id.btn_login, R.id.tv_forget, R.id.tv_register, R.id.xieyi, R.id.tv_change, R.id.new_yanzheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The keyboard is hidden first so validation toasts are not covered by it.
                AppUtils.hideKeyBord(this);
                if (flag == 0) {
                    submit();
                } else {
                    submitCode();
                }

                break;
            case R.id.xieyi:
                // The page address is the stored "HTTPURL" base plus a fixed path; if no base is
                // stored the path alone is passed.
                Intent intent = new Intent(this, WayWebActivity.class);
                intent.putExtra("tupian", MyPreferenceManager.getString("HTTPURL", "") +
                        "/agreement/privacyAgreement.html");
                intent.putExtra("flag", 1);
                startActivity(intent);

                break;
            case R.id.tv_forget:
                overlay(ForgetActivity.class);
                break;
            case R.id.tv_register:
                // 8899 is matched in onActivityResult, where a 9988 result from registration
                // closes this screen too.
                startActivityForResult(new Intent(this, RegisterActivity.class), 8899);
                break;
            case R.id.new_yanzheng:
                // Ignores taps while a code request is pending or its countdown is running.
                if (isRun) {
                    return;
                }
                // The phone number is checked before any request, so an invalid number only shows
                // a toast and leaves isRun unchanged.
                if (Validation.isMobile(etUsername.getText().toString().trim())) {
                    sendCode(etUsername.getText().toString().trim());
                } else {
                    toast("请输入正确的手机号");

                }
        }
    }


    private void sendCode(String mobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("phone", mobile);
        // Set before the post rather than in the callback, so a second tap during the network
        // round trip is also ignored.
        isRun = true;
        OkgoUtils.post(HttpPath.SendCode, params,
                new MyStringCallback() {

                    public void onTransformSuccess(String s) {
                        toast("验证码已发送");
                        // 60 * 1000 = 60000 ms in total with a tick every 1000 ms, so the button
                        // counts down from about 59 S and onFinish restores it after one minute.
                        countdownThread = new CountdownThread(60 * 1000, 1000);
                        countdownThread.start();
                        isRun = true;

                    }

                    public void onTransformError(ErrorBean error) {
                        isRun = false;
                        toast(error.msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Registration reporting 9988 is passed on as this screen's own result, the same code a
        // successful login sets, so the caller handles both cases alike.
        if (requestCode == 8899) {
            if (resultCode == 9988) {
                setResult(9988);
                finish();
            }
        }
    }

    private void submit() {

        final String account = etUsername.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();

        // validate
        if (!isNetworkConnected()) {
            toast(R.string.network_not_connected);
            return;
        }
        if (!Validation.isMobile(account)) {
            toast(R.string.login_check_account);
            return;
        }
        if (ToolString.isEmpty(password)) {
            toast(R.string.login_check_pass);
            return;
        }
        // The spinner and the disabled button stop a second login while this one runs; every error
        // and parse path below re-enables them.
        loading(true);
        btnLogin.setClickable(false);
        // Fourteen digits, year through second; the same string is hashed into the password and
        // sent as "time".
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        params.put("grant_type", "password");
        params.put("response_type", "token");
        params.put("device_id", MyPreferenceManager.getString("deviceid", ""));
        params.put("username", account);
        // The password is not sent as typed: it is joined with "_arpa_" and the time string and
        // passed through Md5Utils.getBase64, so the value changes from one second to the next.
        params.put("password", Md5Utils.getBase64(password + "_arpa_" + time));
        params.put("time", time);
        params.put("login_type", "DRIVER");
        OkgoUtils.post(HttpPath.login_token, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getJSONObject throws when "data" is missing, which lands in the
                    // JSONException handler and re-enables the button.
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data != null) {
                        if (data.has("access_token")) {
                            // Each optional key is stored only when the response has it, so values
                            // left from an earlier login stay in place.
                            MyPreferenceManager.commitString("token", data.optString("access_token"));
                        }
                        if (data.has("driverType")) {
                            MyPreferenceManager.commitString("type", data.optString("driverType"));
                        }
                        if (data.has("branch")) {
                            // The branch object must contain
                            // partyGroupConfigCacheMap.orderDetailOperate_insuredPayer; if either
                            // is missing, a JSONException ends the login after token and type are
                            // already stored, and initData is not called.
                            JSONObject branch = data.getJSONObject("branch");
                            ACache.qika = branch.optString("oilPayType");
                            MyPreferenceManager.commitString("mobilePhone", branch.optString("telephone"));
                            JSONObject configMap = branch.getJSONObject("partyGroupConfigCacheMap");
                            String pay = configMap.getJSONObject("orderDetailOperate_insuredPayer")
                                    .optString("configValue");
                            MyPreferenceManager.commitString("pay", pay);

                        }
                        if (data.has("party")) {
                            // Code and branchCode are committed before setALiasAndTags because
                            // that method reads them back from preferences.
                            JSONObject party = data.getJSONObject("party");
                            String partyCode = party.getString("code");
                            String branchCode = party.getString("branchCode");
                            MyPreferenceManager.commitString("code", partyCode);
                            MyPreferenceManager.commitString("branchCode", branchCode);
                            setALiasAndTags();
                        }

                        // The spinner stays on here; initData turns it off when the profile
                        // request returns.
                        initData();
                    } else {
                        toast(R.string.parser_failed);
                        loading(false);
                        btnLogin.setClickable(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析异常");
                    loading(false);
                    btnLogin.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
                loading(false);
                btnLogin.setClickable(true);
            }
        });

    }

    private void submitCode() {

        final String account = etUsername.getText().toString().trim();
        final String code = etYanzheng.getText().toString().trim();

        // validate
        if (!isNetworkConnected()) {
            toast(R.string.network_not_connected);
            return;
        }
        if (!Validation.isMobile(account)) {
            toast(R.string.login_check_account);
            return;
        }
        if (ToolString.isEmpty(code)) {
            toast("验证码不能为空");
            return;
        }
        loading(true);
        btnLogin.setClickable(false);
        // Same 14-digit timestamp as in submit, used for both the hash and the "time" field.
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", "YOUR_CLIENT_ID");
        params.put("client_secret", "YOUR_CLIENT_SECRET");
        params.put("grant_type", "password");
        params.put("response_type", "token");
        params.put("device_id", MyPreferenceManager.getString("deviceid", ""));
        // The phone number is sent as both "phone" and "username" so the request carries the same
        // fields as the password login.
        params.put("phone", account);
        params.put("code", code);
        params.put("time", time);
        params.put("login_type", "DRIVER");
        params.put("username", account);
        // The SMS code takes the place of the password in the same "_arpa_" plus timestamp hash
        // that submit uses.
        params.put("password", Md5Utils.getBase64(code + "_arpa_" + time));
        // Response handling matches submit: store token, type, branch and party values, set push
        // alias and tags, then load the profile through initData.
        OkgoUtils.post(HttpPath.LoginByCode, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data != null) {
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
                            JSONObject configMap = branch.getJSONObject("partyGroupConfigCacheMap");
                            String pay = configMap.getJSONObject("orderDetailOperate_insuredPayer")
                                    .optString("configValue");
                            MyPreferenceManager.commitString("pay", pay);
                        }
                        if (data.has("party")) {
                            JSONObject party = data.getJSONObject("party");
                            String partyCode = party.getString("code");
                            String branchCode = party.getString("branchCode");
                            MyPreferenceManager.commitString("code", partyCode);
                            MyPreferenceManager.commitString("branchCode", branchCode);
                            setALiasAndTags();
                        }


                        initData();
                    } else {
                        toast(R.string.parser_failed);
                        loading(false);
                        btnLogin.setClickable(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析异常");
                    loading(false);
                    btnLogin.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
                loading(false);
                btnLogin.setClickable(true);
            }
        });

    }

    // 设置极光推送的别名和标签
    public void setALiasAndTags() {
        String code = MyPreferenceManager.getString("code", "");
        // Without a stored party code no alias or tags are set.
        if (!TextUtils.isEmpty(code)) {
            Context ctx = this;
            // Push is resumed if it was stopped, so the alias and tags are registered on an active
            // push service.
            if (JPushInterface.isPushStopped(ctx)) {
                JPushInterface.resumePush(ctx);
            }
            // 101 and 102 are the JPush sequence arguments; distinct numbers let the alias and tag
            // results be told apart.
            JPushInterface.setAlias(ctx, 101, code);
            HashSet<String> tags = new HashSet<>();
            // The tag set holds one entry, the branch code stored during login.
            tags.add(MyPreferenceManager.getString("branchCode", ""));
            JPushInterface.setTags(ctx, 102, tags);
        }
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        // Sent with no parameters; it runs only after a login response has been parsed and its
        // token stored.
        OkgoUtils.get(HttpPath.me_center, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // The spinner is cleared before parsing, so it is off whether or not the profile
                // parses.
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    UserInfoBean userInfoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(),
                            UserInfoBean.class);
                    if (userInfoBean != null) {
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapSid())) {
                            // The three map-service ids arrive as strings and are stored as longs;
                            // empty ones are skipped and keep their earlier values.
                            MyPreferenceManager.commitLong("serviceId", Long.parseLong(userInfoBean.getData().getAmapSid()));
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTid())) {
                            MyPreferenceManager.commitLong("terminalId", Long.parseLong(userInfoBean.getData().getAmapTid()));
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getData().getAmapTrid())) {
                            MyPreferenceManager.commitLong("trackId", Long.parseLong(userInfoBean.getData().getAmapTrid()));
                        }
                        if (!TextUtils.isEmpty(userInfoBean.getData().getCode())) {
                            // A non-empty profile code overwrites the party code stored during
                            // login.
                            MyPreferenceManager.commitString("code", userInfoBean.getData().getCode());
                        }
                        MyPreferenceManager.commitString("authStatus", userInfoBean.getData().getAuthStatus());
                        toast("登录成功");
                        EventBean eventBean = new EventBean();
                        eventBean.setLogin(true);
                        eventBean.setOrder(false);
                        eventBean.setPush(false);
                        // Listeners on the default EventBus learn of the login, with the order and
                        // push flags false.
                        EventBus.getDefault().post(eventBean);
                        // 9988 is the same result this screen passes on after registration, so the
                        // opener treats both as a completed login.
                        setResult(9988);
                        finishMe();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析异常");
                    loading(false);
                    btnLogin.setClickable(true);
                }

            }

            @Override
            public void onTransformError(ErrorBean error) {
                toast(error.msg);
                loading(false);
                btnLogin.setClickable(true);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to the code button after the screen is destroyed.
        if (countdownThread != null) {
            countdownThread.cancel();
        }
    }

    /**
     * A CountDownTimer rather than a thread: it delivers onTick and onFinish through the looper of
     * the thread that created it, here the main thread, so the callbacks can set view text
     * directly.
     */
    class CountdownThread extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次
         */
        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59400 ms left shows "59S".
            newYanzheng.setText(millisUntilFinished / 1000 + "S");
        }

        //计时完毕的方法
        @Override
        public void onFinish() {
            //重新设置文字
            newYanzheng.setText("验证码");
            // Clearing the flag after the full minute lets the button request a new code.
            isRun = false;
        }
    }

    /**
     * 获取软件版本号
     * 如果没有获取成功则返回空值
     *
     * @param context
     * @return 当前应用的版本号
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            // Flags 0 asks for no extra package details; only versionName is read.
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
