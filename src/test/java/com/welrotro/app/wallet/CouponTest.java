/*
 * Robolectric tests of the coupon screen, whose tabs show coupons by status in pager pages. page
 * lays the window out so the pager creates its fragments, then finds one by the tag a
 * FragmentPagerAdapter gives it. tab taps a tab and waits for that page's row count. The second
 * test uses a user without coupons. It receives one coupon through the model directly and checks
 * that tapping the empty hint reloads the list.
 */
package com.welrotro.app.wallet;

import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.coupon.CouponActivity;
import com.welrotro.app.main.gift.coupon.mvp.ReceiveCouponModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** My coupons by status, 未使用 / 已使用 / 已过期. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** Lays the screen out so the pager makes its pages, then returns the page's root view. */
    private static View page(CouponActivity coupons, int position) {
        View root = coupons.getWindow().getDecorView();
        // Without a measured and laid out window the pager makes no pages; 1080 by 4000 is tall
        // enough to lay them out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        TestSupport.idle();
        // FragmentPagerAdapter tags each fragment "android:switcher:" with the pager id and the
        // item id, so this finds the page at this position.
        return coupons.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    /** Taps the tab, then waits for its page to have {@code rows} coupons. */
    private static RecyclerView tab(CouponActivity coupons, int position, int rows) {
        ((ViewGroup) ((ViewGroup) coupons.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(position).performClick();
        // The tab strip is the tab layout's first child, and its child at the position is the tab
        // tapped above.
        RecyclerView list = page(coupons, position).findViewById(R.id.rvCoupon);
        // Counts every adapter item, since these lists are compared with their full count.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void myCouponsByStatus() {
        TestSupport.login();
        // Opens the coupon screen from the mine tab's coupon entry.
        CouponActivity coupons = Screens.mine(R.id.mine_tv_coupon, CouponActivity.class);
        assertEquals("优惠券", text(coupons, R.id.tvTitle));
        // The unused tab has two coupons; an unused coupon hides the used flag.
        RecyclerView unused = tab(coupons, 0, 2);
        assertEquals("新人林权券", text(row(unused, 0), R.id.tvCouponName));
        assertEquals("50", text(row(unused, 0), R.id.tvCouponMoney));
        assertEquals("满1000元可用", text(row(unused, 0), R.id.tvCouponUseLimit));
        assertEquals("2026-03-01至2026-12-31", text(row(unused, 0), R.id.tvCouponEffectiveDate));
        assertEquals(View.GONE, row(unused, 0).findViewById(R.id.ivCouponUserFlag).getVisibility());

        // The used tab has one coupon with the used flag shown; the expired tab has one.
        RecyclerView used = tab(coupons, 1, 1);
        assertEquals("商城满100减10", text(row(used, 0), R.id.tvCouponName));
        assertEquals(View.VISIBLE, row(used, 0).findViewById(R.id.ivCouponUserFlag).getVisibility());
        RecyclerView expired = tab(coupons, 2, 1);
        assertEquals("苹果专享券", text(row(expired, 0), R.id.tvCouponName));
    }

    @Test
    public void emptyHintReloadsAndShowsReceivedCoupon() {
        Screens.login("13700137000", "123456");
        // Started directly on the first tab for the user with no coupons.
        CouponActivity coupons = start(CouponActivity.class, new Intent().putExtra("TAB_PAGE", 0));
        View page = page(coupons, 0);
        View hint = page.findViewById(R.id.tvDataResultCommit);
        TestSupport.waitFor(() -> hint.getVisibility() == View.VISIBLE);
        // Receives coupon 2 through the model on the test thread; blockingFirst waits for the
        // answer, and true data means success.
        assertTrue(new ReceiveCouponModel().receiveCouponList(Collections.singletonList(2)).blockingFirst().getData());
        // Tapping the hint reloads the page, which now shows the one coupon and hides the hint.
        hint.performClick();
        RecyclerView list = page.findViewById(R.id.rvCoupon);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("新人商城券", text(row(list, 0), R.id.tvCouponName));
        assertEquals(View.GONE, hint.getVisibility());
    }
}
