/*
 * Robolectric tests of the MainActivity shell: switching bottom tabs, the login gate on tab 3,
 * fragment reuse after recreation, the back key, the upgrade dialog with its download service, and
 * the forced logout on a rejected token. tab() clicks a tab by position inside the
 * CommonTabLayout's first child. shown() returns the one visible fragment in the main content
 * frame. The other shell tests reuse both helpers. Several steps use ActivityController pause and
 * resume so the same activity runs its resume work again after login or permission state changes.
 */
package com.welrotro.app.shell;

import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.shownDialog;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.main.goods.GoodsFragment;
import com.welrotro.app.main.home.HomeFragment;
import com.welrotro.app.main.user.UserFragment;
import com.welrotro.app.mybeans.home.MyBeansActivity;
import com.welrotro.app.service.UpgradeService;
import com.welrotro.app.utils.XPreferencesUtils;
import com.welrotro.app.widget.UpgradeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Bottom tabs with the login gate, app upgrade, forced re-login on a 400 answer. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    static void tab(MainActivity main, int position) {
        // The tab views sit inside the layout's first child. The tests use position 0 for home, 1
        // for goods, 2 for news and 3 for mine, and idle() lets the fragment switch run.
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        TestSupport.idle();
    }

    /** The one main-tab fragment showing. */
    static Fragment shown(MainActivity main) {
        // Only fragments that are added, not hidden and in main_frame_layout_content count. A
        // second match fails the test, and null means no tab shows.
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.main_frame_layout_content) {
                assertNull("two tabs showing", visible);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void tabsAndTheLoginGateOnMine() {
        // The controller is kept so the test can pause, resume and recreate the same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(shown(main) instanceof HomeFragment);
        tab(main, 1);
        assertTrue(shown(main) instanceof GoodsFragment);

        tab(main, 3);
        // Logged out, tab 3 opens the login screen instead, and the goods tab stays both showing
        // and selected.
        next(main, PassWordLoginsSActivity.class);
        assertTrue(shown(main) instanceof GoodsFragment);
        assertEquals(1, ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getCurrentTab());

        TestSupport.login();
        // After a resume with a login in place, the shell is back on the home tab at index 0, not
        // on the tab 3 that was asked for.
        controller.pause().resume();
        TestSupport.idle();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(0, ((CommonTabLayout) main.findViewById(R.id.tab_layout)).getCurrentTab());
        tab(main, 3);
        assertTrue(shown(main) instanceof UserFragment);

        // Recreated (say after rotation), it takes back its restored tabs instead of adding new ones.
        main = controller.recreate().get();
        TestSupport.idle();
        // Counts HomeFragment instances among all fragments. A count of 1 means the restored
        // fragment was reused; 2 would mean a duplicate was added.
        int homes = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            homes += fragment instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homes);

        // back goes to the launcher and keeps the screen
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key starts an intent with CATEGORY_HOME instead of finishing the activity.
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void upgradeDialogThenDownloadAndInstall() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // With the app's own version below the server's 1.1.0, the dialog shows on setup with the
        // new version and its description.
        Dialog dialog = shownDialog(UpgradeDialog.class);
        assertEquals("发现新版本 1.1.0", ((TextView) dialog.findViewById(R.id.tvUpdateVersion)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tvUpdateDesc)).getText().toString().contains("林权转亩"));

        // without the right to install packages the settings page opens first
        dialog.findViewById(R.id.tvInstall).performClick();
        TestSupport.idle();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(main).getNextStartedActivity().getAction());

        Application app = RuntimeEnvironment.getApplication();
        // With install rights granted, a pause and resume brings the dialog back, and this time
        // install starts the download.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        controller.pause().resume();
        Dialog again = shownDialog(UpgradeDialog.class);
        again.findViewById(R.id.tvInstall).performClick();
        TestSupport.idle();
        // Started services are popped in the order they started. The loop skips the earlier ones
        // that carry no download_url extra.
        Intent download = shadowOf(app).getNextStartedService();
        while (!download.hasExtra("download_url")) { // the binds of each resume come first
            download = shadowOf(app).getNextStartedService();
        }
        assertEquals(UpgradeService.class.getName(), download.getComponent().getClassName());
        assertEquals("1.1.0", download.getStringExtra("version_name"));
        assertTrue(download.getStringExtra("download_url").endsWith("/download/welrotro-1.1.0.apk"));

        // Runs the service's start command with the download intent. The asserts below show it
        // writes the apk under filesDir and then starts an install activity.
        Robolectric.buildService(UpgradeService.class, download).create().startCommand(0, 1);
        File apk = new File(app.getFilesDir(), "welrotro-1.1.0.apk");
        // Peeks rather than pops, so the intent stays available to getNextStartedActivity.
        TestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI under the fileProvider authority for
        // apk/welrotro-1.1.0.apk, not a file path.
        assertEquals("content://com.welrotro.app.fileProvider/apk/welrotro-1.1.0.apk", install.getData().toString());
        // The saved file holds exactly the bytes the server sent for that apk name.
        assertEquals("stand-in update welrotro-1.1.0.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void anUpToDateAppIsOfferedNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Makes the installed version equal the server's latest, 1.1.0, so no upgrade should be
        // offered.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0";
        HomeTest.home();
        // the version check went out with the home calls; idle() waits for its answer
        TestSupport.idle();
        // Every dialog shown so far is checked, so an UpgradeDialog shown at any point fails the
        // test.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof UpgradeDialog);
        }
    }

    @Test
    public void expiredSessionLogsOutAndOpensLogin() {
        TestSupport.login();
        // IS_LOGIN_KEY stays true while the token is replaced. The request made when tab 3 opens
        // is then answered with 400, as the class doc describes.
        XPreferencesUtils.put("TOKEN", "expired");
        MainActivity main = start(MainActivity.class);
        tab(main, 3);
        // The default of true keeps the wait going if the key is missing instead of only false.
        TestSupport.waitFor(() -> !(Boolean) XPreferencesUtils.get("IS_LOGIN_KEY", true));
        assertEquals("登录状态已过期，请重新登录", toast());
        // The stored token is emptied and the application's user bean is dropped.
        assertEquals("", XPreferencesUtils.get("TOKEN", "x"));
        assertNull(MApplication.getInstance().getUserBean());
        next(main, PassWordLoginsSActivity.class);
        // MainActivity, which hosts the four tabs, stays open under the login screen.
        assertFalse(main.isFinishing());

        // a screen other than the four tabs closes
        TestSupport.login();
        XPreferencesUtils.put("TOKEN", "expired");
        MyBeansActivity beans = start(MyBeansActivity.class);
        // MyBeansActivity finishes itself once it gets the same rejection.
        TestSupport.waitFor(beans::isFinishing);
        assertFalse((Boolean) XPreferencesUtils.get("IS_LOGIN_KEY", true));
    }
}
