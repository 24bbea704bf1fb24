/*
 * Checks 我的资产 and an asset's detail screen against the server's starting holdings. One test goes
 * from the main screen's 我的 tab to the asset list and opens the first asset, which has two units
 * and so shows the tab strip. It then pages that asset's tree codes from 10 to 20 with a pull-up
 * and switches to the second unit's tab. The other test opens the second asset, which has one
 * unit, and finds the strip hidden.
 */
package com.welrotro.app.assets;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.assets.AssetScreens.assetDetail;
import static com.welrotro.app.assets.AssetScreens.page;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.assets.detail.AssetDetailActivity;
import com.welrotro.app.forest.assets.list.AssetListActivity;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.main.user.UserFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的资产 from the 我的 tab, an asset's detail tabs and its paged tree codes. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    @Test
    public void userTabLeadsToAssetTabsAndPagedTreeCodes() {
        MainActivity main = Screens.start(MainActivity.class);
        // Child 3 of the bottom bar's first child is the fourth tab, the 我的 tab.
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(3));
        // The home header reuses the id mine_ll_forest_assets (公司介绍), so look inside the 我的 tab only.
        View user = userTab(main);
        TestSupport.waitFor(() -> user.findViewById(R.id.cardViewAssets).getVisibility() == View.VISIBLE);
        click(user.findViewById(R.id.mine_ll_forest_assets));
        AssetListActivity list = Screens.startNext(main, AssetListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvAssets);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The list header shows 2亩, the same area the first row holds next to its 145克.
        assertEquals("2亩", text(list, R.id.tv_mu));
        View first = Screens.row(rows, 0);
        assertEquals("赣南油茶林 · 十年生", text(first, R.id.tvGoodsName));
        assertEquals("持有145克 + 2亩", text(first, R.id.tvDesc));

        AssetDetailActivity detail = AssetScreens.openAsset(list, 0);
        SlidingTabLayout tabs = detail.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // With two units the strip container is shown, while the single-unit test expects it gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_gone_s).getVisibility());
        View page = page(detail);
        assertEquals("145", text(page, R.id.tvEarningRate));
        assertEquals("持有量(克)", text(page, R.id.tv_cy_unit));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_zhu_mu).getVisibility());
        RecyclerView codes = page.findViewById(R.id.rvAssetCode);
        // The first page holds 10 codes, and one pull-up loads the next 10.
        assertEquals(10, codes.getAdapter().getItemCount());

        scrollToEndAndPullUp(page.findViewById(R.id.mall_refreshLayout));
        TestSupport.waitFor(() -> codes.getAdapter().getItemCount() == 20);

        // Tab 1 is the second unit, so the page shows 2 held in 亩 instead of 145 in 克.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        TestSupport.waitFor(() -> "2".equals(text(page(detail), R.id.tvEarningRate)));
        assertEquals("持有量(亩)", text(page(detail), R.id.tv_cy_unit));
    }

    @Test
    public void singleUnitHidesTheTabStrip() {
        AssetDetailActivity detail = assetDetail(1);
        assertEquals(View.GONE, detail.findViewById(R.id.fl_gone_s).getVisibility());
        assertEquals("闽北杉木林 · 八年生", text(page(detail), R.id.tvGoodsName));
    }

    /**
     * Returns the UserFragment's view, and fails if no such fragment is attached.
     */
    private static View userTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("我的 tab not shown");
    }

    /**
     * The page scrolls as a whole (NestedScrollView; the code list itself does not scroll): the user scrolls to
     * its end, then drags a finger upwards, and the refresh layout asks for the next page.
     */
    private static void scrollToEndAndPullUp(ViewGroup refreshLayout) {
        NestedScrollView content = (NestedScrollView) refreshLayout.getChildAt(0);
        // Scrolls by the child's full height, which NestedScrollView clamps to its end, and idle
        // lets the scroll settle before the drag.
        content.scrollTo(0, content.getChildAt(0).getHeight());
        TestSupport.idle();
        // The drag runs down the middle from 90% to 10% of the height, e.g. y 900, 500, 100 on a
        // 1000-pixel layout, with events 10 ms apart.
        float x = refreshLayout.getWidth() / 2f;
        float from = refreshLayout.getHeight() * 0.9f;
        float to = refreshLayout.getHeight() * 0.1f;
        long now = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, to, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, to, 0));
        // idle runs the load the gesture started, which the caller then waits on.
        TestSupport.idle();
    }
}
