/*
 * Drives the account screens through a scripted Phone against the test server and checks each
 * outcome in three places. These are what the screen shows (last toast, current activity, view
 * text), what the app stored (preferences, push alias and tags), and what the server now holds for
 * the account. Most profile tests start from profile(), which logs in and switches to tab 0. The
 * error-path tests fill a form one fault at a time, each step fixing the last fault so the next
 * check is reached, and end by proving nothing changed.
 */
package com.lanvalor.cargologisticsltmsdriver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.lanvalor.cargologisticsltmsdriver.Bean.EventBean;
import com.lanvalor.cargologisticsltmsdriver.ForgetPassword.ForgetActivity;
import com.lanvalor.cargologisticsltmsdriver.ForgetPassword.ModPassActivity;
import com.lanvalor.cargologisticsltmsdriver.Main.MainActivity;
import com.lanvalor.cargologisticsltmsdriver.Register.RegisterActivity;
import com.lanvalor.cargologisticsltmsdriver.User.ModInfoActivity;
import com.lanvalor.cargologisticsltmsdriver.User.ModPhoneActivity;
import com.lanvalor.cargologisticsltmsdriver.Waybill.WayWebActivity;
import com.lanvalor.cargologisticsltmsdriver.login.LoginActivity;
import com.lanvalor.cargologisticsltmsdriver.login.LoginSmsActivity;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;

import cn.jpush.android.api.JPushInterface;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.device.Phone;
import stubs.server.Account;

/** Account screens: login, SMS login, registration, agreements, passwords, profile, avatar, logout, phone, cancellation. */
public class AccountTest extends AppTest {

    /** Collects the EventBeans that the login screens post. */
    public static class Events {
        /**
         * Counts every EventBean received while registered; passwordLogin expects exactly one from
         * a single login.
         */
        int count;

        @Subscribe
        public void on(EventBean e) {
            count++;
        }
    }

    /**
     * Unset keys read as "", so cleared values and values never written both compare equal to "".
     */
    private static String pref(String key) {
        return MyPreferenceManager.getString(key, "");
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Compares exact classes, so a subclass of the expected screen would fail.
     */
    private static void on(Phone phone, Class<? extends Activity> screen) {
        assertEquals(screen, phone.current().getClass());
    }

    /** MainActivity's bottom bar, tab 0 "我的": the profile. */
    private static Phone profile(String mobile, String password) {
        // Asserting the screen here makes later taps fail clearly if login did not reach the
        // profile.
        Phone phone = loggedIn(mobile, password).pick(0);
        on(phone, ModInfoActivity.class);
        return phone;
    }

    /**
     * Shared success check for password, SMS, registration and reset logins. It requires a
     * non-empty token, and code, branchCode and type copied from the server account. It also
     * requires the push alias set to the account code and the tags set to exactly its branch code.
     */
    private static void assertLoggedIn(Phone phone, Account a) {
        assertEquals("登录成功", phone.lastToast());
        on(phone, MainActivity.class);
        assertTrue(pref("token").length() > 0);
        assertEquals(a.code, pref("code"));
        assertEquals(a.branchCode, pref("branchCode"));
        assertEquals(a.driverType, pref("type"));
        assertEquals(a.code, JPushInterface.getAlias(app()));
        assertEquals(Collections.singleton(a.branchCode), JPushInterface.getTags(app()));
    }

    @Test
    public void passwordLogin() {
        Account a = server.addAccount("13944000201", "pw2222");
        Events events = new Events();
        // Registered only around the login tap, so events posted by other screens are not counted.
        EventBus.getDefault().register(events);
        Phone phone = Phone.start();
        phone.type("et_username", a.phone).type("et_password", "pw2222").tap("btn_login");
        EventBus.getDefault().unregister(events);
        assertLoggedIn(phone, a);
        assertEquals(1, events.count);
    }

    @Test
    public void smsCodeRequest() {
        server.addAccount("13944000301", "pw3333");
        Phone phone = Phone.start();
        // The code row stays hidden on the password screen until tv_change switches modes.
        assertFalse(phone.view("lay_yanzheng").isShown());
        phone.tap("tv_change").type("et_username", "13944000301").tap("new_yanzheng");
        assertEquals("验证码已发送", phone.lastToast());
        assertNotNull(server.lastSmsCode("13944000301"));
        // Either 60S or 59S is accepted, since one tick may already have passed; idling the main
        // looper for 61 seconds must run the countdown out and restore the label.
        assertTrue(text(phone, "new_yanzheng").matches("(60|59)S"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("验证码", text(phone, "new_yanzheng"));
    }

    @Test
    public void smsLoginClosesLoginToo() {
        Account a = server.addAccount("13944000401", "pw4444");
        Phone phone = Phone.start();
        phone.tap("tv_change").type("et_username", a.phone).tap("new_yanzheng");
        // Ends on MainActivity just as password login does, so the SMS screen and the login screen
        // beneath it have both closed.
        phone.type("et_yanzheng", server.lastSmsCode(a.phone)).tap("btn_login");
        assertLoggedIn(phone, a);
    }

    @Test
    public void register() {
        Phone phone = Phone.start().tap("tv_register");
        phone.type("old_tel", "13944000501").tap("old_yanzheng");
        assertEquals("验证码已发送", phone.lastToast());
        // The agreement box must be ticked before btn_regi, as the rejection test shows. Choosing
        // rb_2 is what the driverType "1" assertion checks, and registration logs in straight
        // away.
        phone.type("et_yanzheng", server.lastSmsCode("13944000501")).tap("rb_2").tap("check_xieyi").tap("btn_regi");
        Account a = server.account("13944000501");
        assertEquals("1", a.driverType);
        assertLoggedIn(phone, a);
    }

    @Test
    public void agreementsFromLoginSmsLoginAndRegister() {
        Phone phone = Phone.start();
        // Trace: pass 0 stays on the login screen and opens privacyAgreement. Pass 1 taps
        // tv_change and opens the same page from the SMS screen. Pass 2 taps tv_register there and
        // opens userUseDriverAgreement. Each back must leave WayWebActivity, and the loop ends on
        // RegisterActivity.
        String[] pages = {"privacyAgreement", "privacyAgreement", "userUseDriverAgreement"};
        String[] screens = {null, "tv_change", "tv_register"};
        for (int i = 0; i < 3; i++) {
            if (screens[i] != null) {
                phone.tap(screens[i]);
            }
            phone.tap("xieyi");
            on(phone, WayWebActivity.class);
            WebView web = phone.view("webview");
            // The Robolectric shadow records the last URL loaded, so no page content is needed.
            assertEquals(server.baseUrl() + "/agreement/" + pages[i] + ".html", shadowOf(web).getLastLoadedUrl());
            phone.tap("back");
            assertTrue(phone.current().getClass() != WayWebActivity.class);
        }
        on(phone, RegisterActivity.class);
    }

    @Test
    public void forgottenPasswordThenLogin() {
        Account a = server.addAccount("13944000701", "old777");
        Phone phone = Phone.start().tap("tv_forget");
        on(phone, ForgetActivity.class);
        phone.type("old_tel", a.phone).tap("old_yanzheng");
        assertEquals("验证码已发送", phone.lastToast());
        assertTrue(text(phone, "old_yanzheng").matches("(60|59)S"));
        phone.type("et_yanzheng", server.lastSmsCode(a.phone)).type("new_password", "new777").type("sure_password", "new777");
        phone.tap("btn_chongzhi");
        assertEquals("密码重置成功", phone.lastToast());
        on(phone, LoginActivity.class);
        // The server's own account object is checked, proving the reset reached the server before
        // the new login.
        assertEquals("new777", a.password);
        phone.type("et_username", a.phone).type("et_password", "new777").tap("btn_login");
        assertLoggedIn(phone, a);
    }

    @Test
    public void changePassword() {
        // The change is confirmed on the server record, and on success the screen returns to the
        // profile.
        Phone phone = profile("13944000801", "old888").tap("modword");
        on(phone, ModPassActivity.class);
        phone.type("old_pass", "old888").type("new_pass", "new888").type("again_pass", "new888").tap("btn_mod");
        assertEquals("修改成功", phone.lastToast());
        on(phone, ModInfoActivity.class);
        assertEquals("new888", server.account("13944000801").password);
    }

    @Test
    public void viewProfile() {
        // The name is set on the server before login, so the profile must load it from there.
        server.addAccount("13944000901", "pw9999").name = "张师傅";
        Phone phone = profile("13944000901", "pw9999");
        assertEquals("张师傅", text(phone, "username"));
        assertEquals("13944000901", text(phone, "tel"));
    }

    @Test
    public void changeAvatar() throws Exception {
        // The upload must equal the original PNG byte for byte. The part of headImg after the last
        // slash names the stored upload.
        File photo = Png.write(new File(Files.createTempDirectory("avatar").toFile(), "a10.png"), map());
        Phone phone = profile("13944001001", "pw1010").photo(photo);
        phone.tap("img_head").pick(1).pick(0);
        assertEquals("修改成功", phone.lastToast());
        on(phone, ModInfoActivity.class);
        String url = server.account("13944001001").headImg;
        assertTrue(url.startsWith(server.baseUrl() + "/files/"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.upload(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void logout() {
        Phone phone = profile("13944001101", "pw1111");
        String code = pref("code");
        // btn opens a confirmation and button1 is its confirm button, the platform id that
        // MyDialog assigns to confirm.
        phone.tap("btn").tap("button1");
        on(phone, MainActivity.class);
        assertEquals("", pref("token"));
        assertEquals("", pref("code"));
        // Logout keeps the previous code under oldcode while clearing the token, the code, the
        // push alias and the tags.
        assertEquals(code, pref("oldcode"));
        assertNull(JPushInterface.getAlias(app()));
        assertTrue(JPushInterface.getTags(app()).isEmpty());
    }

    @Test
    public void changePhone() {
        Phone phone = profile("13944001201", "pw1212").tap("ll_tel");
        on(phone, ModPhoneActivity.class);
        assertEquals("13944001201", text(phone, "old_tel"));
        // The code goes to the new number. On success the server account is re-keyed, so the old
        // number no longer resolves.
        phone.type("new_tel", "13944001202").tap("new_yanzheng");
        assertEquals("验证码已发送", phone.lastToast());
        phone.type("et_yanzheng", server.lastSmsCode("13944001202")).tap("btn_mod");
        assertEquals("修改成功", phone.lastToast());
        on(phone, ModInfoActivity.class);
        assertEquals("13944001202", text(phone, "tel"));
        assertNull(server.account("13944001201"));
        assertNotNull(server.account("13944001202"));
    }

    @Test
    public void cancelAccount() {
        // title_right is the text that BaseActivity.setTitleWithRightText places in the title bar;
        // from the profile it leads to the cancellation screen, whose btn sends the request.
        Phone phone = profile("13944001301", "pw1313").tap("title_right").tap("btn");
        assertEquals("注销成功", phone.lastToast());
        // The 6666 result brings the driver back to MainActivity logged out, with the server
        // account gone.
        on(phone, MainActivity.class);
        assertNull(server.account("13944001301"));
        assertEquals("", pref("token"));
        assertNull(JPushInterface.getAlias(app()));
    }

    // ---------------------------------------------------------------- error paths, by screen

    @Test
    public void loginRejectsBadPhoneEmptyPasswordWrongPassword() {
        server.addAccount("13944002001", "right1");
        Phone phone = Phone.start();
        // "1394400200" has ten digits. The checks run on the phone first, then on an empty
        // password, then on the password itself.
        phone.type("et_username", "1394400200").type("et_password", "right1").tap("btn_login");
        assertEquals("请输入正确的手机号", phone.lastToast());
        phone.type("et_username", "13944002001").type("et_password", "").tap("btn_login");
        assertEquals("请输入密码", phone.lastToast());
        phone.type("et_password", "wrong1").tap("btn_login");
        assertEquals("密码错误", phone.lastToast());
        on(phone, LoginActivity.class);
        // No failed attempt may leave a token stored.
        assertEquals("", pref("token"));
    }

    @Test
    public void smsLoginRejectsBadPhoneEmptyCodeWrongCode() {
        server.addAccount("13944002101", "pw2101");
        Phone phone = Phone.start().tap("tv_change");
        // "2394400210" fails because it starts with 2.
        phone.type("et_username", "2394400210").tap("new_yanzheng");
        assertEquals("请输入正确的手机号", phone.lastToast());
        phone.type("et_username", "13944002101").tap("btn_login");
        assertEquals("验证码不能为空", phone.lastToast());
        phone.type("et_yanzheng", "000000").tap("btn_login");
        assertEquals("验证码错误或已失效", phone.lastToast());
        on(phone, LoginSmsActivity.class);
    }

    @Test
    public void registerRejectsUncheckedBoxBadPhoneEmptyCode() {
        Phone phone = Phone.start().tap("tv_register");
        // The unticked box is reported first even with a valid phone and code, and tapping
        // old_yanzheng runs the same phone check as btn_regi.
        phone.type("old_tel", "13944002201").type("et_yanzheng", "123456").tap("btn_regi");
        assertEquals("请先阅读并同意用户协议", phone.lastToast());
        phone.tap("check_xieyi").type("old_tel", "139440022").tap("btn_regi");
        assertEquals("请输入正确的手机号", phone.lastToast());
        phone.tap("old_yanzheng");
        assertEquals("请输入正确的手机号", phone.lastToast());
        phone.type("old_tel", "13944002201").type("et_yanzheng", "").tap("btn_regi");
        assertEquals("请输入验证码", phone.lastToast());
        assertNull(server.account("13944002201"));
    }

    @Test
    public void forgetRejectsBadPhoneEmptyFieldsMismatchWrongCode() {
        Account a = server.addAccount("13944002301", "keep23");
        Phone phone = Phone.start().tap("tv_forget");
        // "1394400230" has ten digits; both the send-code button and the reset button apply the
        // phone check.
        phone.type("old_tel", "1394400230").tap("old_yanzheng");
        assertEquals("请输入正确的手机号", phone.lastToast());
        phone.tap("btn_chongzhi");
        assertEquals("请输入正确的手机号", phone.lastToast());
        phone.type("old_tel", a.phone).tap("btn_chongzhi");
        assertEquals("请输入验证码", phone.lastToast());
        phone.type("et_yanzheng", "000000").type("new_password", "new231").tap("btn_chongzhi");
        assertEquals("请输入新密码", phone.lastToast());
        // Each screen words the mismatch its own way; this text differs from ModPassActivity's.
        phone.type("sure_password", "new232").tap("btn_chongzhi");
        assertEquals("两次密码输入不一致", phone.lastToast());
        phone.type("sure_password", "new231").tap("btn_chongzhi");
        assertEquals("验证码错误或已失效", phone.lastToast());
        on(phone, ForgetActivity.class);
        // The password on the server stays as it was after every rejection.
        assertEquals("keep23", a.password);
    }

    @Test
    public void modPassRejectsEmptyFieldMismatchWrongOldPassword() {
        Phone phone = profile("13944002401", "keep24").tap("modword");
        // Leaving again_pass empty gives the fill-in message, and the mismatch is checked before
        // the old password is judged.
        phone.type("old_pass", "keep24").type("new_pass", "new241").tap("btn_mod");
        assertEquals("请填写完整", phone.lastToast());
        phone.type("again_pass", "new242").tap("btn_mod");
        assertEquals("两次密码输入不一样", phone.lastToast());
        phone.type("old_pass", "wrong2").type("again_pass", "new241").tap("btn_mod");
        assertEquals("原密码错误", phone.lastToast());
        on(phone, ModPassActivity.class);
        assertEquals("keep24", server.account("13944002401").password);
    }

    @Test
    public void modPhoneRejectsBadPhoneEmptyCodeWrongCode() {
        Phone phone = profile("13944002501", "pw2501").tap("ll_tel");
        phone.type("new_tel", "1394400250").tap("new_yanzheng");
        assertEquals("请输入正确的手机号", phone.lastToast());
        // With a valid new number but no code, btn_mod stops at the code check.
        phone.type("new_tel", "13944002502").tap("btn_mod");
        assertEquals("请输入验证码", phone.lastToast());
        phone.type("et_yanzheng", "000000").tap("btn_mod");
        assertEquals("验证码错误或已失效", phone.lastToast());
        on(phone, ModPhoneActivity.class);
        assertNotNull(server.account("13944002501"));
    }
}
