package com.welrotro.app.account;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.loginCode;
import static com.welrotro.app.Screens.resultCode;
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
import android.content.Intent;

import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.login.bind.phone.BindPhoneLoginActivity;
import com.welrotro.app.login.find_password.FindPasswordActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.login.register.RegisterActivity;
import com.welrotro.app.login.verify_login.VerifyCodeLoginActivity;
import com.welrotro.app.utils.XPreferencesUtils;
import com.welrotro.server.BackendServer;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** J18–J23: password, SMS-code and WeChat sign-in, register, bind a phone, find a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    private static String wrongCode(String code) {
        return "000000".equals(code) ? "111111" : "000000";
    }

    private static boolean loggedIn() {
        return (Boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false);
    }

    @Test
    public void passwordLogin() {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        type(login, R.id.edtPhone, TestSupport.PHONE);
        type(login, R.id.edt_password, TestSupport.PASSWORD);
        click(login, R.id.btnLogin);
        waitFinished(login);
        assertEquals("登录成功", toast());
        assertEquals(Activity.RESULT_OK, resultCode(login));
        assertTrue(loggedIn());
        assertEquals("林友小王", MApplication.getInstance().getUserBean().getNickname());
        assertFalse(((String) XPreferencesUtils.get("TOKEN", "")).isEmpty());
    }

    @Test
    public void passwordLoginChecksAndWrongPassword() {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        click(login, R.id.btnLogin);
        assertEquals("手机号不能为空", toast());
        type(login, R.id.edtPhone, "138001380001");
        click(login, R.id.btnLogin);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.edtPhone, TestSupport.PHONE);
        click(login, R.id.btnLogin);
        assertEquals("密码不能为空", toast());
        type(login, R.id.edt_password, "wrong1");
        click(login, R.id.btnLogin);
        waitToast("密码错误");
        assertFalse(login.isFinishing());
        assertFalse(loggedIn());
    }

    @Test
    public void weChatSignInSaysWeChatIsMissing() {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        click(login, R.id.ivThirdPartLogin);
        assertEquals("请安装微信...", toast());
        VerifyCodeLoginActivity verify = start(VerifyCodeLoginActivity.class);
        click(verify, R.id.ivThirdPartLogin);
        assertEquals("请安装微信...", toast());
        assertFalse(loggedIn());
    }

    @Test
    public void codeLoginRegistersANewPhone() {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        click(login, R.id.tvVerifyLogin);
        Intent toVerify = shadowOf(login).peekNextStartedActivityForResult().intent;
        assertEquals(118, shadowOf(login).peekNextStartedActivityForResult().requestCode);
        VerifyCodeLoginActivity verify = startNext(login, VerifyCodeLoginActivity.class);
        TestSupport.waitFor(() -> text(verify, R.id.tv_agreement).startsWith("《"));
        type(verify, R.id.edtPhone, "13600136000");
        click(verify, R.id.tv_send);
        waitToast("验证码发送成功");
        click(verify, R.id.btnLogin);
        assertEquals("验证码不能为空", toast());
        type(verify, R.id.edt_verify_code, wrongCode(server.lastSmsCode("13600136000")));
        click(verify, R.id.btnLogin);
        waitToast("验证码错误");
        type(verify, R.id.edt_verify_code, server.lastSmsCode("13600136000"));
        click(verify, R.id.btnLogin);
        waitFinished(verify);
        assertEquals(Activity.RESULT_OK, resultCode(verify));
        assertEquals("13600136000", MApplication.getInstance().getUserBean().getUserNumber());
        shadowOf(login).receiveResult(toVerify, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, resultCode(login));
    }

    @Test
    public void registerThenLogInWithThePassword() {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        click(login, R.id.tvRegister);
        RegisterActivity register = startNext(login, RegisterActivity.class);
        TestSupport.waitFor(() -> text(register, R.id.tv_agreement).startsWith("《"));
        type(register, R.id.edtPhone, "13500135000");
        click(register, R.id.tv_send);
        waitToast("验证码发送成功");
        type(register, R.id.edt_verify_code, server.lastSmsCode("13500135000"));
        type(register, R.id.edt_password, "abc12345");
        type(register, R.id.edt_confirm_password, "abc12346");
        click(register, R.id.btn_register);
        assertEquals("您的密码和确认密码不同", toast());
        type(register, R.id.edt_password, "abcdefghijklmnopq");
        type(register, R.id.edt_confirm_password, "abcdefghijklmnopq");
        click(register, R.id.btn_register);
        assertEquals("密码16位以下", toast());
        type(register, R.id.edt_password, "abc12345");
        type(register, R.id.edt_confirm_password, "abc12345");
        type(register, R.id.edtInviteCode, "WL10001");
        click(register, R.id.btn_register);
        waitFinished(register);
        assertEquals(Activity.RESULT_OK, resultCode(register));
        assertTrue(loggedIn());
        assertEquals(200, loginCode("13500135000", "abc12345"));
    }

    @Test
    public void registerChecksAndKnownPhone() {
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.tv_send);
        assertEquals("请输入正确的手机号", toast());
        type(register, R.id.edtPhone, "13500135000");
        click(register, R.id.btn_register);
        assertEquals("验证码不能为空", toast());
        type(register, R.id.edt_verify_code, "123456");
        click(register, R.id.btn_register);
        assertEquals("请输入密码", toast());
        type(register, R.id.edt_password, "abc12345");
        click(register, R.id.btn_register);
        assertEquals("请输入确认密码", toast());
        type(register, R.id.edtPhone, TestSupport.PHONE);
        click(register, R.id.tv_send);
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("该手机号已注册，请直接登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** WeChat hands the profile to the login screen, which opens the bind screen (the stand-in never authorises). */
    @Test
    public void bindPhoneAfterWeChatSignIn() throws Exception {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        Field field = PassWordLoginsSActivity.class.getDeclaredField("authListener");
        field.setAccessible(true);
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "wx-union-new");
        profile.put("name", "微信用户");
        profile.put("iconurl", "http://img.example/wx.png");
        profile.put("gender", "男");
        ((UMAuthListener) field.get(login)).onComplete(SHARE_MEDIA.WEIXIN, 2, profile);
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        assertEquals(118, shadowOf(login).peekNextStartedActivityForResult().requestCode);
        assertFalse(loggedIn());

        BindPhoneLoginActivity bind = startNext(login, BindPhoneLoginActivity.class);
        click(bind, R.id.btnBindPhone);
        assertEquals("手机号不能为空", toast());
        type(bind, R.id.edtPhone, "13900139000");
        click(bind, R.id.btnBindPhone);
        assertEquals("验证码不能为空", toast());
        click(bind, R.id.tv_send);
        waitToast("验证码发送成功");
        type(bind, R.id.edt_verify_code, server.lastSmsCode("13900139000"));
        click(bind, R.id.btnBindPhone);
        waitFinished(bind);
        assertEquals("绑定手机号成功", toast());
        assertEquals(Activity.RESULT_OK, resultCode(bind));
        assertEquals("13900139000", MApplication.getInstance().getUserBean().getUserNumber());
        assertTrue(loggedIn());
    }

    @Test
    public void findForgottenPassword() {
        PassWordLoginsSActivity login = start(PassWordLoginsSActivity.class);
        click(login, R.id.tvForestPassword);
        Intent toFind = shadowOf(login).peekNextStartedActivityForResult().intent;
        assertEquals(118, shadowOf(login).peekNextStartedActivityForResult().requestCode);
        FindPasswordActivity find = startNext(login, FindPasswordActivity.class);
        assertEquals("找回密码", text(find, R.id.tvTitle));
        type(find, R.id.edtPhone, "13600136000");
        click(find, R.id.tv_send);
        waitToast("该手机号未注册");
        type(find, R.id.edtPhone, "13900139000");
        click(find, R.id.tv_send);
        waitToast("验证码发送成功");
        type(find, R.id.edt_verify_code, server.lastSmsCode("13900139000"));
        type(find, R.id.edt_password, "newpass1");
        type(find, R.id.edt_confirm_password, "newpass2");
        click(find, R.id.btnConfirm);
        assertEquals("您的密码和确认密码不同", toast());
        type(find, R.id.edt_confirm_password, "newpass1");
        click(find, R.id.btnConfirm);
        waitFinished(find);
        assertEquals(Activity.RESULT_OK, resultCode(find));
        assertEquals("13900139000", MApplication.getInstance().getUserBean().getUserNumber());
        assertEquals(200, loginCode("13900139000", "newpass1"));
        assertNotEquals(200, loginCode("13900139000", "654321"));
        shadowOf(login).receiveResult(toFind, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void findPasswordChecks() {
        FindPasswordActivity find = start(FindPasswordActivity.class);
        click(find, R.id.tv_send);
        assertEquals("手机号不能为空", toast());
        type(find, R.id.edtPhone, "1390013900");
        click(find, R.id.btnConfirm);
        assertEquals("请输入正确的手机号", toast());
        type(find, R.id.edtPhone, "13900139000");
        click(find, R.id.btnConfirm);
        assertEquals("验证码不能为空", toast());
        type(find, R.id.edt_verify_code, "000000");
        type(find, R.id.edt_password, "abcdefghijklmnopq");
        type(find, R.id.edt_confirm_password, "abcdefghijklmnopq");
        click(find, R.id.btnConfirm);
        assertEquals("密码16位以下", toast());
        type(find, R.id.edt_password, "newpass1");
        type(find, R.id.edt_confirm_password, "newpass1");
        click(find, R.id.btnConfirm);
        waitToast("验证码错误");
        assertFalse(find.isFinishing());
    }
}
