/*
 * Opens the settings screen from the mine tab against a freshly reset BackendServer and runs
 * through its rows. It covers the version label and web pages, the agreement list, and password
 * reset and WeChat binding reached through the account-safety item dialog. It also submits
 * feedback with and without a picture. Server-side effects are checked through loginCode and the
 * server's recorded feedback.
 */
package com.welrotro.app.account;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.count;
import static com.welrotro.app.Screens.dialogButton;
import static com.welrotro.app.Screens.loginCode;
import static com.welrotro.app.Screens.resultCode;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.waitFinished;
import static com.welrotro.app.Screens.waitToast;
import static com.welrotro.app.Screens.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.login.bind.manager.BindAccountManagerActivity;
import com.welrotro.app.login.reset_password.ResetPasswordActivity;
import com.welrotro.app.user.agreement.AgreementActivity;
import com.welrotro.app.user.other.FeedBackActivity;
import com.welrotro.app.user.other.UserSetActivity;
import com.welrotro.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** Settings (我的 → 设置): its rows, agreements, reset password, WeChat binding, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // A fresh seed per test keeps the password change and the WeChat unbinding from reaching
        // the other tests.
        server = TestSupport.freshServer();
    }

    private static UserSetActivity openSettings() {
        // Taps that row of the mine tab and takes the settings screen it starts.
        return Screens.mine(R.id.mine_tv_set, UserSetActivity.class);
    }

    /** 账号安全 → the chosen item of its list. */
    private static <T extends Activity> T accountSafety(UserSetActivity settings, int item, Class<T> screen) {
        click(settings, R.id.rlAccountSafe);
        // The account-safety row opens a list dialog; item 0 leads to password reset, item 1 to
        // the binding manager.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // Drains the main looper after the item click so the screen it starts is recorded before
        // startNext looks for it.
        TestSupport.idle();
        return startNext(settings, screen);
    }

    @Test
    public void settingsRowsAndAgreements() {
        TestSupport.login();
        UserSetActivity settings = openSettings();
        assertEquals("1.0.0", text(settings, R.id.tv_version));
        click(settings, R.id.rl_about_us);
        webView(settings, "关于我们", "file:///android_asset/about_us.html");
        click(settings, R.id.rlUserPrivacyPolicy);
        webView(settings, "隐私权政策-林木商城", "file:///android_asset/user_privacy_policy.html");

        click(settings, R.id.rl_agreement);
        AgreementActivity agreements = startNext(settings, AgreementActivity.class);
        // The four agreements arrive from the server, so the test waits until all four rows are
        // bound.
        TestSupport.waitFor(() -> count(agreements, R.id.tvAgreement) == 4);
        RecyclerView list = agreements.findViewById(R.id.tvAgreement);
        // Index 3 is the last of the four rows.
        assertEquals("林豆赠送协议", text(row(list, 3), R.id.tvTitle));
        row(list, 1).performClick();
        // Tapping row 1 opens a web view whose URL carries that agreement's path on the server.
        webView(agreements, "林木权益转让协议", "/h5/agreement/transfer");
    }

    @Test
    public void resetPasswordFromAccountSafety() {
        TestSupport.login();
        ResetPasswordActivity reset = accountSafety(openSettings(), 0, ResetPasswordActivity.class);
        // The middle four digits are masked: 13800138000 shows as 138****8000.
        assertEquals("您的手机号为：138****8000", text(reset, R.id.tvDefaultPhone));
        click(reset, R.id.tv_send);
        waitToast("验证码发送成功");
        // The code is read from the server only after the success toast, once the send request has
        // been answered.
        type(reset, R.id.edt_verify_code, server.lastSmsCode(TestSupport.PHONE));
        type(reset, R.id.edt_password, "newpass1");
        type(reset, R.id.edt_confirm_password, "newpass1");
        click(reset, R.id.btn_change_pay_password);
        waitFinished(reset);
        assertEquals(Activity.RESULT_OK, resultCode(reset));
        assertEquals(200, loginCode(TestSupport.PHONE, "newpass1"));
        // The old seeded password stops working, so the change reached the server and did not only
        // close the screen.
        assertNotEquals(200, loginCode(TestSupport.PHONE, TestSupport.PASSWORD));
    }

    @Test
    public void weChatBindingCanBeRemovedNotAdded() {
        // Logs in as the seed's WeChat-bound account so the manager has a binding to remove.
        Screens.login("13700137000", "123456");
        BindAccountManagerActivity manager = accountSafety(openSettings(), 1, BindAccountManagerActivity.class);
        assertEquals("13700137000", text(manager, R.id.tvPhoneAccount));
        // The binding state loads asynchronously, so the test waits for it.
        TestSupport.waitFor(() -> "已绑定".equals(text(manager, R.id.tvWeChatBindStatus)));
        click(manager, R.id.llWeChatBindPhone);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        waitToast("已解绑微信快捷登录!");
        assertEquals("已解绑", text(manager, R.id.tvWeChatBindStatus));

        // A new manager for the same phone reloads the state from the server; 未绑定 proves the
        // unbinding persisted, and tapping now tries to bind, which needs WeChat.
        BindAccountManagerActivity again = start(BindAccountManagerActivity.class, new Intent().putExtra("PHONE", "13700137000"));
        TestSupport.waitFor(() -> "未绑定".equals(text(again, R.id.tvWeChatBindStatus)));
        click(again, R.id.llWeChatBindPhone);
        assertEquals("请安装微信...", toast());
    }

    @Test
    public void feedbackWithAndWithoutPicture() throws Exception {
        TestSupport.login();
        UserSetActivity settings = openSettings();
        click(settings, R.id.rl_feedback);
        FeedBackActivity feedback = startNext(settings, FeedBackActivity.class);
        click(feedback, R.id.tvSubmit);
        assertEquals("请描述您遇到的问题或建议", toast());
        // An empty description is refused on the screen, so nothing reaches the server.
        assertNull(server.lastFeedback());
        click(feedback, R.id.ivPicture);
        Intent pick = shadowOf(feedback).peekNextStartedActivityForResult().intent;
        File image = File.createTempFile("feedback", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // Delivers a three-byte temp PNG's file URI as the picker's result, as if the user had
        // chosen an image.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        type(feedback, R.id.edtDescribe, "订单页面加载慢");
        type(feedback, R.id.edtContact, "13800138000");
        click(feedback, R.id.tvSubmit);
        waitFinished(feedback);
        assertEquals("提交成功，感谢您的反馈", toast());
        Map<String, Object> sent = server.lastFeedback();
        assertEquals("订单页面加载慢", sent.get("feedbackDescribe"));
        assertEquals("13800138000", sent.get("contactInformation"));
        String picture = (String) sent.get("feedbackPic");
        // The picture field holds the uploaded image's URL, and the upload left a file named after
        // its last path segment in a qiniu folder under the temp directory.
        assertTrue(picture, picture.startsWith("http://img.cdn-host.example/Android_"));
        assertTrue(new File(new File(System.getProperty("java.io.tmpdir"), "qiniu"),
                picture.substring(picture.lastIndexOf('/') + 1)).exists());

        FeedBackActivity noPicture = start(FeedBackActivity.class);
        type(noPicture, R.id.edtDescribe, "希望增加夜间模式");
        click(noPicture, R.id.tvSubmit);
        waitFinished(noPicture);
        assertEquals("希望增加夜间模式", server.lastFeedback().get("feedbackDescribe"));
        // With no picture chosen the request carries no feedbackPic value at all.
        assertNull(server.lastFeedback().get("feedbackPic"));
    }
}
