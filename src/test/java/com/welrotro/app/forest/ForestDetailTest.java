/*
 * Checks the forest detail screen: its title and web page, the buy button by sale status and by
 * page load, and the tree-location screen the page's script can open. Tests start the detail
 * screen either from a home-feed row or directly with a HomeForestBean. They then drive the
 * WebView's client and script bridge by hand through Robolectric shadows. Every test starts from a
 * reset server, but none keeps a handle on it.
 */
package com.welrotro.app.forest;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.forest.confirm.ConfirmBuyForestActivity;
import com.welrotro.app.forest.detail.ForestDetailActivity;
import com.welrotro.app.forest.detail.ForestMapActivity;
import com.welrotro.app.goods.bean.GetTreeLocation;
import com.welrotro.app.main.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forest detail page (web page, script bridge, buy button) and the tree location it opens. */
@RunWith(RobolectricTestRunner.class)
public class ForestDetailTest {

    /**
     * Each forest's page is this base URL with the forest id appended. The detail screen loads it
     * into its WebView.
     */
    private static final String PAGE = "http://127.0.0.1:18666/h5/forest/";

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** Opened as the home feed opens it: the bean (id, status, page) and the name. */
    private static ForestDetailActivity openDetail(String id, int status) {
        // Status 1 leaves the buy button visible and status 2 hides it, as the tests below check.
        // The "name" extra becomes the screen title.
        return start(ForestDetailActivity.class, new Intent()
                .putExtra("EXTRA_FOREST_BEAN", new HomeForestBean(id, status, PAGE + id))
                .putExtra("name", "林木" + id));
    }

    /** The page's script asks for a tree location through the "treelocation" bridge. */
    private static ForestMapActivity scriptAsksForLocation(ForestDetailActivity detail, String id) {
        WebView web = detail.findViewById(R.id.webView);
        ((GetTreeLocation) shadowOf(web).getJavascriptInterface("treelocation")).sendGetTreeLocationId(id);
        return startNext(detail, ForestMapActivity.class);
    }

    @Test
    public void homeFeedRowOpensTheDetailPageThatLeadsToBuying() {
        MainActivity main = start(MainActivity.class);
        RecyclerView feed = main.findViewById(R.id.rvHome);
        // More than one row is needed because row 1 is the one tapped.
        TestSupport.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1);
        row(feed, 1).performClick();
        Intent intent = next(main, ForestDetailActivity.class);
        HomeForestBean bean = intent.getParcelableExtra("EXTRA_FOREST_BEAN");
        ForestDetailActivity detail = start(ForestDetailActivity.class, intent);
        assertEquals(intent.getStringExtra("name"), text(detail, R.id.tvTitle));
        // The loaded URL is the base plus the bean's id, so the page shown matches the tapped row.
        assertEquals(PAGE + bean.getId(), shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());

        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvRightBuy).getVisibility());
        click(detail, R.id.tvRightBuy);
        Intent buy = next(detail, ConfirmBuyForestActivity.class);
        // The buy screen receives the same forest id the detail screen was opened with.
        assertEquals(bean.getId(), buy.getStringExtra("EXTRA_FOREST_ID"));
        // A finished purchase closes the detail page.
        shadowOf(detail).receiveResult(buy, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void pageScriptOpensTheTreeLocation() {
        ForestMapActivity map = scriptAsksForLocation(openDetail("201", 1), "201");
        TestSupport.waitFor(() -> text(map, R.id.tvAddress).length() > 0);
        assertEquals("林木位置", text(map, R.id.tvTitle));
        assertEquals("赣南油茶林 · 十年生", text(map, R.id.tvForestName));
        // Forest 201 has a location with an address and coordinates; id "" has none (see the last
        // test).
        assertEquals("江西省赣州市信丰县", text(map, R.id.tvAddress));
        assertEquals("经度：114.922  纬度：25.386", text(map, R.id.tvCoordinate));
    }

    @Test
    public void noBuyingWhenNotOnSaleOrThePageFailsAndNoMapWithoutALocation() {
        // Status 2 hides the buy button from the start.
        assertEquals(View.GONE, openDetail("205", 2).findViewById(R.id.tvRightBuy).getVisibility());

        ForestDetailActivity detail = openDetail("201", 1);
        WebView web = detail.findViewById(R.id.webView);
        // A host-lookup failure shows the error layout rl_kj and hides buying.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", PAGE + "201");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_kj).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tvRightBuy).getVisibility());
        // The failed page still reports finished: the error stays, and a pull loads the page again.
        shadowOf(web).getWebViewClient().onPageFinished(web, PAGE + "201");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_kj).getVisibility());
        ((SmartRefreshLayout) detail.findViewById(R.id.mall_refreshLayout)).autoRefresh();
        TestSupport.idle();
        shadowOf(web).getWebViewClient().onPageFinished(web, PAGE + "201");
        assertEquals(View.GONE, detail.findViewById(R.id.rl_kj).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvRightBuy).getVisibility());

        // An empty id finds no location, so the result is a toast rather than a map.
        scriptAsksForLocation(detail, "");
        waitToast("未找到林木位置");
    }
}
