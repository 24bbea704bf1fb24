package com.welrotro.app.assets;

import static com.welrotro.app.assets.AssetScreens.assetDetail;
import static com.welrotro.app.assets.AssetScreens.click;
import static com.welrotro.app.assets.AssetScreens.layout;
import static com.welrotro.app.assets.AssetScreens.page;
import static com.welrotro.app.assets.AssetScreens.start;
import static com.welrotro.app.assets.AssetScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.assets.detail.AssetDetailActivity;
import com.welrotro.app.forest.assets.list.AssetListActivity;
import com.welrotro.app.forest.gift.GiftListActivity;
import com.welrotro.app.forest.refund.RefundListActivity;
import com.welrotro.app.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14: 我的资产 from the 我的 tab, an asset's detail tabs and its tree codes. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    @Test
    public void userTabOpensAssetsDeliveriesAndGifts() {
        MainActivity main = start(MainActivity.class, new Intent());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        click(tabs.getChildAt(3));
        View assets = main.findViewById(R.id.cardViewAssets);
        TestSupport.waitFor(() -> assets.getVisibility() == View.VISIBLE);

        click(main.findViewById(R.id.mine_ll_forest_assets));
        assertEquals(AssetListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.mine_ll_refund));
        assertEquals(RefundListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.mine_ll_present));
        assertEquals(GiftListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void assetListLeadsToTabsAndPagedTreeCodes() {
        AssetListActivity list = start(AssetListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rvAssets);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("2亩", text(list, R.id.tv_mu));
        View first = AssetScreens.row(list.getWindow().getDecorView(), rows, 0).itemView;
        assertEquals("赣南油茶林 · 十年生", text(first, R.id.tvGoodsName));
        assertEquals("持有145克 + 2亩", text(first, R.id.tvDesc));

        AssetDetailActivity detail = assetDetail(0);
        SlidingTabLayout tabs = detail.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_gone_s).getVisibility());
        View page = page(detail);
        assertEquals("145", text(page, R.id.tvEarningRate));
        assertEquals("持有量(克)", text(page, R.id.tv_cy_unit));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_zhu_mu).getVisibility());
        RecyclerView codes = page.findViewById(R.id.rvAssetCode);
        assertEquals(10, codes.getAdapter().getItemCount());

        View refreshLayout = page.findViewById(R.id.mall_refreshLayout);
        System.out.println("DBG h=" + refreshLayout.getHeight() + " child=" + ((ViewGroup) refreshLayout).getChildAt(0) + " canScroll=" + ((ViewGroup) refreshLayout).getChildAt(0).canScrollVertically(1) + " shown=" + refreshLayout.isShown());
        pullUp(refreshLayout);
        System.out.println("DBG after ty=" + ((ViewGroup) refreshLayout).getChildAt(0).getTranslationY());
        TestSupport.waitFor(() -> codes.getAdapter().getItemCount() == 20);

        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        layout(detail.getWindow().getDecorView());
        TestSupport.waitFor(() -> "2".equals(text(page(detail), R.id.tvEarningRate)));
        assertEquals("持有量(亩)", text(page(detail), R.id.tv_cy_unit));
    }

    @Test
    public void singleUnitHidesTheTabStrip() {
        AssetDetailActivity detail = assetDetail(1);
        assertEquals(View.GONE, detail.findViewById(R.id.fl_gone_s).getVisibility());
        assertEquals("闽北杉木林 · 八年生", text(page(detail), R.id.tvGoodsName));
    }

    /** A finger dragged upwards over the end of the page: the refresh layout asks for the next page. */
    private static void pullUp(View refreshLayout) {
        long now = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 600, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 500, 400, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 500, 200, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 500, 200, 0));
        TestSupport.idle();
    }
}
