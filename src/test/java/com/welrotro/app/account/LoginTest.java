/*
 * Drives the sign-in screens through the Screens helpers against a BackendServer reset before each
 * test, checking toasts, result codes, the login flag in preferences and the cached user. Input
 * checks are written as flat step arrays and run by assertChecks. Flows that need an SMS code read
 * the real code back from the server through sendCode. Screens opened from the password login
 * screen are started for result with request code 118, and handing their result back finishes that
 * screen. WeChat answers are simulated by calling the login screen's private authListener through
 * reflection.
 */
package com.welrotro.app.account;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.dialogMessage;
import static com.welrotro.app.Screens.loginCode;
import static com.welrotro.app.Screens.resultCode;
import static com.welrotro.app.Screens.returnResult;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.waitFinished;
import static com.welrotro.app.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.login.bind.phone.BindPhoneLoginActivity;
import com.welrotro.app.login.find_password.FindPasswordActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.login.register.RegisterActivity;
import com.welrotro.app.login.reset_password.ResetPasswordActivity;
import com.welrotro.app.login.verify_login.VerifyCodeLoginActivity;
import com.welrotro.app.utils.XPreferencesUtils;
import com.welrotro.server.BackendServer;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Password, SMS-code and WeChat sign-in, register, bind a phone, find a forgotten password; input checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Seventeen characters, one more than the 16 the forms allow; the passwords match, so the
     * final step can only trip the length check.
     */
    private static final String LONG = "abcdefghijklmnopq";
    /** Phone checks of the login, code-login, bind and find forms: empty, not 11 digits, then a valid phone. */
    private static final Object[] PHONE_CHECKS = {R.id.edtPhone, "", "手机号不能为空",
            R.id.edtPhone, "1380013800", "请输入正确的手机号", R.id.edtPhone, TestSupport.PHONE};
    /** Code and password checks of the register, find and reset forms, once the phone passes. */
    private static final Object[] CODE_AND_PASSWORDS = {"验证码不能为空", R.id.edt_verify_code, "123456",
            "请输入密码", R.id.edt_password, "abc12345", "请输入确认密码", R.id.edt_confirm_password, "abc12346",
            "您的密码和确认密码不同", R.id.edt_password, LONG, R.id.edt_confirm_password, LONG, "密码16位以下"};

    /**
     * Replaced in each setUp; the tests use it to read the SMS codes it sent.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Reloading the seed here means a phone registered in one test, such as 13500135000, is
        // unregistered again in the next.
        server = TestSupport.freshServer();
    }

    private static boolean loggedIn() {
        // Reads the flag the login flow writes; with no login since the reset it falls back to
        // false.
        return (Boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false);
    }

    /** Types the phone, taps 获取验证码 and types the code the stand-in sent. */
    private String sendCode(Activity screen, String phone) {
        type(screen, R.id.edtPhone, phone);
        click(screen, R.id.tv_send);
        // Waiting for the success toast comes first because the code only exists on the server
        // once the send request has been answered.
        waitToast("验证码发送成功");
        String code = server.lastSmsCode(phone);
        type(screen, R.id.edt_verify_code, code);
        // The code is returned so a caller can type a deliberately wrong one and the right one
        // afterwards.
        return code;
    }

    /**
     * Steps in order: a field id and its text are typed; a lone text taps the button and must be the toast.
     * Nested arrays are steps too.
     */
    private static void assertChecks(Activity form, int button, Object... steps) {
        // Each Integer step uses two elements, the id and the text after it; each String step uses
        // one.
        for (int i = 0; i < steps.length; i++) {
            if (steps[i] instanceof Object[]) {
                // Recursing with the same form and button lets shared sequences like PHONE_CHECKS
                // be spliced in. For the login form it types "", taps and expects the empty-phone
                // toast, then types the 10-digit phone and expects the format toast, then types a
                // valid phone, leaving the caller's next string to be checked.
                assertChecks(form, button, (Object[]) steps[i]);
            } else if (steps[i] instanceof Integer) {
                type(form, (Integer) steps[i], (String) steps[++i]);
            } else {
                click(form, button);
                // The toast is read right after the tap with no idling, which works because these
                // checks fire before any request is sent.
                assertEquals(steps[i], toast());
            }
        }
    }

    /** Taps the login screen's link and starts the screen it opens for a result with 118. */
    private static <T extends Activity> T fromLogin(PassWordLoginsSActivity login, int link, Class<T> screen) {
        click(login, link);
        // Peeking leaves the started intent in place for startNext to pick up.
        assertEquals(118, shadowOf(login).peekNextStartedActivityForResult().requestCode);
        return startNext(login, screen);
    }

    /** Logged out, the 我的 tab opens the login screen. */
    @Test
    public void passwordLoginFromMine() {
        // Logged out, the mine tab leads to the password login screen.
        PassWordLoginsSActivity login = startNext(Screens.mineTab(), PassWordLoginsSActivity.class);
        type(login, R.id.edtPhone, TestSupport.PHONE);
        // A wrong password first: the server's error toast shows and the login flag stays false.
        type(login, R.id.edt_password, "wrong1");
        click(login, R.id.btnLogin);
        waitToast("密码错误");
        assertFalse(loggedIn());
        type(login, R.id.edt_password, TestSupport.PASSWORD);
        click(login, R.id.btnLogin);
        waitFinished(login);
        assertEquals("登录成功", toast());
        assertEquals(Activity.RESULT_OK, resultCode(login));
        assertTrue(loggedIn());
        // The nickname comes from the seeded user, proving the cached user was refreshed from the
        // login answer.
        assertEquals("林友小王", MApplication.getInstance().getUserBean().getNickname());
        assertFalse(((String) XPreferencesUtils.get("TOKEN", "")).isEmpty());
    }

    /** Each form's own checks, in the order they run, before anything is sent. */
    @Test
    public void formsCheckTheirInput() {
        // After the valid phone, the final string is the form's next check: a missing password
        // here, a missing code on the code-login and bind forms.
        assertChecks(start(PassWordLoginsSActivity.class), R.id.btnLogin, PHONE_CHECKS, "密码不能为空");
        assertChecks(start(VerifyCodeLoginActivity.class), R.id.btnLogin, PHONE_CHECKS, "验证码不能为空");
        assertChecks(start(BindPhoneLoginActivity.class), R.id.btnBindPhone, PHONE_CHECKS, "验证码不能为空");
        assertChecks(start(FindPasswordActivity.class), R.id.btnConfirm, PHONE_CHECKS, CODE_AND_PASSWORDS);
        // Eleven digits starting with 12 are still rejected, so the phone check covers more than
        // length; 13500135000 is unregistered in the seed.
        assertChecks(start(RegisterActivity.class), R.id.btn_register, R.id.edtPhone, "12345678901", "请输入正确的手机号",
                R.id.edtPhone, "13500135000", CODE_AND_PASSWORDS);
        // Reset has no phone field in its checks; logging in first gives it a current user.
        TestSupport.login();
        assertChecks(start(ResetPasswordActivity.class), R.id.btn_change_pay_password, CODE_AND_PASSWORDS);
    }

    /** What WeChat would hand the login screen after the user allowed it (the stand-in never does). */
    private static void weChatAnswers(PassWordLoginsSActivity login, String uid) throws Exception {
        // authListener is private, so it is read by reflection and called as if WeChat had
        // answered.
        Field field = PassWordLoginsSActivity.class.getDeclaredField("authListener");
        field.setAccessible(true);
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", uid);
        profile.put("name", "微信用户");
        profile.put("iconurl", "http://img.example/wx.png");
        // Only the uid matters to the checks below; the other fields fill out the profile the
        // listener receives.
        profile.put("gender", "男");
        ((UMAuthListener) field.get(login)).onComplete(SHARE_MEDIA.WEIXIN, 2, profile);
    }

    /** Without WeChat both login screens say so; a WeChat already bound to an account logs it in. */
    @Test
    public void weChatSignIn() throws Exception {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        // No WeChat is installed under Robolectric, so both screens show the install hint instead
        // of authorising.
        click(login, R.id.ivThirdPartLogin);
        assertEquals("请安装微信...", toast());
        VerifyCodeLoginActivity verify = start(VerifyCodeLoginActivity.class);
        click(verify, R.id.ivThirdPartLogin);
        assertEquals("请安装微信...", toast());
        assertFalse(loggedIn());

        // This uid is bound in the seed to 13700137000, so the callback logs that account in
        // directly.
        weChatAnswers(login, "wx-union-10003");
        waitFinished(login);
        assertEquals(Activity.RESULT_OK, resultCode(login));
        assertEquals("13700137000", MApplication.getInstance().getUserBean().getUserNumber());
        assertTrue(loggedIn());
    }

    @Test
    public void codeLoginRegistersANewPhone() {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        VerifyCodeLoginActivity verify = fromLogin(login, R.id.tvVerifyLogin, VerifyCodeLoginActivity.class);
        // Waits until the screen has set the agreement label, whose text then begins with 《,
        // before using the form.
        TestSupport.waitFor(() -> text(verify, R.id.tv_agreement).startsWith("《"));
        String code = sendCode(verify, "13600136000");
        // A code sure to differ from the real one: if the real code is "000000", "111111" is
        // typed, otherwise "000000".
        type(verify, R.id.edt_verify_code, "000000".equals(code) ? "111111" : "000000");
        click(verify, R.id.btnLogin);
        // The agreement box is still unticked, and that check fires before the code is sent for
        // checking.
        waitToast("请先阅读并同意用户协议和隐私权政策");
        click(verify, R.id.rl_check);
        click(verify, R.id.btnLogin);
        waitToast("验证码错误");
        type(verify, R.id.edt_verify_code, code);
        click(verify, R.id.btnLogin);
        waitFinished(verify);
        assertEquals(Activity.RESULT_OK, resultCode(verify));
        assertEquals("13600136000", MApplication.getInstance().getUserBean().getUserNumber());
        // Handing verify's result back to login makes login finish with RESULT_OK too.
        returnResult(login, verify);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, resultCode(login));
    }

    @Test
    public void registerThenLogInWithThePassword() {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        RegisterActivity register = fromLogin(login, R.id.tvRegister, RegisterActivity.class);
        TestSupport.waitFor(() -> text(register, R.id.tv_agreement).startsWith("《"));
        type(register, R.id.edtPhone, TestSupport.PHONE);
        click(register, R.id.tv_send);
        // A phone already registered is refused in a dialog, not a toast, and only after the
        // server answers, hence the wait.
        TestSupport.waitFor(() -> "该手机号已注册，请直接登录".equals(dialogMessage()));
        sendCode(register, "13500135000");
        type(register, R.id.edt_password, "abc12345");
        type(register, R.id.edt_confirm_password, "abc12345");
        // The invite code is read by the seed's register endpoint; the flow succeeds with it.
        type(register, R.id.edtInviteCode, "WL10001");
        click(register, R.id.btn_register);
        waitToast("请阅读并同意用户注册协议");
        click(register, R.id.rl_check);
        click(register, R.id.btn_register);
        waitFinished(register);
        assertEquals(Activity.RESULT_OK, resultCode(register));
        assertTrue(loggedIn());
        // loginCode asks the server directly, showing the new password was stored.
        assertEquals(200, loginCode("13500135000", "abc12345"));
        returnResult(login, register);
        assertTrue(login.isFinishing());
    }

    /** WeChat hands the profile to the login screen, which opens the bind screen (the stand-in never authorises). */
    @Test
    public void bindPhoneAfterWeChatSignIn() throws Exception {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        weChatAnswers(login, "wx-union-new");
        // The bind screen is opened only after the callback's server request answers, because this
        // uid is bound to no account.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        assertEquals(118, shadowOf(login).peekNextStartedActivityForResult().requestCode);
        assertFalse(loggedIn());

        BindPhoneLoginActivity bind = startNext(login, BindPhoneLoginActivity.class);
        sendCode(bind, "13900139000");
        click(bind, R.id.btnBindPhone);
        waitFinished(bind);
        assertEquals("绑定手机号成功", toast());
        assertEquals(Activity.RESULT_OK, resultCode(bind));
        assertEquals("13900139000", MApplication.getInstance().getUserBean().getUserNumber());
        assertTrue(loggedIn());
        returnResult(login, bind);
        assertTrue(login.isFinishing());
    }

    @Test
    public void findForgottenPassword() {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        FindPasswordActivity find = fromLogin(login, R.id.tvForestPassword, FindPasswordActivity.class);
        assertEquals("找回密码", text(find, R.id.tvTitle));
        type(find, R.id.edtPhone, "13600136000");
        click(find, R.id.tv_send);
        waitToast("该手机号未注册");
        // The server is reset before each test, so this phone must already be registered in the
        // seed for the code to be sent.
        sendCode(find, "13900139000");
        type(find, R.id.edt_password, "newpass1");
        type(find, R.id.edt_confirm_password, "newpass1");
        click(find, R.id.btnConfirm);
        waitFinished(find);
        assertEquals(Activity.RESULT_OK, resultCode(find));
        assertEquals("13900139000", MApplication.getInstance().getUserBean().getUserNumber());
        assertEquals(200, loginCode("13900139000", "newpass1"));
        // Any other password, here 654321, no longer gives a 200 once the new one is set.
        assertNotEquals(200, loginCode("13900139000", "654321"));
        returnResult(login, find);
        assertTrue(login.isFinishing());
    }
}
