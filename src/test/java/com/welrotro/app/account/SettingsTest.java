package com.welrotro.app.account;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.count;
import static com.welrotro.app.Screens.loginCode;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.resultCode;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.waitFinished;
import static com.welrotro.app.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.login.bind.manager.BindAccountManagerActivity;
import com.welrotro.app.login.reset_password.ResetPasswordActivity;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.user.agreement.AgreementActivity;
import com.welrotro.app.user.other.FeedBackActivity;
import com.welrotro.app.user.other.UserSetActivity;
import com.welrotro.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** J24, J25 and settings: its rows, reset password, WeChat binding, agreements and feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    /** 我的 → 设置, as the user reaches it. */
    private static UserSetActivity openSettings() {
        MainActivity main = start(MainActivity.class);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        TestSupport.idle();
        click(main, R.id.mine_tv_set);
        return startNext(main, UserSetActivity.class);
    }

    /** 账号安全 → the chosen item of its list. */
    private static <T extends Activity> T accountSafety(UserSetActivity settings, int item, Class<T> screen) {
        click(settings, R.id.rlAccountSafe);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        TestSupport.idle();
        return startNext(settings, screen);
    }

    private static void assertWebView(Activity from, String title, String url) {
        Intent intent = next(from, WebViewActivity.class);
        assertEquals(title, intent.getStringExtra("EXTRA_WEBVIEW_TITLE"));
        assertEquals(url, intent.getStringExtra("EXTRA_WEBVIEW_URL"));
    }

    @Test
    public void settingsRowsAndAgreements() {
        TestSupport.login();
        UserSetActivity settings = openSettings();
        assertEquals("1.0.0", text(settings, R.id.tv_version));
        click(settings, R.id.rl_about_us);
        assertWebView(settings, "关于我们", "file:///android_asset/about_us.html");
        click(settings, R.id.rlUserPrivacyPolicy);
        assertWebView(settings, "隐私权政策-林木商城", "file:///android_asset/user_privacy_policy.html");
        click(settings, R.id.rl_feedback);
        next(settings, FeedBackActivity.class);

        click(settings, R.id.rl_agreement);
        AgreementActivity agreements = startNext(settings, AgreementActivity.class);
        TestSupport.waitFor(() -> count(agreements, R.id.tvAgreement) == 4);
        RecyclerView list = agreements.findViewById(R.id.tvAgreement);
        assertEquals("林豆赠送协议", text(row(list, 3), R.id.tvTitle));
        row(list, 1).performClick();
        Intent web = next(agreements, WebViewActivity.class);
        assertEquals("林木权益转让协议", web.getStringExtra("EXTRA_WEBVIEW_TITLE"));
        assertTrue(web.getStringExtra("EXTRA_WEBVIEW_URL").endsWith("/h5/agreement/transfer"));
    }

    @Test
    public void resetPasswordFromAccountSafety() {
        TestSupport.login();
        ResetPasswordActivity reset = accountSafety(openSettings(), 0, ResetPasswordActivity.class);
        assertEquals("您的手机号为：138****8000", text(reset, R.id.tvDefaultPhone));
        click(reset, R.id.tv_send);
        waitToast("验证码发送成功");
        type(reset, R.id.edt_verify_code, "000000".equals(server.lastSmsCode(TestSupport.PHONE)) ? "111111" : "000000");
        type(reset, R.id.edt_password, "newpass1");
        type(reset, R.id.edt_confirm_password, "newpass2");
        click(reset, R.id.btn_change_pay_password);
        assertEquals("您的密码和确认密码不同", toast());
        type(reset, R.id.edt_confirm_password, "newpass1");
        click(reset, R.id.btn_change_pay_password);
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "验证码错误".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        type(reset, R.id.edt_verify_code, server.lastSmsCode(TestSupport.PHONE));
        click(reset, R.id.btn_change_pay_password);
        waitFinished(reset);
        assertEquals(Activity.RESULT_OK, resultCode(reset));
        assertEquals(200, loginCode(TestSupport.PHONE, "newpass1"));
        assertFalse(loginCode(TestSupport.PHONE, TestSupport.PASSWORD) == 200);
    }

    @Test
    public void weChatBindingCanBeRemovedNotAdded() {
        Screens.login("13700137000", "123456");
        BindAccountManagerActivity manager = accountSafety(openSettings(), 1, BindAccountManagerActivity.class);
        assertEquals("13700137000", text(manager, R.id.tvPhoneAccount));
        TestSupport.waitFor(() -> "已绑定".equals(text(manager, R.id.tvWeChatBindStatus)));
        click(manager, R.id.llWeChatBindPhone);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("已解绑微信快捷登录!");
        assertEquals("已解绑", text(manager, R.id.tvWeChatBindStatus));

        BindAccountManagerActivity again = start(BindAccountManagerActivity.class, new Intent().putExtra("PHONE", "13700137000"));
        TestSupport.waitFor(() -> "未绑定".equals(text(again, R.id.tvWeChatBindStatus)));
        click(again, R.id.llWeChatBindPhone);
        assertEquals("请安装微信...", toast());
    }

    @Test
    public void feedbackWithAndWithoutPicture() throws Exception {
        TestSupport.login();
        FeedBackActivity feedback = start(FeedBackActivity.class);
        click(feedback, R.id.tvSubmit);
        assertEquals("请描述您遇到的问题或建议", toast());
        type(feedback, R.id.edtDescribe, "订单页面加载慢");
        type(feedback, R.id.edtContact, "13800138000");
        click(feedback, R.id.tvSubmit);
        waitToast("提交成功，感谢您的反馈");
        assertTrue(feedback.isFinishing());

        File store = new File(System.getProperty("java.io.tmpdir"), "qiniu");
        int storedBefore = store.exists() ? store.list().length : 0;
        FeedBackActivity withPicture = start(FeedBackActivity.class);
        click(withPicture, R.id.ivPicture);
        Intent pick = shadowOf(withPicture).peekNextStartedActivityForResult().intent;
        File image = File.createTempFile("feedback", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(withPicture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        type(withPicture, R.id.edtDescribe, "希望增加夜间模式");
        click(withPicture, R.id.tvSubmit);
        waitToast("提交成功，感谢您的反馈");
        assertEquals(storedBefore + 1, store.list().length);
    }
}
