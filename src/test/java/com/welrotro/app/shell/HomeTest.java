/*
 * Robolectric tests of the home tab. Each test resets the server, then opens MainActivity through
 * home(), which waits until the feed adapter holds 11 items. The tests click feed rows, banner
 * entries, the activity picture, a marquee notice and the company entries, and check which screen
 * or page starts next. scrollToEnd forces a layout so the feed can scroll, then steps the main
 * looper until the load-more footer is gone, and returns the footer text it saw first. The coupon
 * tests read the dialog the home screen shows and compare it with what the server reports through
 * HomeModel and ReceiveCouponModel.
 */
package com.welrotro.app.shell;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.clickBanner;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.shownDialog;
import static com.welrotro.app.Screens.nextPage;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.forest.detail.ForestDetailActivity;
import com.welrotro.app.goods.detail.GoodsDetailActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.main.gift.coupon.NewReceiveCouponDialog;
import com.welrotro.app.main.home.mvp.HomeModel;
import com.welrotro.app.main.gift.coupon.mvp.ReceiveCouponModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The home feed, banner / activity picture / notice, feed rows, company pages, home coupons. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from the server state TestSupport.freshServer
        // sets up rather than from what an earlier test changed.
        TestSupport.freshServer();
    }

    /**
     * Returns only once the adapter counts 11 items: one item ahead of the ten first-page
     * products, as row(feed, 1) is the first product. MainTest reuses this method to get a fully
     * loaded home screen.
     */
    static MainActivity home() {
        MainActivity main = start(MainActivity.class);
        RecyclerView feed = main.findViewById(R.id.rvHome);
        TestSupport.waitFor(() -> feed.getAdapter().getItemCount() == 11);
        return main;
    }

    /**
     * Taps the receive image and waits until the dialog has closed. Callers then check the outcome
     * by a toast, the float gift icon, the server or the next started activity.
     */
    private static void receive(NewReceiveCouponDialog dialog) {
        click(dialog.findViewById(R.id.ivReceiveGift));
        TestSupport.waitFor(() -> !dialog.isShowing());
    }

    private static int homeCouponsOnServer() {
        // Blocks on the first emission of the home coupon request and counts the coupons still on
        // offer to the current user. After a successful receive the test expects 0.
        return new HomeModel().getCouponList().blockingFirst().getData().getCouponList().size();
    }

    @Test
    public void homeFeedRowsAndLoadMore() {
        MainActivity main = home();
        RecyclerView feed = main.findViewById(R.id.rvHome);
        assertEquals("赣南油茶林 · 十年生", text(row(feed, 1), R.id.tvForestName));
        assertEquals("端午林木礼包", text(row(feed, 3), R.id.tvGiftName));
        assertEquals("黔东杉木林 · 六年生", text(row(feed, 4), R.id.tvForestName));
        // The marquee has one child per notice; the notice test clicks child 1.
        ViewGroup marquee = main.findViewById(R.id.mv_top_tip);
        assertEquals(2, marquee.getChildCount());

        // a forest row opens its detail, a gift row its page
        click(row(feed, 2));
        Intent forest = next(main, ForestDetailActivity.class);
        // The forest row passes the whole HomeForestBean as a parcelable extra, and its name as a
        // separate "name" extra.
        HomeForestBean bean = forest.getParcelableExtra("EXTRA_FOREST_BEAN");
        assertEquals("202", bean.getId());
        assertEquals(1, bean.getStatus());
        assertEquals("闽北杉木林 · 八年生", forest.getStringExtra("name"));
        // Starting the detail screen with exactly this intent checks that it accepts the extras
        // the feed hands over.
        start(ForestDetailActivity.class, forest);
        click(row(feed, 3));
        nextPage(main, "端午林木礼包");

        // the first page holds ten of the eleven products: scrolling to the end loads page 2 below them
        String footer = scrollToEnd(main, feed);
        assertEquals(12, feed.getAdapter().getItemCount());
        assertEquals("赣南油茶林 · 十年生", text(row(feed, 1), R.id.tvForestName));
        assertEquals("闽西马尾松林 · 十年生", text(row(feed, 11), R.id.tvForestName));
        // The footer shows the loading text while the page 2 request is pending.
        assertEquals("正在加载...", footer);
        // page 2 was the last; while the activity picture shows, the app leaves load-more open (setLoadNoMoreData),
        // so a further scroll asks for page 3, which is empty: nothing is added and the footer goes away
        assertEquals("正在加载...", scrollToEnd(main, feed));
        // Still 12: the empty page 3 appended nothing.
        assertEquals(12, feed.getAdapter().getItemCount());
    }

    /** Scrolls the feed to its end, waits for the load-more it starts to finish and returns the footer's text meanwhile. */
    private static String scrollToEnd(MainActivity main, RecyclerView feed) {
        // RecyclerView lays out and scrolls children only after a measure and layout pass, so a
        // fixed 1080×800 pass is forced first.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 800);
        // Scrolls far past any content height so the list reaches its end and load-more starts.
        feed.scrollBy(0, 100_000);
        // Runs the queued main-thread work so the footer is showing before its text is sampled.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = footerText(main);
        // Each poll moves the paused main looper on by one second, letting delayed steps run,
        // until footerText returns null.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return footerText(main) == null;
        });
        return shown;
    }

    /** The load-more footer's text while it shows. */
    static String footerText(android.app.Activity screen) {
        ViewGroup layout = screen.findViewById(R.id.mall_refreshLayout);
        // The footer is taken to be the refresh layout's last child. A null result, meaning that
        // child is not a visible TextView, is what scrollToEnd waits for.
        View footer = layout.getChildAt(layout.getChildCount() - 1);
        return footer instanceof TextView && footer.getVisibility() == View.VISIBLE ? ((TextView) footer).getText().toString() : null;
    }

    @Test
    public void bannerActivityPictureNoticeAndCompanyPages() {
        MainActivity main = home();
        View banner = main.findViewById(R.id.mBanner);
        // Banner index 0 opens a web page, 1 a goods detail and 2 a forest detail; nextPage
        // returns a string ending in the page path.
        clickBanner(banner, 0);
        assertTrue(nextPage(main, "春季认购活动").endsWith("/h5/spring"));
        clickBanner(banner, 1);
        assertEquals("101", next(main, GoodsDetailActivity.class).getStringExtra("EXTRA_GOODS_ID"));
        clickBanner(banner, 2);
        HomeForestBean forest = next(main, ForestDetailActivity.class).getParcelableExtra("EXTRA_FOREST_BEAN");
        assertEquals("201", forest.getId());
        assertTrue(forest.getDetailUrl().endsWith("/h5/forest/201?id=201"));

        // The activity picture also opens forest 201, but with the detail URL /h5/forest?id=201
        // instead of the banner's /h5/forest/201?id=201.
        click(main, R.id.ivEvent);
        HomeForestBean event = next(main, ForestDetailActivity.class).getParcelableExtra("EXTRA_FOREST_BEAN");
        assertEquals(1, event.getStatus());
        assertTrue(event.getDetailUrl().endsWith("/h5/forest?id=201"));

        // Child 1 is the second notice, whose page ends in /h5/notice/2.
        click(((ViewGroup) main.findViewById(R.id.mv_top_tip)).getChildAt(1));
        assertTrue(nextPage(main, "关于林豆抵扣规则调整的公告").endsWith("/h5/notice/2"));

        // the company pages
        click(main, R.id.mine_ll_forest_assets);
        assertTrue(nextPage(main, "公司介绍").endsWith("/h5/company"));
        click(main, R.id.mine_ll_my_beans);
        assertTrue(nextPage(main, "资质证明").endsWith("/h5/qualification"));
    }

    @Test
    public void receiveTheHomeCoupons() {
        // Once logged in, the dialog uses its _b views: rl_one_b shows and rvCoupon_b lists two
        // coupons.
        TestSupport.login();
        MainActivity main = home();
        NewReceiveCouponDialog dialog = shownDialog(NewReceiveCouponDialog.class);
        // the user holds coupon 1 already: the two others of the pack are offered
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_one_b).getVisibility());
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.rvCoupon_b)).getAdapter().getItemCount());
        receive(dialog);
        assertEquals("领取优惠券成功", toast());
        // The float gift entry hides once the coupons are received.
        assertEquals(View.GONE, main.findViewById(R.id.ivFloatGift).getVisibility());
        // The server now offers nothing, which confirms the receive request reached it.
        assertEquals(0, homeCouponsOnServer());
    }

    @Test
    public void couponsAlreadyReceivedCountAsReceivedAndLoggedOutSeesTheWholePack() {
        MainActivity loggedOut = home();
        NewReceiveCouponDialog pack = shownDialog(NewReceiveCouponDialog.class);
        // Logged out, the plain rl_one and rvCoupon views show the whole pack of three.
        assertEquals(View.VISIBLE, pack.findViewById(R.id.rl_one).getVisibility());
        assertEquals(3, ((RecyclerView) pack.findViewById(R.id.rvCoupon)).getAdapter().getItemCount());
        // receiving needs a login: the server answers 400 and the login screen opens
        receive(pack);
        next(loggedOut, PassWordLoginsSActivity.class);

        TestSupport.login();
        MainActivity main = home();
        NewReceiveCouponDialog dialog = shownDialog(NewReceiveCouponDialog.class);
        // Receives coupons 2 and 5 straight on the server, so the dialog's own request meets
        // coupons already held and the server's already-received message comes back as the toast.
        new ReceiveCouponModel().receiveCouponList(List.of(2, 5)).blockingFirst();
        receive(dialog);
        assertEquals("您已领取该优惠券！", toast());
        // Even that answer hides the float gift icon, so it is treated as received.
        assertEquals(View.GONE, main.findViewById(R.id.ivFloatGift).getVisibility());
    }
}
