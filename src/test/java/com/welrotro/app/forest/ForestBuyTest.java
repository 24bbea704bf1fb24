/*
 * Drives the forest purchase on Robolectric. The buy screen for forest 201 loads its specs, and a
 * spec, a quantity and the agreement lead on to the order screen. Payment then runs through the
 * ForestScreens helper, and the tests check the success page and its receipt. Each test starts
 * from a server reset in setUp. The prices asserted are the server's spec prices multiplied by the
 * quantity, as the screens format them. orderScreen is package-visible so other forest tests can
 * reach a live order screen.
 */
package com.welrotro.app.forest;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.clickRow;
import static com.welrotro.app.Screens.dialog;
import static com.welrotro.app.Screens.dialogMessage;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.confirm.ConfirmBuyForestActivity;
import com.welrotro.app.forest.confirm.ConfirmForestOrderActivity;
import com.welrotro.app.forest.success.ElectronicReceiptActivity;
import com.welrotro.app.forest.success.OrderPaySuccessActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying a forest share: spec, quantity, agreement, coupon and payment. */
@RunWith(RobolectricTestRunner.class)
public class ForestBuyTest {

    /**
     * Kept from setUp so tests can read the order the app last created and mark orders paid
     * without going through the app.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // A fresh server per test keeps orders, coupons and stock changed by one test out of the
        // next.
        server = TestSupport.freshServer();
    }

    /** The buy screen as the detail page's 购买 opens it, its specs loaded. */
    private static ConfirmBuyForestActivity openBuy() {
        ConfirmBuyForestActivity buy = start(ConfirmBuyForestActivity.class, new Intent().putExtra("EXTRA_FOREST_ID", "201"));
        RecyclerView specs = buy.findViewById(R.id.mRvForestSpec);
        // Specs arrive asynchronously, so a clickRow before this wait would find no rows.
        TestSupport.waitFor(() -> specs.getAdapter().getItemCount() > 0);
        return buy;
    }

    /** Chooses spec row {@code spec}, types the quantity, accepts the agreement and taps 购买. */
    static ConfirmForestOrderActivity orderScreen(int spec, String count) {
        ConfirmBuyForestActivity buy = openBuy();
        // spec is a 0-based row index. In these tests row 0 is priced per gram and row 1 per mu.
        clickRow(buy, R.id.mRvForestSpec, spec);
        type(buy, R.id.etBuyCount, count);
        click(buy, R.id.rlAgreement);
        click(buy, R.id.tvRightBuy);
        // The wait on tvOrderCode marks that the order screen has its order back from the server;
        // earlier asserts would read empty text.
        ConfirmForestOrderActivity order = startNext(buy, ConfirmForestOrderActivity.class);
        TestSupport.waitFor(() -> text(order, R.id.tvOrderCode).length() > 0);
        return order;
    }

    @Test
    public void buyGramsPayUnpaidThenReportedPaid() {
        // Without a login, tvRightBuy opens the login screen instead (see
        // buyChecksLoginAgreementQuantityAndStock).
        TestSupport.login();
        ConfirmBuyForestActivity buy = openBuy();
        assertEquals("赣南油茶林 · 十年生", text(buy, R.id.tvForestName));
        type(buy, R.id.etBuyCount, "3");
        // No spec row is tapped, yet the total updates on typing: 3 grams cost 37.50, so this spec
        // costs 12.50 a gram.
        assertEquals("37.50", text(buy, R.id.tvGoodsPrice));
        click(buy, R.id.rlAgreement);
        click(buy, R.id.tvRightBuy);
        // The intent is kept rather than using startNext so it can be handed back to the buy
        // screen as a result below.
        Intent toOrder = next(buy, ConfirmForestOrderActivity.class);
        ConfirmForestOrderActivity order = start(ConfirmForestOrderActivity.class, toOrder);
        TestSupport.waitFor(() -> text(order, R.id.tvOrderCode).length() > 0);
        assertEquals("3克", text(order, R.id.tvBuyCount));
        assertEquals("总金额：¥37.50", text(order, R.id.tvOrderMoney));
        assertEquals(View.GONE, order.findViewById(R.id.rlBigPay).getVisibility());

        // tvRightBuy is the pay button on this screen; the helper leaves the order paid and the
        // WeChat success answer delivered.
        ForestScreens.payUnpaidThenReportPaid(order, R.id.tvRightBuy, server);
        OrderPaySuccessActivity success = startNext(order, OrderPaySuccessActivity.class);
        assertEquals("37.50", text(success, R.id.tvPayMoney));
        click(success, R.id.tvElectronicReceipt);
        // The receipt screen is keyed by the order number the server last created.
        assertEquals(server.lastOrderNo(), next(success, ElectronicReceiptActivity.class).getStringExtra("EXTRA_ECECTRONIC_RECEPIT"));
        assertTrue(order.isFinishing());
        // The RESULT_OK chain closes the buy screen as well.
        shadowOf(buy).receiveResult(toOrder, Activity.RESULT_OK, null);
        assertTrue(buy.isFinishing());
    }

    @Test
    public void theFirstCouponIsAppliedAndCanBeDropped() {
        TestSupport.login();
        // Spec 1 with count 1 is one mu at 3000.00; the first coupon (-50.00) is applied on
        // opening, so 3000.00 - 50.00 = 2950.00.
        ConfirmForestOrderActivity order = orderScreen(1, "1");
        assertEquals("1亩", text(order, R.id.tvBuyCount));
        assertEquals("-¥50.00", text(order, R.id.tvCoupon));
        assertEquals("总金额：¥2950.00", text(order, R.id.tvOrderMoney));

        click(order, R.id.rlChooseCoupon);
        Dialog coupons = dialog();
        // Tapping the already chosen first coupon deselects it, and tvComplete applies the choice,
        // restoring the full 3000.00.
        click(row(coupons.findViewById(R.id.rvCoupon), 0));
        click(coupons.findViewById(R.id.tvComplete));
        assertEquals("不使用优惠券", text(order, R.id.tvCoupon));
        assertEquals("总金额：¥3000.00", text(order, R.id.tvOrderMoney));
    }

    @Test
    public void buyChecksLoginAgreementQuantityAndStock() {
        // Not logged in on purpose, so the first tap must open the login screen.
        ConfirmBuyForestActivity buy = openBuy();
        click(buy, R.id.tvRightBuy);
        next(buy, PassWordLoginsSActivity.class);

        TestSupport.login();
        click(buy, R.id.tvRegisterAgreement);
        // The agreement link opens a web view with that title and path.
        webView(buy, "林木权益转让协议", "/h5/agreement/transfer");
        click(buy, R.id.tvRightBuy);
        assertEquals("您还未阅读并同意《林木权益转让协议》", toast());
        click(buy, R.id.rlAgreement);
        click(buy, R.id.tvRightBuy);
        // An empty quantity and a typed 0 give the same message.
        assertEquals("买入数量不能为0", toast());
        type(buy, R.id.etBuyCount, "0");
        click(buy, R.id.tvRightBuy);
        assertEquals("买入数量不能为0", toast());
        clickRow(buy, R.id.mRvForestSpec, 1);
        type(buy, R.id.etBuyCount, "21");
        // Spec 1 at 3000.00 a mu: 21 × 3000.00 = 63000.00, shown before the stock check.
        assertEquals("63000.00", text(buy, R.id.tvGoodsPrice));
        click(buy, R.id.tvRightBuy);
        // The stock of 20 is checked only on tapping buy, after the agreement and quantity checks
        // pass.
        assertEquals("库存有20", toast());
    }

    @Test
    public void anOrderPaidMeanwhileIsNotPaidAgain() {
        TestSupport.login();
        ConfirmForestOrderActivity order = orderScreen(0, "1");
        // The order is marked paid on the server after the order screen opened, so the pay tap
        // meets a changed status and a dialog instead of a payment.
        server.markPaid(server.lastOrderNo());
        click(order, R.id.tvRightBuy);
        TestSupport.waitFor(() -> "订单状态已变更，请刷新".equals(dialogMessage()));
    }
}
