/*
 * Tests the goods order confirmation screen. It opens with one line, as from the cart or buy-now,
 * and fetches the address, freight, coupon and bean offer. The tests change beans, coupon, remarks
 * and address, and submit with Alipay or WeChat. The results are checked on the server through the
 * app's models: order status and total, address, remarks, coupon, cart rows and the user's bean
 * balance. Each test starts from a server reset; other logins cover a user without addresses and
 * one short of beans.
 */
package com.welrotro.app.goods;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.waitFinished;
import static com.welrotro.app.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.address.list.AddressListActivity;
import com.welrotro.app.goods.bean.ConfirmGoodsOrderBean;
import com.welrotro.app.goods.bean.GoodsOrderDetailBean;
import com.welrotro.app.goods.cart.mvp.CartModel;
import com.welrotro.app.goods.confirm.ConfirmGoodsOrderActivity;
import com.welrotro.app.goods.order.mvp.GoodsOrderDetailModel;
import com.welrotro.app.mall_order.MineOrderActivity;
import com.welrotro.app.mall_order.bean.MallOrderBean;
import com.welrotro.app.mall_order.wait_pay.mvp.WaitPayModel;
import com.welrotro.app.forest.success.OrderPaySuccessActivity;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Confirming a goods order: address, coupon, beans, remarks, and the pay stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    /**
     * Used to mark an order paid, as the payment providers would.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    /** The confirm screen for one line as the cart (with goodsCatId) or the buy-now button (without) starts it. */
    static ConfirmGoodsOrderActivity confirm(String goodsCatId, String id, String num) {
        // lines builds the one-line extra the screen reads; a null goodsCatId is how buy-now
        // starts it.
        ConfirmGoodsOrderActivity confirm = start(ConfirmGoodsOrderActivity.class,
                new Intent().putParcelableArrayListExtra("EXTRA_GOODS_SELECTED", lines(goodsCatId, id, num)));
        // rlScore appears only after the server's confirmation answer, so the figures below are
        // filled in by then.
        TestSupport.waitFor(() -> confirm.findViewById(R.id.rlScore).getVisibility() == View.VISIBLE);
        return confirm;
    }

    private static MallOrderBean newestUnpaid() {
        // The first record of the wait-pay query is taken as the order just submitted.
        return new WaitPayModel().getOrderByState(1, 16).blockingFirst().getData().getRecords().get(0);
    }

    @Test
    public void confirmWithCouponBeansAndAnotherAddressThenPayUnpaid() {
        // The user is kept to compare the bean balance after ordering.
        UserBean user = TestSupport.login();
        ConfirmGoodsOrderActivity confirm = confirm("500001", "101", "2");
        assertEquals("王林", text(confirm, R.id.tvContactName));
        assertEquals("江西省 赣州市 章贡区", text(confirm, R.id.tvProvinceAndArea));
        // Under 99 yuan of goods: freight, no full reduction.
        assertEquals("¥10.00", text(confirm, R.id.tvFreight));
        // Two of goods 101 at 39.90 make 79.80; with 10.00 freight the total is 89.80.
        assertEquals("¥89.80", text(confirm, R.id.tvOrderTotalPrice));
        // All 898 usable beans and the first coupon are applied at once.
        assertEquals("898", text(confirm, R.id.etScore));
        assertEquals("-¥10.00", text(confirm, R.id.tvCoupon));
        // 89.80 - 10.00 coupon - 8.98 for 898 beans = 70.82.
        assertEquals("70.82", text(confirm, R.id.tvPayMoney));

        // Fewer beans: the amount grows by a cent a bean.
        type(confirm, R.id.etScore, "500");
        // With 500 beans: 89.80 - 10.00 - 5.00 = 74.80.
        assertEquals("74.80", text(confirm, R.id.tvPayMoney));
        type(confirm, R.id.etRefundCount, "周末送");

        // Choose the other address: the order is confirmed again for it.
        click(confirm, R.id.rlAddressContent);
        AddressListActivity list = Screens.startNext(confirm, AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_address);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        click(row(rows, 1).findViewById(R.id.rlChooseAddress));
        // Hands the list's result back to the confirm screen, which then confirms the order again
        // for the new address.
        Screens.returnResult(confirm, list);
        TestSupport.waitFor(() -> "福建省 福州市 鼓楼区".equals(text(confirm, R.id.tvProvinceAndArea)));
        // The renewed confirmation applies all 898 beans again (70.82), so 500 is typed once more
        // before submitting.
        TestSupport.waitFor(() -> "70.82".equals(text(confirm, R.id.tvPayMoney)));
        type(confirm, R.id.etScore, "500");

        // Alipay (preselected) ends unpaid: the order waits under 待付款 and the screen gives way to my orders.
        click(confirm, R.id.tvSubmitOrder);
        waitFinished(confirm);
        next(confirm, MineOrderActivity.class);
        MallOrderBean order = newestUnpaid();
        assertEquals(0, order.getOrderStatus());
        // The stored total is the 74.80 shown with 500 beans.
        assertEquals("74.80", order.getTotalPrice());
        GoodsOrderDetailBean detail = new GoodsOrderDetailModel().getOrderDetailById(order.getId()).blockingFirst().getData();
        assertEquals("五四路16号", detail.getUserAddress().getDetail());
        assertEquals("周末送", detail.getRemarks());
        assertEquals("-¥10.00", detail.getCouponTotalPrice());
        // The cart row is gone and the beans are taken (20 for the goods, 500 used).
        assertEquals(1, new CartModel().getCarData().blockingFirst().getData().size());
        // Logging in again fetches the current balance.
        assertEquals(String.valueOf(Integer.parseInt(user.getScore()) - 520), TestSupport.login().getScore());
    }

    @Test
    public void dropTheCouponPayByWeChatThenReportedPaid() {
        TestSupport.login();
        ConfirmGoodsOrderActivity confirm = confirm("500001", "101", "2");
        click(confirm, R.id.rlChooseCoupon);
        Dialog coupons = Screens.dialog();
        click(row(coupons.findViewById(R.id.rvCoupon), 0));
        click(coupons.findViewById(R.id.tvComplete));
        assertEquals("不使用优惠券", text(confirm, R.id.tvCoupon));
        // Without the coupon: 89.80 - 8.98 = 80.82.
        assertEquals("80.82", text(confirm, R.id.tvPayMoney));

        click(confirm, R.id.rlWeiXin);
        click(confirm, R.id.tvSubmitOrder);
        // WeChat is not installed, so the screen stays, though the order already exists unpaid.
        waitToast("请先安装微信支付");
        assertFalse(confirm.isFinishing());
        MallOrderBean order = newestUnpaid();
        assertEquals("80.82", order.getTotalPrice());

        // Only a test reports the payment: the provider's notify, then WeChat's answer to the app.
        server.markPaid(order.getId());
        Screens.weChatPayResult(BaseResp.ErrCode.ERR_OK);
        waitFinished(confirm);
        // The success screen is started from the intent the confirm screen issued.
        OrderPaySuccessActivity success = start(OrderPaySuccessActivity.class, next(confirm, OrderPaySuccessActivity.class));
        assertEquals("80.82", text(success, R.id.tvPayMoney));
        assertEquals("918林豆", text(success, R.id.tvOrderScore));
        assertEquals(order.getOrderCode(), text(success, R.id.tvOrderNum));
        // Goods orders have no electronic receipt.
        assertEquals(View.GONE, success.findViewById(R.id.tvElectronicReceipt).getVisibility());
        click(success, R.id.tvBack);
        // tvBack closes the success screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, Screens.resultCode(success));
        // Status 1 after the payment, where the Alipay test's unpaid order stays at 0.
        assertEquals(1, new GoodsOrderDetailModel().getOrderDetailById(order.getId()).blockingFirst().getData().getOrderStatus());
    }

    @Test
    public void beansAboveTheLimitNoAddressAndTooFewBeans() {
        TestSupport.login();
        ConfirmGoodsOrderActivity confirm = confirm("500001", "101", "2");
        type(confirm, R.id.etScore, "5000");
        assertEquals("已超过本次林豆抵用限额~", toast());
        // 5000 exceeds the limit, so the field is reset to the maximum of 898.
        assertEquals("898", text(confirm, R.id.etScore));
        type(confirm, R.id.etScore, "");
        assertEquals("0", text(confirm, R.id.etScore));
        // Clearing the field means 0 beans: 89.80 - 10.00 coupon = 79.80.
        assertEquals("79.80", text(confirm, R.id.tvPayMoney));

        // No address at all: the order is confirmed without one and offers to add one, but is not submitted.
        Screens.login("13700137000", "123456");
        // Buy-now of one goods 106 for a user with no address.
        ConfirmGoodsOrderActivity noAddress = confirm(null, "106", "1");
        assertEquals("29.90", text(noAddress, R.id.tvPayMoney));
        assertEquals(View.VISIBLE, noAddress.findViewById(R.id.tv_add_harvest_address).getVisibility());
        click(noAddress, R.id.tvSubmitOrder);
        // Submitting without an address stops at a toast, so no order is created.
        assertEquals("请选择收货地址", toast());

        // Goods whose beans the user lacks: the server refuses the order.
        Screens.login("13900139000", "654321");
        start(ConfirmGoodsOrderActivity.class, new Intent().putParcelableArrayListExtra("EXTRA_GOODS_SELECTED", lines(null, "105", "7")));
        // Seven of goods 105 need more beans than this user holds; the server's refusal shows as a
        // dialog.
        TestSupport.waitFor(() -> "林豆不足，无法购买".equals(Screens.dialogMessage()));
    }

    /**
     * Builds the one-bean list the screen expects; num is parsed, so text that is not a number
     * throws NumberFormatException.
     */
    static ArrayList<ConfirmGoodsOrderBean> lines(String goodsCatId, String id, String num) {
        ConfirmGoodsOrderBean bean = new ConfirmGoodsOrderBean();
        bean.setGoodsCatId(goodsCatId);
        bean.setId(id);
        bean.setNum(Integer.parseInt(num));
        ArrayList<ConfirmGoodsOrderBean> list = new ArrayList<>();
        list.add(bean);
        return list;
    }
}
