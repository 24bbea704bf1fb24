/*
 * Robolectric tests of the goods tab (tab 1). mall() switches to it and waits for eight goods
 * rows. The tests then click rows, categories, partition images and banners, and check the screen
 * or page that opens. The cart badge is read by drawing ivCart onto a bitmap and joining the text
 * the canvas recorded. The expected count rises as goods are added on the server through
 * GoodsDetailModel and the mall reloads, either on a pull-down or on a sticky ToRefreshCartEvent.
 * Logged out, the cart opens only after the login screen returns RESULT_OK.
 */
package com.welrotro.app.shell;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.clickBanner;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.nextPage;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.event.ToRefreshCartEvent;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.forest.detail.ForestDetailActivity;
import com.welrotro.app.goods.cart.CartActivity;
import com.welrotro.app.goods.detail.GoodsDetailActivity;
import com.welrotro.app.goods.detail.mvp.GoodsDetailModel;
import com.welrotro.app.goods.list.GoodsListActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.main.activity.MainActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Browsing the mall, opening goods / a category / a partition, the cart badge and cart. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** The 福利 tab with its first page loaded; returns the tab's view. */
    static View mall(MainActivity main) {
        MainTest.tab(main, 1);
        View mall = MainTest.shown(main).getView();
        RecyclerView goods = mall.findViewById(R.id.rvGoodsList);
        // Eight is the adapter count the first page reaches with the server's data.
        TestSupport.waitFor(() -> goods.getAdapter().getItemCount() == 8);
        return mall;
    }

    /** The text the cart badge draws over ivCart. */
    private static String badge(View mall) {
        View cart = mall.findViewById(R.id.ivCart);
        // The badge is drawn text, not a child view, so ivCart is laid out at 90×90 and drawn onto
        // a bitmap-backed canvas.
        cart.measure(View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        cart.layout(0, 0, 90, 90);
        Canvas canvas = new Canvas(Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888));
        cart.draw(canvas);
        // Robolectric's legacy canvas shadow records each drawn text. Joining them gives the badge
        // text, or "" when nothing was drawn.
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            text.append(drawn.getDrawnTextEvent(i).text);
        }
        return text.toString();
    }

    @Test
    public void browseTheMallAndOpenGoodsCategoriesAndPartitions() {
        MainActivity main = start(MainActivity.class);
        View mall = mall(main);
        RecyclerView goods = mall.findViewById(R.id.rvGoodsList);
        assertEquals("赣南脐橙 5斤装", text(row(goods, 1), R.id.tvTitle));
        RecyclerView categories = mall.findViewById(R.id.rvGoodsCategory);
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mall.findViewById(R.id.cardViewGoodsAreaCategory).getVisibility());
        assertEquals(View.VISIBLE, mall.findViewById(R.id.ivActive).getVisibility());

        click(row(goods, 2));
        assertEquals("102", next(main, GoodsDetailActivity.class).getStringExtra("EXTRA_GOODS_ID"));
        // Category row 1 opens the list for category id 2, with its name passed as a separate
        // extra.
        click(row(categories, 1));
        Intent category = next(main, GoodsListActivity.class);
        assertEquals("林下特产", category.getStringExtra("EXTRA_MALL_CATEGORY_NAME"));
        assertEquals("2", category.getStringExtra("EXTRA_MALL_CATEOGRY_ID"));
        click(mall.findViewById(R.id.ivLimitSale));
        assertTrue(nextPage(main, "特价专区").endsWith("/h5/partition/price"));
        click(mall.findViewById(R.id.ivActive));
        nextPage(main, "林下好物节");

        View banner = mall.findViewById(R.id.mBanner);
        // Banner index 1 opens goods 105 and index 2 opens forest 202.
        clickBanner(banner, 1);
        assertEquals("105", next(main, GoodsDetailActivity.class).getStringExtra("EXTRA_GOODS_ID"));
        clickBanner(banner, 2);
        HomeForestBean forest = next(main, ForestDetailActivity.class).getParcelableExtra("EXTRA_FOREST_BEAN");
        assertEquals("202", forest.getId());
    }

    @Test
    public void cartBadgeFollowsTheCartAndTheCartOpens() {
        TestSupport.login();
        MainActivity main = start(MainActivity.class);
        View mall = mall(main);
        // The logged-in user's cart starts at 2 once the mall has loaded.
        TestSupport.waitFor(() -> "2".equals(badge(mall)));

        com.alrarix.net.BaseHttpResult<Boolean> added = new GoodsDetailModel().addToCart("104", 1).blockingFirst();
        // The server's message is used as the assert message, so a failed add shows its reason.
        assertEquals(added.getMessage(), 200, added.getCode());
        // pulling the (one-page) mall down again reloads it with the badge
        assertTrue(((SmartRefreshLayout) mall.findViewById(R.id.mall_refreshLayout)).autoRefresh());
        // One added item gives 2 + 1 = 3 after the refresh.
        TestSupport.waitFor(() -> "3".equals(badge(mall)));
        assertEquals(200, new GoodsDetailModel().addToCart("106", 1).blockingFirst().getCode());
        // A sticky ToRefreshCartEvent alone makes the badge catch up, from 3 to 4, after goods 106
        // was added.
        EventBus.getDefault().postSticky(new ToRefreshCartEvent(true));
        TestSupport.waitFor(() -> "4".equals(badge(mall)));

        click(mall.findViewById(R.id.ivCart));
        next(main, CartActivity.class);
    }

    @Test
    public void cartAsksForALoginFirst() {
        MainActivity main = start(MainActivity.class);
        View mall = mall(main);
        // Logged out, nothing is drawn over the cart.
        assertEquals("", badge(mall));
        click(mall.findViewById(R.id.ivCart));
        Intent login = next(main, PassWordLoginsSActivity.class);
        TestSupport.login();
        // After logging in, a RESULT_OK answer to the login intent makes the mall go on to the
        // cart.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, new Intent());
        TestSupport.idle();
        next(main, CartActivity.class);
    }
}
