/*
 * Exercises the 我的推广 hub and the revenue screens behind it, and provides the openSpread, entry and
 * pickMonth helpers that PromotionTest also uses. setUp resets the server and logs in, so each
 * test starts from the 我的 tab with the same data. Navigation runs from 我的 to the hub grid, then to
 * a revenue screen, a list and a details screen, with each next screen started from the intent its
 * parent sent. The list screens filter by month through pickMonth, and the tests then wait for the
 * refreshed counts.
 */
package com.welrotro.app.member;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.count;
import static com.welrotro.app.Screens.mine;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.member.BalanceWithdrawalTest.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.user.balancewithdrawal.BalanceWithdrawalActivity;
import com.welrotro.app.user.forestrevenue.ForestRevenueActivity;
import com.welrotro.app.user.mallRevenueList.MallRevenueDetailsActivity;
import com.welrotro.app.user.mallRevenueList.MallRevenueListActivity;
import com.welrotro.app.user.mallrevenue.MallRevenueActivity;
import com.welrotro.app.user.newspread.MySreadActivity;
import com.welrotro.app.user.prerevenuelist.PreEarningsDetailsActivity;
import com.welrotro.app.user.prerevenuelist.PreRevenueListActivity;
import com.welrotro.app.user.promotioncode.PromotionCodeActivity;
import com.welrotro.app.user.promotionlist.PromotionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的推广 and the revenue screens under it: forest revenue, its lists and details, mall revenue. */
@RunWith(RobolectricTestRunner.class)
public class SpreadRevenueTest {

    /**
     * Target screens in grid order; hubOpensEachEntryAndTheBanner checks that each cell opens the
     * entry at the same index.
     */
    private static final Class<?>[] ENTRIES = {ForestRevenueActivity.class, MallRevenueActivity.class,
            BalanceWithdrawalActivity.class, PromotionListActivity.class, PromotionCodeActivity.class};

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    /** 我的 → 我的推广, once its grid has loaded. */
    static MySreadActivity openSpread() {
        MySreadActivity spread = mine(R.id.mine_tv_mine_spread, MySreadActivity.class);
        // Waits until the grid has an adapter, so rows exist before callers read or click them.
        TestSupport.waitFor(() -> ((RecyclerView) spread.findViewById(R.id.rl_promote_list)).getAdapter() != null);
        return spread;
    }

    /** 我的推广 → the grid entry at this position. */
    static <T extends Activity> T entry(int position, Class<T> screen) {
        MySreadActivity spread = openSpread();
        // The click records the started intent; startNext launches that screen so the caller gets
        // a live instance.
        row(spread.findViewById(R.id.rl_promote_list), position).performClick();
        return startNext(spread, screen);
    }

    /** Picks this year and month in the date picker the screen shows. */
    static void pickMonth(Activity screen, int year, int month) {
        click(screen, R.id.iv_date_select);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker counts months from 0, so month 2 becomes index 1. The day is fixed at 1
        // because only the year and month are picked.
        picker.updateDate(year, month - 1, 1);
        // Pressing the positive button hands the date to the screen; idle then lets the screen's
        // handling run before callers wait on the list.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    @Test
    public void hubOpensEachEntryAndTheBanner() {
        MySreadActivity spread = openSpread();
        RecyclerView grid = spread.findViewById(R.id.rl_promote_list);
        // The grid has five cells, and the last one is labelled 推广码.
        assertEquals(5, count(spread, R.id.rl_promote_list));
        assertEquals("推广码", text(row(grid, 4), R.id.tv_forest_revenue));
        for (int i = 0; i < ENTRIES.length; i++) {
            row(grid, i).performClick();
            Intent intent = next(spread, ENTRIES[i]);
            if (i == 0) {
                // Only the forest revenue entry has its extra checked: entranceType must be 1, and
                // the 0 fallback makes a missing extra fail.
                assertEquals(1, intent.getIntExtra("entranceType", 0));
            }
        }
        // Of the two banner views, mBanners stays hidden, while mBanner holds a ViewPager as its
        // first child with two pages.
        assertEquals(View.GONE, spread.findViewById(R.id.mBanners).getVisibility());
        ViewPager pages = (ViewPager) ((ViewGroup) spread.findViewById(R.id.mBanner)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        // Pages are laid out later, so the first child is clicked only once one exists; it opens
        // the web page titled for inviting friends.
        TestSupport.waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        assertEquals("邀请好友赚收益", next(spread, WebViewActivity.class).getStringExtra("EXTRA_WEBVIEW_TITLE"));
    }

    @Test
    public void forestRevenueShowsItsTotalsAndGroups() {
        ForestRevenueActivity revenue = entry(0, ForestRevenueActivity.class);
        // Two rows in the pre list is taken as the signal that the screen has loaded, before the
        // totals and rows are read.
        TestSupport.waitFor(() -> count(revenue, R.id.rl_forest_pre) == 2);
        assertEquals("67.10", text(revenue, R.id.tv_pre_text));
        assertEquals("39.80", text(revenue, R.id.tv_grand_text));
        assertEquals("预计收益", text(revenue, R.id.tv_grand_pre));
        assertEquals("已结算收益", text(revenue, R.id.tv_grand_total));
        View direct = row(revenue.findViewById(R.id.rl_forest_pre), 0);
        assertEquals("直推收益", text(direct, R.id.item_tv_pre));
        assertEquals("58.50", text(direct, R.id.item_tv_price));
        assertEquals("15.80", text(row(revenue.findViewById(R.id.rl_forest_total), 1), R.id.item_tv_price));
        // On this screen the share icon opens the rules web page, not a share dialog.
        click(revenue, R.id.ivSpread);
        assertEquals("推广规则", next(revenue, WebViewActivity.class).getStringExtra("EXTRA_WEBVIEW_TITLE"));
    }

    @Test
    public void preRevenueListsByTermAndMonthAndShowsDetails() {
        ForestRevenueActivity revenue = entry(0, ForestRevenueActivity.class);
        TestSupport.waitFor(() -> count(revenue, R.id.rl_forest_pre) == 2);
        row(revenue.findViewById(R.id.rl_forest_pre), 0).performClick();
        PreRevenueListActivity list = startNext(revenue, PreRevenueListActivity.class);
        assertEquals("直推收益", text(list, R.id.tvTitle));
        ViewPager pager = list.findViewById(R.id.viewpager);
        // The pager has three tabs, and each tab's list is waited on after selecting it, before
        // its count is read.
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView month = page(list, 0);
        TestSupport.waitFor(() -> month.getAdapter().getItemCount() == 1);
        View record = row(month, 0);
        assertEquals("林友小李", text(record, R.id.item_tv_pre));
        assertEquals("+12.50", text(record, R.id.item_tv_price));

        pager.setCurrentItem(1);
        TestSupport.waitFor(() -> records(page(list, 1)) == 1);
        pager.setCurrentItem(2);
        TestSupport.waitFor(() -> records(page(list, 2)) == 1);
        assertEquals("+36.00", text(row(page(list, 2), 0), R.id.item_tv_price));
        pager.setCurrentItem(1);
        // The month filter acts on the tab in view, so the pager is moved first. February on tab 1
        // and March on tab 2 both leave empty lists.
        pickMonth(list, 2026, 2);
        TestSupport.waitFor(() -> records(page(list, 1)) == 0);
        pager.setCurrentItem(2);
        pickMonth(list, 2026, 3);
        TestSupport.waitFor(() -> records(page(list, 2)) == 0);

        // The month reference taken at the start still points at the first tab's list, so its row
        // is clicked after switching back to tab 0.
        pager.setCurrentItem(0);
        row(month, 0).performClick();
        PreEarningsDetailsActivity details = startNext(list, PreEarningsDetailsActivity.class);
        assertEquals("直推收益", text(details, R.id.tvTitle));
        RecyclerView lines = details.findViewById(R.id.rl_detail_list);
        TestSupport.waitFor(() -> lines.getAdapter().getItemCount() == 5);
        assertEquals("12.50元", text(row(lines, 3), R.id.item_tv_price));
    }

    /** The list of the pre-revenue tab at this position. */
    private static RecyclerView page(FragmentActivity list, int position) {
        // Asks the pager's adapter for the tab object at this position and reads the list from its
        // fragment's view. That view exists only once the fragment has created it, so callers
        // select the tab or wait on it first.
        Object tab = ((ViewPager) list.findViewById(R.id.viewpager)).getAdapter().instantiateItem(list.findViewById(R.id.viewpager), position);
        return ((Fragment) tab).getView().findViewById(R.id.rvCoupon);
    }

    @Test
    public void mallRevenueListsByTypeAndMonthAndShowsDetails() {
        MallRevenueActivity revenue = entry(1, MallRevenueActivity.class);
        // Mall revenue uses the same layout ids as forest revenue, with two rows in the pre list
        // as the load signal.
        TestSupport.waitFor(() -> count(revenue, R.id.rl_forest_pre) == 2);
        assertEquals("11.34", text(revenue, R.id.tv_grand_text));
        assertEquals("8.20", text(revenue, R.id.tv_pre_text));
        View own = row(revenue.findViewById(R.id.rl_forest_pre), 0);
        assertEquals("自购收益", text(own, R.id.item_tv_pre));
        assertEquals("4.44", text(own, R.id.item_tv_price));
        own.performClick();

        MallRevenueListActivity list = startNext(revenue, MallRevenueListActivity.class);
        assertEquals("自购收益", text(list, R.id.tvTitle));
        // The list title repeats the label of the row tapped on the revenue screen.
        TestSupport.waitFor(() -> count(list, R.id.rvCoupon) == 1);
        assertEquals("自购订单 M202603100002", text(row(list.findViewById(R.id.rvCoupon), 0), R.id.item_tv_pre));
        row(list.findViewById(R.id.rvCoupon), 0).performClick();
        MallRevenueDetailsActivity details = startNext(list, MallRevenueDetailsActivity.class);
        assertEquals("自购收益", text(details, R.id.tvTitle));
        RecyclerView lines = details.findViewById(R.id.rl_detail_list);
        TestSupport.waitFor(() -> lines.getAdapter().getItemCount() == 4);
        assertEquals("4.44元", text(row(lines, 3), R.id.item_tv_price));

        // The month is picked on the list screen, which is still alive under the details screen.
        // February holds no records, so the empty-state text shows.
        pickMonth(list, 2026, 2);
        TestSupport.waitFor(() -> count(list, R.id.rvCoupon) == 0);
        assertTrue(list.findViewById(R.id.tvDataResultCommit).isShown());
    }
}
