/*
 * Drives the goods-order screens in Robolectric: paying an unpaid order, cancelling, receiving and
 * deleting from an order's detail, the same actions from the my-orders tabs, logistics tracking,
 * and a payment refused because the order changed underneath it. Every test begins with a new
 * BackendServer from TestSupport.freshServer() and a login, then starts screens with intents
 * carrying seeded order ids such as 300001 and 300002. It acts through the Screens helpers and
 * checks both the views and what the server stored, read back through GoodsOrderDetailModel. The
 * server is kept in a field so a test can change an order behind the app's back with markPaid
 * while a screen is open.
 */
package com.welrotro.app.goods;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.count;
import static com.welrotro.app.Screens.dialogButton;
import static com.welrotro.app.Screens.dialogMessage;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.waitFinished;
import static com.welrotro.app.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.success.OrderPayFailedActivity;
import com.welrotro.app.goods.bean.SubmitGoodsOrderBean;
import com.welrotro.app.goods.order.GoodsOrderDetailActivity;
import com.welrotro.app.goods.order.mvp.GoodsOrderDetailModel;
import com.welrotro.app.goods.pay.OnlinePayGoodsActivity;
import com.welrotro.app.mall_order.MineOrderActivity;
import com.welrotro.app.user.logistical.LogisticalActivity;
import com.welrotro.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paying an unpaid order, an order's detail, my orders by state and logistics tracking. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderTest {

    /**
     * Set in setUp; tests use it to mark an order paid on the server, standing in for the payment
     * provider's report, without going through any screen.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
        TestSupport.login();
    }

    /**
     * Blocks until the order code is filled in, which only happens once the detail request has
     * answered, so callers can read the other views right away.
     */
    static GoodsOrderDetailActivity detail(String orderId) {
        GoodsOrderDetailActivity detail = start(GoodsOrderDetailActivity.class, new Intent().putExtra("EXTRA_GOODS_ORDER_ID", orderId));
        TestSupport.waitFor(() -> text(detail, R.id.tvOrderCode).length() > 0);
        return detail;
    }

    private static int status(String orderId) {
        // Reads the status from the server through the model, bypassing every screen, so
        // assertions check what the backend stored; blockingFirst waits for the observable's first
        // emission.
        return new GoodsOrderDetailModel().getOrderDetailById(orderId).blockingFirst().getData().getOrderStatus();
    }

    /** Answers the confirm dialog with its 确定 after checking its question. */
    private static void confirmDialog(String question) {
        // Checking the question first makes a wrong dialog fail the test before its positive
        // button is pressed.
        assertEquals(question, dialogMessage());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void payAnUnpaidOrderFromItsDetail() {
        GoodsOrderDetailActivity detail = detail("300001");
        assertEquals("付款", text(detail, R.id.tv_right0));
        click(detail, R.id.tv_right0);
        Intent toPay = next(detail, OnlinePayGoodsActivity.class);
        // The default handed to getBooleanExtra is true, so the assertion fails both when the flag
        // is missing and when it is set to true; false marks the pay screen as entered from the
        // detail.
        assertFalse(toPay.getBooleanExtra("ENTER_MINE_ORDER_FLAG", true));

        // Alipay (preselected) ends unpaid: the pay screen closes back to the detail, the order stays unpaid.
        OnlinePayGoodsActivity pay = start(OnlinePayGoodsActivity.class, toPay);
        assertEquals("59.90", text(pay, R.id.tvTotalPrice));
        click(pay, R.id.tvRightPay);
        // Alipay does not complete under test: the pay screen finishes with RESULT_OK, starts
        // nothing else, and the server still reports status 0.
        waitFinished(pay);
        assertEquals(Activity.RESULT_OK, Screens.resultCode(pay));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(0, status("300001"));

        // WeChat is not installed here.
        OnlinePayGoodsActivity weChat = start(OnlinePayGoodsActivity.class, new Intent(toPay));
        // Selecting WeChat before paying; with no WeChat app present the screen toasts and
        // finishes instead of paying.
        click(weChat, R.id.rlWeiXin);
        click(weChat, R.id.tvRightPay);
        waitToast("请先安装微信支付");
        assertTrue(weChat.isFinishing());

        // A failed WeChat payment handed back to the app shows the failure screen.
        OnlinePayGoodsActivity failed = start(OnlinePayGoodsActivity.class, new Intent(toPay));
        // Feeds an ERR_COMM response as if the WeChat SDK had returned it; the open pay screen
        // reacts by starting OrderPayFailedActivity, which is then launched and closed with its
        // back button.
        Screens.weChatPayResult(BaseResp.ErrCode.ERR_COMM);
        OrderPayFailedActivity page = start(OrderPayFailedActivity.class, next(failed, OrderPayFailedActivity.class));
        click(page, R.id.tvBack);
        assertTrue(page.isFinishing());

        // The provider reports the payment: the order is paid and can be received.
        server.markPaid("300001");
        // A newly opened detail reads the order again, so after markPaid its main button changes
        // from 付款 to 确认收货.
        assertEquals("确认收货", text(detail("300001"), R.id.tv_right0));
    }

    @Test
    public void detailCancelReceiveAndDelete() {
        GoodsOrderDetailActivity unpaid = detail("300001");
        // Cancelling: tv_right1 of an unpaid order asks 是否取消此订单; after 确定 the detail finishes and
        // the server reports status 4.
        click(unpaid, R.id.tv_right1);
        confirmDialog("是否取消此订单");
        waitToast("订单删除成功");
        waitFinished(unpaid);
        assertEquals(4, status("300001"));

        GoodsOrderDetailActivity paid = detail("300002");
        assertEquals("M202603100002", text(paid, R.id.tvOrderCode));
        assertEquals("王林", text(paid, R.id.tvContactName));
        // The total combines money and points, 88.80 plus 120 林豆, in one text.
        assertEquals("¥88.80+120林豆", text(paid, R.id.tvTotalPrice));
        assertEquals("请尽快发货", text(paid, R.id.tv_bz_shop));
        assertEquals("查看物流", text(paid, R.id.tv_right1));
        click(paid, R.id.tv_right1);
        assertEquals("300002", next(paid, LogisticalActivity.class).getStringExtra("EXTRA_GOODS_ORDER_ID"));

        // Receiving a paid order: after confirmation the main button becomes 删除订单, the logistics
        // button hides and the status becomes 3.
        click(paid, R.id.tv_right0);
        confirmDialog("是否确认收货");
        waitToast("收货成功");
        TestSupport.waitFor(() -> "删除订单".equals(text(paid, R.id.tv_right0)));
        assertEquals(View.GONE, paid.findViewById(R.id.tv_right1).getVisibility());
        assertEquals(3, status("300002"));

        click(paid, R.id.tv_right0);
        confirmDialog("是否删除此订单");
        waitFinished(paid);
        // Once deleted, the server answers the detail request with the message 订单不存在.
        assertEquals("订单不存在", new GoodsOrderDetailModel().getOrderDetailById("300002").blockingFirst().getMessage());
    }

    @Test
    public void myOrdersByState() {
        MineOrderActivity mine = start(MineOrderActivity.class, new Intent());
        // Page 0 of the ViewPager lists the single unpaid order; its pay button sends a
        // SubmitGoodsOrderBean with the order id and price straight to the pay screen.
        TestSupport.waitFor(() -> count(mine, R.id.rvWaitPay) == 1);
        View unpaid = row(mine.findViewById(R.id.rvWaitPay), 0);
        assertEquals("待付款", text(unpaid, R.id.tv_status));
        assertEquals("订单编号：M202603150001", text(unpaid, R.id.tvOrderCode));
        assertEquals("共1件商品", text(unpaid, R.id.tv_total));
        assertEquals("合计：¥59.90+20林豆", text(unpaid, R.id.tv_total_desc));
        click(unpaid.findViewById(R.id.tv_right0));
        SubmitGoodsOrderBean toPay = next(mine, OnlinePayGoodsActivity.class).getParcelableExtra("SUBMIT_GOODS_ORDER");
        assertEquals("300001", toPay.getOrderIds()[0]);
        assertEquals("59.90", toPay.getPrice());
        click(unpaid.findViewById(R.id.tv_right1));
        confirmDialog("是否取消此订单");
        TestSupport.waitFor(() -> count(mine, R.id.rvWaitPay) == 0);
        // The empty-state text sits two parents above the list, in the page that holds it, and
        // shows once the cancelled order leaves the list.
        assertEquals(View.VISIBLE, ((View) mine.findViewById(R.id.rvWaitPay).getParent().getParent()).findViewById(R.id.tvDataResultCommit).getVisibility());

        // 已付款: logistics, then confirm receipt moves the order to 已收货.
        ((ViewPager) mine.findViewById(R.id.viewpager)).setCurrentItem(1);
        TestSupport.waitFor(() -> count(mine, R.id.rvAlreadyPay) == 1);
        View paid = row(mine.findViewById(R.id.rvAlreadyPay), 0);
        assertEquals("已付款", text(paid, R.id.tv_status));
        click(paid.findViewById(R.id.tv_right1));
        assertEquals("300002", next(mine, LogisticalActivity.class).getStringExtra("EXTRA_GOODS_ORDER_ID"));
        click(paid.findViewById(R.id.tv_right0));
        confirmDialog("确认收货");
        waitToast("收货成功");
        TestSupport.waitFor(() -> count(mine, R.id.rvAlreadyPay) == 0);

        // 已收货: both received orders; deleting one removes it here and on the server.
        ((ViewPager) mine.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Page 2 now counts two received orders, 300002 just received first and one already
        // received; deleting 300002 leaves one here and none on the server.
        TestSupport.waitFor(() -> count(mine, R.id.rvTakePay) == 2);
        View taken = row(mine.findViewById(R.id.rvTakePay), 0);
        assertEquals("已收货", text(taken, R.id.tv_status));
        assertEquals("订单编号：M202603100002", text(taken, R.id.tvOrderCode));
        click(taken.findViewById(R.id.tv_right0));
        confirmDialog("是否删除此订单");
        TestSupport.waitFor(() -> count(mine, R.id.rvTakePay) == 1);
        assertEquals("订单不存在", new GoodsOrderDetailModel().getOrderDetailById("300002").blockingFirst().getMessage());
    }

    @Test
    public void logisticsOfShippedAndReceivedOrders() {
        LogisticalActivity shipped = start(LogisticalActivity.class, new Intent().putExtra("EXTRA_GOODS_ORDER_ID", "300002"));
        // A shipped order shows three steps, the newest first, laid out as an in-transit step with
        // ll_passage visible.
        TestSupport.waitFor(() -> count(shipped, R.id.rvLogistical) == 3);
        assertEquals("顺丰速运", text(shipped, R.id.tvName));
        assertEquals("SF1234567890", text(shipped, R.id.tv_code));
        RecyclerView steps = shipped.findViewById(R.id.rvLogistical);
        assertEquals(View.VISIBLE, row(steps, 0).findViewById(R.id.ll_passage).getVisibility());
        assertTrue(text(row(steps, 0), R.id.tv_passage).startsWith("快件已到达"));

        // Received: the first step is shown as the arrival.
        LogisticalActivity received = start(LogisticalActivity.class, new Intent().putExtra("EXTRA_GOODS_ORDER_ID", "300003"));
        // A received order shows four steps; its first row hides ll_passage and shows the
        // signed-for text in tv_arrive instead.
        TestSupport.waitFor(() -> count(received, R.id.rvLogistical) == 4);
        View arrived = row(received.findViewById(R.id.rvLogistical), 0);
        assertEquals(View.GONE, arrived.findViewById(R.id.ll_passage).getVisibility());
        assertTrue(text(arrived, R.id.tv_arrive).startsWith("快件已签收"));

        // An unpaid order has no logistics yet.
        start(LogisticalActivity.class, new Intent().putExtra("EXTRA_GOODS_ORDER_ID", "300001"));
        // For an unpaid order the screen only toasts that there is no logistics information.
        waitToast("暂时没有物流信息");
    }

    @Test
    public void payingAnOrderPaidMeanwhileIsRefused() {
        SubmitGoodsOrderBean bean = new SubmitGoodsOrderBean();
        bean.setOrderIds(new String[] {"300001"});
        bean.setPrice("59.90");
        OnlinePayGoodsActivity pay = start(OnlinePayGoodsActivity.class, new Intent().putExtra("SUBMIT_GOODS_ORDER", bean)
                .putExtra("ENTER_MINE_ORDER_FLAG", false));
        // The order is paid on the server after the pay screen opened but before the tap, so the
        // pay request is refused with a dialog and the screen stays open.
        server.markPaid("300001");
        click(pay, R.id.tvRightPay);
        TestSupport.waitFor(() -> "订单状态已变更，请刷新".equals(dialogMessage()));
        assertFalse(pay.isFinishing());
    }
}
