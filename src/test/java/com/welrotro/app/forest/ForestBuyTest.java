package com.welrotro.app.forest;

import static com.welrotro.app.forest.ForestScreens.click;
import static com.welrotro.app.forest.ForestScreens.clickRow;
import static com.welrotro.app.forest.ForestScreens.next;
import static com.welrotro.app.forest.ForestScreens.settle;
import static com.welrotro.app.forest.ForestScreens.start;
import static com.welrotro.app.forest.ForestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.confirm.ConfirmBuyForestActivity;
import com.welrotro.app.forest.confirm.ConfirmForestOrderActivity;
import com.welrotro.app.forest.success.OrderPaySuccessActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.wxapi.WXPayEntryActivity;
import com.welrotro.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J11 buying a forest share: spec, quantity, agreement, coupon and payment. */
@RunWith(RobolectricTestRunner.class)
public class ForestBuyTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    private static ConfirmBuyForestActivity openBuy(String forestId) {
        ConfirmBuyForestActivity buy = start(ConfirmBuyForestActivity.class, new Intent().putExtra("EXTRA_FOREST_ID", forestId));
        RecyclerView specs = buy.findViewById(R.id.mRvForestSpec);
        TestSupport.waitFor(() -> specs.getAdapter().getItemCount() > 0);
        return buy;
    }

    /** Chooses spec row {@code spec}, types the quantity, accepts the agreement and taps 购买. */
    static ConfirmForestOrderActivity orderScreen(int spec, String count) {
        ConfirmBuyForestActivity buy = openBuy("201");
        clickRow(buy, R.id.mRvForestSpec, spec);
        ((EditText) buy.findViewById(R.id.etBuyCount)).setText(count);
        click(buy, R.id.rlAgreement);
        click(buy, R.id.tvRightBuy);
        ConfirmForestOrderActivity order = start(ConfirmForestOrderActivity.class, next(buy, ConfirmForestOrderActivity.class));
        TestSupport.waitFor(() -> text(order, R.id.tvOrderCode).length() > 0);
        return order;
    }

    @Test
    public void buyGramsPayUnpaidThenReportedPaid() {
        TestSupport.login();
        ConfirmBuyForestActivity buy = openBuy("201");
        assertEquals("赣南油茶林 · 十年生", text(buy, R.id.tvForestName));
        ((EditText) buy.findViewById(R.id.etBuyCount)).setText("3");
        assertEquals("37.50", text(buy, R.id.tvGoodsPrice));
        click(buy, R.id.rlAgreement);
        click(buy, R.id.tvRightBuy);
        Intent toOrder = next(buy, ConfirmForestOrderActivity.class);
        ConfirmForestOrderActivity order = start(ConfirmForestOrderActivity.class, toOrder);
        TestSupport.waitFor(() -> text(order, R.id.tvOrderCode).length() > 0);
        assertEquals("3克", text(order, R.id.tvBuyCount));
        assertEquals("总金额：¥37.50", text(order, R.id.tvOrderMoney));
        assertEquals(View.GONE, order.findViewById(R.id.rlBigPay).getVisibility());

        // Alipay (preselected): the pay stand-in answers unpaid, so the order screen stays.
        click(order, R.id.tvRightBuy);
        settle();
        assertFalse(order.isFinishing());
        // WeChat is not installed here.
        click(order, R.id.rlWeiXin);
        click(order, R.id.tvRightBuy);
        TestSupport.waitFor(() -> "请先安装微信支付".equals(ShadowToast.getTextOfLatestToast()));

        // Only a test reports the payment: the provider's notify, then WeChat's answer to the app.
        server.markPaid(server.lastOrderNo());
        start(WXPayEntryActivity.class, new Intent().putExtra("errCode", 0));
        OrderPaySuccessActivity success = start(OrderPaySuccessActivity.class, next(order, OrderPaySuccessActivity.class));
        assertEquals("37.50", text(success, R.id.tvPayMoney));
        assertEquals(View.VISIBLE, success.findViewById(R.id.tvElectronicReceipt).getVisibility());
        assertTrue(order.isFinishing());
        // The RESULT_OK chain closes the buy screen as well.
        shadowOf(buy).receiveResult(toOrder, Activity.RESULT_OK, null);
        assertTrue(buy.isFinishing());
    }

    @Test
    public void theFirstCouponIsAppliedAndCanBeDropped() {
        TestSupport.login();
        ConfirmForestOrderActivity order = orderScreen(1, "1");
        assertEquals("1亩", text(order, R.id.tvBuyCount));
        assertEquals("-¥50.00", text(order, R.id.tvCoupon));
        assertEquals("总金额：¥2950.00", text(order, R.id.tvOrderMoney));

        click(order, R.id.rlChooseCoupon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView coupons = dialog.findViewById(R.id.rvCoupon);
        coupons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        coupons.layout(0, 0, 1080, coupons.getMeasuredHeight());
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.idle();
        dialog.findViewById(R.id.tvComplete).performClick();
        TestSupport.idle();
        assertEquals("不使用优惠券", text(order, R.id.tvCoupon));
        assertEquals("总金额：¥3000.00", text(order, R.id.tvOrderMoney));
    }

    @Test
    public void buyChecksLoginAgreementQuantityAndStock() {
        ConfirmBuyForestActivity buy = openBuy("201");
        click(buy, R.id.tvRightBuy);
        next(buy, PassWordLoginsSActivity.class);

        TestSupport.login();
        click(buy, R.id.tvRightBuy);
        assertEquals("您还未阅读并同意《林木权益转让协议》", ShadowToast.getTextOfLatestToast());
        click(buy, R.id.rlAgreement);
        click(buy, R.id.tvRightBuy);
        assertEquals("买入数量不能为0", ShadowToast.getTextOfLatestToast());
        ((EditText) buy.findViewById(R.id.etBuyCount)).setText("0");
        click(buy, R.id.tvRightBuy);
        assertEquals("买入数量不能为0", ShadowToast.getTextOfLatestToast());
        clickRow(buy, R.id.mRvForestSpec, 1);
        ((EditText) buy.findViewById(R.id.etBuyCount)).setText("21");
        assertEquals("63000.00", text(buy, R.id.tvGoodsPrice));
        click(buy, R.id.tvRightBuy);
        assertEquals("库存有20", ShadowToast.getTextOfLatestToast());
    }
}
