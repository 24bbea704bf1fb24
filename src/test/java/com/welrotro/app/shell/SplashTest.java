/*
 * Robolectric tests of the splash screen, each run against the fresh test server that TestSupport
 * sets up before it. On the first launch a privacy dialog blocks the splash until the user
 * accepts. Acceptance is stored under the preference key PRIVACY_POLICY, which the tests read back
 * and rely on when they launch again within the same test. The last test first lets MainActivity
 * store a SplashBean and download its picture. It then checks that the splash screen counts down
 * and opens that picture's page.
 */
package com.welrotro.app.shell;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.nextPage;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.main.bean.SplashBean;
import com.welrotro.app.splash.SplashActivity;
import com.welrotro.app.utils.XPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The privacy policy on first launch, the splash picture and countdown. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /**
     * Robolectric's most recently shown dialog, so after a refusal replaces the policy dialog this
     * refers to the new one.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The cast assumes a Boolean is stored under the key; when nothing is stored the default false
     * is returned, as on a first launch.
     */
    private static boolean accepted() {
        return (Boolean) XPreferencesUtils.get("PRIVACY_POLICY", false);
    }

    @Test
    public void acceptPrivacyPolicyThenCountdownOpensMain() {
        SplashActivity splash = start(SplashActivity.class);
        Dialog policy = dialog();
        assertTrue(policy.isShowing());
        // the back key does not close it
        policy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(policy.isShowing());

        TextView content = policy.findViewById(R.id.tvAgreementContent);
        // Collects every clickable span over the whole text; the test expects exactly two, the
        // first opening the privacy policy page and the second the registration agreement.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertEquals("file:///android_asset/user_privacy_policy.html",
                next(splash, WebViewActivity.class).getStringExtra("EXTRA_WEBVIEW_URL"));
        links[1].onClick(content);
        Intent agreement = next(splash, WebViewActivity.class);
        assertEquals("用户注册协议", agreement.getStringExtra("EXTRA_WEBVIEW_TITLE"));
        assertEquals("file:///android_asset/user_register_agreement.html", agreement.getStringExtra("EXTRA_WEBVIEW_URL"));
        // Starts the page from the captured intent to prove the title extra reaches the title bar,
        // not only the intent.
        WebViewActivity page = start(WebViewActivity.class, agreement);
        assertEquals("用户注册协议", text(page, R.id.tvTitle));

        policy.findViewById(R.id.tvAgreement).performClick();
        // Lets posted work run so the dialog's dismissal and the stored flag are visible before
        // the asserts.
        TestSupport.idle();
        assertFalse(policy.isShowing());
        assertTrue(accepted());
        // no skip: the two-second countdown runs out and goes on to the main screen
        TestSupport.waitFor(splash::isFinishing);
        Intent main = next(splash, MainActivity.class);
        // The default here is true, so the assertion passes only if the extra is present and
        // false; a missing extra would fail it.
        assertFalse(main.getBooleanExtra("IS_ENTER_WEBVIEW", true));

        // next launch: no dialog
        SplashActivity again = start(SplashActivity.class);
        assertTrue(text(again, R.id.tvSkip).startsWith("跳过"));
        // Passes if no new dialog appeared (the latest is still the closed policy dialog) or if
        // the latest dialog is not showing.
        assertTrue(dialog() == policy || !dialog().isShowing());
    }

    @Test
    public void refusingTwiceClosesTheAppAndAgreeingTheSecondTimeGoesOn() {
        SplashActivity splash = start(SplashActivity.class);
        dialog().findViewById(R.id.tvNoAgreement).performClick();
        TestSupport.idle();
        // The first refusal does not finish the screen; a second dialog is shown and becomes the
        // latest.
        Dialog last = dialog();
        assertTrue(last.isShowing());
        last.findViewById(R.id.tvNoAgreement).performClick();
        TestSupport.idle();
        // A second refusal finishes the splash, leaves the flag false and starts no activity, so
        // the next launch asks again.
        assertTrue(splash.isFinishing());
        assertFalse(accepted());
        assertNull(shadowOf(splash).getNextStartedActivity());

        SplashActivity second = start(SplashActivity.class);
        dialog().findViewById(R.id.tvNoAgreement).performClick();
        TestSupport.idle();
        dialog().findViewById(R.id.tvAgreement).performClick();
        TestSupport.idle();
        assertTrue(accepted());
        // Tapping the skip label goes to MainActivity at once instead of waiting for the
        // countdown.
        click(second, R.id.tvSkip);
        next(second, MainActivity.class);
    }

    @Test
    public void mainSavesTheNextSplashPictureAndTappingItOpensItsPage() {
        // Presets acceptance so MainActivity runs without any policy dialog in the way.
        XPreferencesUtils.put("PRIVACY_POLICY", true);
        start(MainActivity.class);
        // The wait ends only when the bean exists and also carries the downloaded file's path,
        // which the next lines read.
        TestSupport.waitFor(() -> {
            SplashBean saved = XPreferencesUtils.getObject(RuntimeEnvironment.getApplication(), "SPLASH_INFO_BEAN", SplashBean.class);
            return saved != null && saved.getDownloadMyFileAddress() != null;
        });
        SplashBean saved = XPreferencesUtils.getObject(RuntimeEnvironment.getApplication(), "SPLASH_INFO_BEAN", SplashBean.class);
        assertTrue(new File(saved.getDownloadMyFileAddress()).length() > 0);
        // A show time of 3 is what makes the countdown label read exactly "跳过3秒" below.
        assertEquals(3, saved.getShowTime());

        SplashActivity splash = start(SplashActivity.class);
        TestSupport.waitFor(() -> "跳过3秒".equals(text(splash, R.id.tvSkip)));
        click(splash, R.id.iv_splash);
        Intent main = next(splash, MainActivity.class);
        // Tapping the picture, unlike the countdown in the first test, sends IS_ENTER_WEBVIEW as
        // true.
        assertTrue(main.getBooleanExtra("IS_ENTER_WEBVIEW", false));
        MainActivity opened = start(MainActivity.class, main);
        // Given that extra, MainActivity opens the page with this title, whose URL ends in the
        // splash path.
        assertTrue(nextPage(opened, "林木商城").endsWith("/h5/splash"));
    }
}
