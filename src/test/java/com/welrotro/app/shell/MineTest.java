/*
 * Robolectric tests of the 我的 tab (tab 3). mine() opens it and waits until the server's nickname
 * shows. The tests check the account figures, and that each entry of ROWS opens the screen at the
 * same index of SCREENS. When IS_LOGIN_KEY is false at click time, a row first opens the login
 * screen and goes on to its own screen only on RESULT_OK. The customer service row asks for
 * CALL_PHONE and dials once it is granted. Logged out, it only logs in and reloads the account.
 */
package com.welrotro.app.shell;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.coupon.CouponActivity;
import com.welrotro.app.forest.assets.list.AssetListActivity;
import com.welrotro.app.forest.gift.GiftListActivity;
import com.welrotro.app.forest.info.ForestOrderListActivity;
import com.welrotro.app.forest.refund.RefundListActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.mall_order.MineOrderActivity;
import com.welrotro.app.mybeans.home.MyBeansActivity;
import com.welrotro.app.user.info.UserInfoActivity;
import com.welrotro.app.user.newspread.MySreadActivity;
import com.welrotro.app.user.offshelf.OffShelfActivity;
import com.welrotro.app.user.other.UserSetActivity;
import com.welrotro.app.utils.XPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The account summary, the login-gated rows of 我的, customer service. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * ROWS and SCREENS are parallel arrays of 11 entries each, and ROWS[i] must open SCREENS[i].
     * Both arrays need the same order and length.
     */
    private static final int[] ROWS = {R.id.mine_tv_set, R.id.mine_rl_user_info, R.id.mine_ll_forest_assets,
            R.id.mine_ll_my_beans, R.id.mine_tv_mall_order, R.id.mine_ll_forest_order, R.id.mine_ll_refund,
            R.id.mine_ll_present, R.id.mine_tv_mine_spread, R.id.mine_tv_coupon, R.id.mine_tv_offShelf};
    private static final Class<?>[] SCREENS = {UserSetActivity.class, UserInfoActivity.class, AssetListActivity.class,
            MyBeansActivity.class, MineOrderActivity.class, ForestOrderListActivity.class, RefundListActivity.class,
            GiftListActivity.class, MySreadActivity.class, CouponActivity.class, OffShelfActivity.class};

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** The 我的 tab of a logged-in user, with the fresh server data shown. */
    private static View mine(MainActivity main, String nickname) {
        MainTest.tab(main, 3);
        View mine = MainTest.shown(main).getView();
        // The nickname appears only once the server's account data has arrived, so waiting for it
        // means the other fields are filled too.
        TestSupport.waitFor(() -> nickname.equals(text(mine, R.id.tvUserName)));
        return mine;
    }

    @Test
    public void accountSummaryAndEachRowOpensItsScreen() {
        TestSupport.login();
        MainActivity main = start(MainActivity.class);
        View mine = mine(main, "林友小王");
        // These are the figures the server holds for 林友小王, the account TestSupport.login uses.
        assertEquals("1256.80", text(mine, R.id.tvForestAssets));
        assertEquals("5000", text(mine, R.id.tvForestScore));
        assertEquals("VIP1", text(mine, R.id.tv_user_name_type));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.cardViewAssets).getVisibility());
        for (int i = 0; i < ROWS.length; i++) {
            click(mine.findViewById(ROWS[i]));
            next(main, SCREENS[i]);
        }
    }

    @Test
    public void loggedOutRowsLogInFirstThenOpenTheirScreen() {
        Screens.login("13700137000", "123456");
        MainActivity main = start(MainActivity.class);
        View mine = mine(main, "林友小张");
        // This account has the asset card hidden, unlike the one TestSupport.login uses.
        assertEquals(View.GONE, mine.findViewById(R.id.cardViewAssets).getVisibility());
        for (int i = 0; i < ROWS.length; i++) {
            // The key is off just for the click, so the row takes the login path. It is back on
            // before the result arrives, so the row then opens its screen.
            XPreferencesUtils.put("IS_LOGIN_KEY", false);
            click(mine.findViewById(ROWS[i]));
            Intent login = next(main, PassWordLoginsSActivity.class);
            XPreferencesUtils.put("IS_LOGIN_KEY", true);
            shadowOf(main).receiveResult(login, Activity.RESULT_OK, new Intent());
            TestSupport.idle();
            next(main, SCREENS[i]);
        }
        // a cancelled login stays on the tab
        XPreferencesUtils.put("IS_LOGIN_KEY", false);
        click(mine.findViewById(R.id.mine_tv_coupon));
        // A cancelled login with null data must start nothing further.
        shadowOf(main).receiveResult(next(main, PassWordLoginsSActivity.class), Activity.RESULT_CANCELED, null);
        TestSupport.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void callCustomerServiceNeedsThePhonePermission() {
        TestSupport.login();
        MainActivity main = start(MainActivity.class);
        View mine = mine(main, "林友小王");
        click(mine.findViewById(R.id.mine_tv_service_phone));
        // Reads the permission request the activity made.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Answers that request as denied by calling onRequestPermissionsResult directly with its
        // own request code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.idle();
        assertEquals("请授予拨打电话权限", toast());
        shadowOf(main).getNextStartedActivity(); // the system's permission dialog
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once the permission is granted, the next tap dials at once without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(mine.findViewById(R.id.mine_tv_service_phone));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-8888", dial.getDataString());

        // logged out: it logs in first and then only refreshes the account
        XPreferencesUtils.put("IS_LOGIN_KEY", false);
        click(mine.findViewById(R.id.mine_tv_service_phone));
        Intent login = next(main, PassWordLoginsSActivity.class);
        // Logs in as a third account, so the refreshed nickname proves the account was reloaded.
        Screens.login("13900139000", "654321");
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, new Intent());
        TestSupport.waitFor(() -> "林友小李".equals(text(mine, R.id.tvUserName)));
        // No dial intent follows that login.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
