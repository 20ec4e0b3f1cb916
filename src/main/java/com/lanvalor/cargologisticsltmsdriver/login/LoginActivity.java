/*
 * Signs a driver in, by phone number and password or by phone number and SMS code, then loads the
 * user profile and closes the screen. A login tap goes to submit() or submitCode() depending on
 * flag. On success each stores the token, branch and party data in preferences, registers the push
 * alias and tags, and calls initData(). initData() fetches the profile, saves its tracking ids and
 * auth status, posts a login EventBean on EventBus and finishes. isRun and the CountdownThread
 * share the code button's state, so a new code can only be requested once the 60 s countdown has
 * ended.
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

public class LoginActivity extends BaseActivity {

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
     * request fails or the countdown ends. Taps on new_yanzheng are ignored while it is set.
     */
    boolean isRun = false;
    int flag = 0;  // 0 表示密码登录  1：表示验证码登录

    /**
     * Device identifier from MacUtils, also committed under "deviceid". Both login requests read
     * it back from preferences as device_id.
     */
    String maccodeStr;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    CountdownThread countdownThread;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitle("登录");

        maccodeStr = MacUtils.getMacOnly(this);
        MyPreferenceManager.commitString("deviceid", maccodeStr);
    }

    @OnClick({R.id.btn_login, R.id.tv_forget, R.id.tv_register, R.id.xieyi, R.id.tv_change, R.id.new_yanzheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                //隐藏键盘
                AppUtils.hideKeyBord(this);
                // flag 0 sends the password login. Any other value sends the code login.
                if (flag == 0) {
                    submit();
                } else {
                    submitCode();
                }

                break;
            case R.id.tv_forget:
                overlay(ForgetActivity.class);
                break;
            case R.id.tv_register:

                // Both this and tv_change start their screen with request code 8899.
                // onActivityResult closes this screen when that screen returns 9988.
                startActivityForResult(new Intent(this, RegisterActivity.class), 8899);
                break;
            case R.id.xieyi://隐私协议

                Intent intent = new Intent(this, WayWebActivity.class);
                // The page address is the stored "HTTPURL" preference plus a fixed path. If that
                // preference is unset, the empty default leaves only the path.
                intent.putExtra("tupian", MyPreferenceManager.getString("HTTPURL", "") + "/agreement/privacyAgreement.html");
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
            case R.id.tv_change:
                AppUtils.hideKeyBord(this);
                startActivityForResult(new Intent(this, LoginSmsActivity.class), 8899);
                break;
            case R.id.new_yanzheng:
                // Ignore the tap while a code request or its countdown is running.
                if (isRun) {
                    return;
                }
                if (Validation.isMobile(etUsername.getText().toString().trim())) {
                    sendCode(etUsername.getText().toString().trim());
                } else {
                    toast("请输入正确的手机号");
                }
                break;
            default:
                break;
        }
    }

    private void sendCode(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("phone", phone);
        // Set before the request is sent, so repeated taps are ignored while the request is still
        // in flight, not only during the countdown.
        isRun = true;
        OkgoUtils.post(HttpPath.SendCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {

                toast("验证码已发送");
                // 60000 ms total with 1000 ms ticks. isRun stays true until
                // CountdownThread.onFinish clears it.
                countdownThread = new CountdownThread(60000, 1000);
                countdownThread.start();
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean error) {
                isRun = false;
                toast(error.msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match. Any other result leaves this
        // screen open.
        if (requestCode == 8899 && resultCode == 9988) {
            finish();
        }
    }

    /**
     * 登录提交
     */
    private void submit() {
        //判断网络情况
        String username = etUsername.getText().toString().trim();
        // The password goes through Md5Utils.getBase64 further down. Only that derived value and
        // the time string are sent.
        String password = etPassword.getText().toString().trim();
        // Each check shows its own message and returns before loading is shown or the button is
        // disabled. Nothing needs to be undone on these paths.
        if (!isNetworkConnected()) {
            toast(R.string.network_not_connected);
            return;
        }
        if (!Validation.isMobile(username)) {
            toast(R.string.login_check_account);
            return;
        }
        if (ToolString.isEmpty(password)) {
            toast(R.string.login_check_pass);
            return;
        }
        loading(true);
        // Blocks a second submission while the request is pending. Every failure path below turns
        // it back on. Success leaves it off while initData runs.
        btnLogin.setClickable(false);


        // 24-hour stamp of 14 digits, year to seconds. The same string is mixed into the hashed
        // password and sent as "time", so both must come from this one call.
        String currentTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

        HashMap<String, String> maps = new HashMap<>();
        maps.put("client_id", "YOUR_CLIENT_ID");
        maps.put("client_secret", "YOUR_CLIENT_SECRET");
        maps.put("grant_type", "password");
        maps.put("response_type", "token");

        maps.put("device_id", MyPreferenceManager.getString("deviceid", ""));
        maps.put("username", username);

        maps.put("password", Md5Utils.getBase64(password + "_arpa_" + currentTime));

        maps.put("time", currentTime);

        maps.put("login_type", "DRIVER");

        OkgoUtils.post(HttpPath.login_token, maps, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {

                    JSONObject json = new JSONObject(s);
                    // getJSONObject throws JSONException when "data" is missing or not an object.
                    // That ends in the catch below, which re-enables the button.
                    JSONObject data = json.getJSONObject("data");
                    if (data != null) {

                        if (data.has("access_token")) {
                            MyPreferenceManager.commitString("token", data.optString("access_token"));
                        }

                        if (data.has("driverType")) {
                            MyPreferenceManager.commitString("type", data.optString("driverType"));
                        }


                        // If "branch" is present, the nested
                        // partyGroupConfigCacheMap.orderDetailOperate_insuredPayer objects are
                        // required. A missing level throws and goes to the catch, though the
                        // values committed before it stay stored.
                        if (data.has("branch")) {
                            JSONObject branch = data.getJSONObject("branch");
                            // Kept in a static field of ACache rather than in preferences.
                            ACache.qika = branch.optString("oilPayType");
                            MyPreferenceManager.commitString("mobilePhone", branch.optString("telephone"));
                            MyPreferenceManager.commitString("pay", branch.getJSONObject("partyGroupConfigCacheMap").getJSONObject("orderDetailOperate_insuredPayer").optString("configValue"));

                        }

                        if (data.has("party")) {
                            JSONObject party = data.getJSONObject("party");
                            // getString makes both "code" and "branchCode" required once "party"
                            // exists.
                            String partyCode = party.getString("code");
                            String branchCode = party.getString("branchCode");
                            MyPreferenceManager.commitString("code", partyCode);

                            MyPreferenceManager.commitString("branchCode", branchCode);
                            // Must run after both commits above, because setALiasAndTags reads
                            // "code" and "branchCode" back from preferences.
                            setALiasAndTags();
                        }

                        // The loading indicator stays up until initData gets its answer.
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


    /**
     * 验证码登录
     */
    private void submitCode() {
        //判断网络情况
        String username = etUsername.getText().toString().trim();
        // Same flow as submit(), with these differences: it posts to LoginByCode, sends the number
        // as both "phone" and "username", and sends the code. The hashed "password" is derived
        // from the code rather than from a password.
        String code = etYanzheng.getText().toString().trim();
        if (!isNetworkConnected()) {
            toast(R.string.network_not_connected);
            return;
        }
        if (!Validation.isMobile(username)) {
            toast(R.string.login_check_account);
            return;
        }
        if (ToolString.isEmpty(code)) {
            toast("验证码不能为空");
            return;
        }
        loading(true);
        btnLogin.setClickable(false);


        String currentTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());

        HashMap<String, String> maps = new HashMap<>();
        maps.put("client_id", "YOUR_CLIENT_ID");
        maps.put("client_secret", "YOUR_CLIENT_SECRET");
        maps.put("grant_type", "password");
        maps.put("response_type", "token");

        maps.put("device_id", MyPreferenceManager.getString("deviceid", ""));

        maps.put("phone", username);

        maps.put("code", code);

        maps.put("time", currentTime);

        maps.put("login_type", "DRIVER");
        maps.put("username", username);
        // Same derivation as in submit(): code, the separator and currentTime, passed through
        // Md5Utils.getBase64.
        maps.put("password", Md5Utils.getBase64(code + "_arpa_" + currentTime));


        OkgoUtils.post(HttpPath.LoginByCode, maps, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {

                    JSONObject json = new JSONObject(s);
                    // Response handling matches submit(). A missing "data", or missing nested keys
                    // under "branch" or "party", land in the catch.
                    JSONObject data = json.getJSONObject("data");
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
                            MyPreferenceManager.commitString("pay", branch.getJSONObject("partyGroupConfigCacheMap").getJSONObject("orderDetailOperate_insuredPayer").optString("configValue"));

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


    /**
     * Does nothing when no party code has been stored. Push is resumed first if it was stopped, so
     * the alias and tag registration is not left on a halted service. 101 and 102 are the sequence
     * arguments JPushInterface takes for each call.
     */
    public void setALiasAndTags() {
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("code", ""))) {
            if (JPushInterface.isPushStopped(LoginActivity.this)) {
                JPushInterface.resumePush(LoginActivity.this);
            }
            JPushInterface.setAlias(LoginActivity.this, 101, MyPreferenceManager.getString("code", ""));
            HashSet<String> tags = new HashSet<>();
            // One tag only: the stored branch code, or "" if none was saved.
            tags.add(MyPreferenceManager.getString("branchCode", ""));
            JPushInterface.setTags(LoginActivity.this, 102, tags);
        }
    }

    private void initData() {

        // Sent with no parameters. Only HttpPath.me_center identifies the request.
        HashMap<String, String> maps = new HashMap<>();

        OkgoUtils.get(HttpPath.me_center, maps, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // Hidden as soon as any success response arrives, before parsing.
                loading(false);
                try {
                    JSONObject json = new JSONObject(s);

                    // The parsed object is turned back into a string so Gson can map it onto
                    // UserInfoBean.
                    UserInfoBean bean = GsonUtil.gsonIntance().gsonToBean(json.toString(), UserInfoBean.class);
                    if (bean != null) {

                        // Each tracking id is stored as a long only when the string is non-empty.
                        // For example, "12345" is committed as 12345L under "serviceId".
                        if (!TextUtils.isEmpty(bean.getData().getAmapSid())) {
                            MyPreferenceManager.commitLong("serviceId", Long.parseLong(bean.getData().getAmapSid()));
                        }

                        if (!TextUtils.isEmpty(bean.getData().getAmapTid())) {
                            MyPreferenceManager.commitLong("terminalId", Long.parseLong(bean.getData().getAmapTid()));
                        }

                        if (!TextUtils.isEmpty(bean.getData().getAmapTrid())) {
                            MyPreferenceManager.commitLong("trackId", Long.parseLong(bean.getData().getAmapTrid()));
                        }
                        // Replaces the party code stored during login when the profile carries its
                        // own non-empty code.
                        if (!TextUtils.isEmpty(bean.getData().getCode())) {
                            MyPreferenceManager.commitString("code", bean.getData().getCode());
                        }


                        MyPreferenceManager.commitString("authStatus", bean.getData().getAuthStatus());
                        toast("登录成功");
                        EventBean eventBean = new EventBean();
                        eventBean.setLogin(true);
                        eventBean.setOrder(false);
                        eventBean.setPush(false);
                        // Sent with login true and order and push false. Any EventBus subscriber
                        // to EventBean receives it before this screen closes.
                        EventBus.getDefault().post(eventBean);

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


    /**
     * 获取版本名称
     *
     * @param context 上下文
     * @return 返回版本名称，获取失败时返回""
     */
    public static String getVerName(Context context) {
        // Stays "" when the package lookup throws NameNotFoundException.
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onTick and onFinish no longer write to newYanzheng after the screen
        // is gone.
        if (countdownThread != null) {
            countdownThread.cancel();
        }
    }

    /**
     * Drives the countdown on the new_yanzheng label and clears isRun when it ends.
     */
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder. For example, 45500 ms left shows "45S".
            newYanzheng.setText(((millisUntilFinished) / 1000) + "S"); // 设置倒计时时间
        }

        @Override
        public void onFinish() {
            newYanzheng.setText("验证码"); // 倒计时结束，恢复按钮文字
            // Only here and in sendCode's error path is isRun cleared, which allows a new code
            // request.
            isRun = false;


        }
    }
}
