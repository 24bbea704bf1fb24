package com.welrotro.app.goods;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.count;
import static com.welrotro.app.Screens.dialog;
import static com.welrotro.app.Screens.dialogButton;
import static com.welrotro.app.Screens.dialogMessage;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;


import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.goods.bean.CartBean;
import com.welrotro.app.goods.bean.ConfirmGoodsOrderBean;
import com.welrotro.app.goods.cart.CartActivity;
import com.welrotro.app.goods.cart.mvp.CartModel;
import com.welrotro.app.goods.confirm.ConfirmGoodsOrderActivity;
import com.welrotro.app.goods.detail.GoodsDetailActivity;
import com.welrotro.app.goods.detail.mvp.GoodsDetailModel;
import com.welrotro.app.goods.list.GoodsListActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Goods of one category and the goods detail: cart, buy now, coupons, share, service call. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** The goods screen as the list opens it, with its detail loaded. */
    static GoodsDetailActivity detail(String goodsId) {
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, new Intent().putExtra("EXTRA_GOODS_ID", goodsId));
        TestSupport.waitFor(() -> text(detail, R.id.tvGoodsName).length() > 0);
        return detail;
    }

    /** Opens the quantity dialog from the given button of the detail screen. */
    private static Dialog cartDialog(GoodsDetailActivity detail, int button) {
        click(detail, button);
        return dialog();
    }

    @Test
    public void categoryListShowsItsGoodsAndOpensOne() {
        TestSupport.login();
        // As the mall tab's category chip starts it: an event list, the goods of activity 2.
        GoodsListActivity list = start(GoodsListActivity.class, new Intent().putExtra("EXTRA_MALL_CATEGORY_NAME", "林下特产")
                .putExtra("EXTRA_IS_EVENT", true).putExtra("EXTRA_MALL_CATEOGRY_ID", "2"));
        TestSupport.waitFor(() -> count(list, R.id.mGoodsRv) == 1);
        assertEquals("林下特产", text(list, R.id.tvTitle));
        assertEquals(View.GONE, list.findViewById(R.id.tvDataResultCommit).getVisibility());
        View first = row(list.findViewById(R.id.mGoodsRv), 0);
        assertEquals("野生香菇 500g", text(first, R.id.tvTitle));
        assertEquals("58.00", text(first, R.id.tvGoodsPrice));
        click(first);
        assertEquals("104", next(list, GoodsDetailActivity.class).getStringExtra("EXTRA_GOODS_ID"));
        click(list, R.id.ivCart);
        next(list, CartActivity.class);
    }

    @Test
    public void addToCartBuyNowTakeCouponShareAndCall() {
        // The second seed user holds none of the goods' coupons yet.
        Screens.login("13900139000", "654321");
        GoodsDetailActivity detail = detail("102");
        assertEquals("烟台红富士苹果 10斤", text(detail, R.id.tvGoodsName));
        assertEquals("59.90", text(detail, R.id.tvGoodsPrice));
        assertEquals("原价：¥ 59.90", text(detail, R.id.tvOriginPrice));
        // A tap on the banner previews its pictures full screen.
        Screens.clickBanner(detail.findViewById(R.id.mBanner), 0);
        assertTrue(dialog().isShowing());
        dialog().dismiss();

        // Add two to the cart: the server now holds the row.
        Dialog dialog = cartDialog(detail, R.id.tvAddCart);
        assertEquals("烟台红富士苹果 10斤", ((android.widget.TextView) dialog.findViewById(R.id.tvGoodsName)).getText().toString());
        click(dialog.findViewById(R.id.iv_add));
        click(dialog.findViewById(R.id.tvAddCart));
        waitToast("已加入购物车");
        CartBean added = null;
        for (CartBean bean : new CartModel().getCarData().blockingFirst().getData()) {
            added = "102".equals(bean.getId()) ? bean : added;
        }
        assertEquals(2, added.getNum());

        // Buy now: the same dialog, still on two, hands the goods and the quantity to the confirm screen.
        dialog = cartDialog(detail, R.id.tvRightBuy);
        click(dialog.findViewById(R.id.tvRightBuy));
        Intent confirm = next(detail, ConfirmGoodsOrderActivity.class);
        List<ConfirmGoodsOrderBean> selected = confirm.getParcelableArrayListExtra("EXTRA_GOODS_SELECTED");
        assertEquals("102", selected.get(0).getId());
        assertEquals(2, selected.get(0).getNum());

        // Take the first coupon of the goods.
        click(detail, R.id.ll_all_discount);
        Dialog coupons = dialog();
        View coupon = row(coupons.findViewById(R.id.rvCoupon), 0);
        click(coupon);
        waitToast("领取优惠券成功");
        assertEquals("已领取", Screens.text(coupon, R.id.item_tv_receive));
        assertEquals(1, new GoodsDetailModel().getGoodsDetail("102").blockingFirst().getData().getGoodsMallCouponVos().get(0).getIsHave());

        // Share through WeChat: no WeChat here, the share reports it.
        click(detail, R.id.llGoodsDetailShare);
        click(dialog().findViewById(R.id.rlWeiXin));
        TestSupport.waitFor(() -> dialogMessage() != null && dialogMessage().contains("没有安装"));

        // Call the service line (the user has granted calls): the dialer opens on the service number.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.llGoodsDetailCall);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().startsWith("tel:"));
    }

    @Test
    public void loginGateStockSaleDateAndUnknownGoods() {
        // Logged out: the quantity dialog waits for the login screen's OK.
        GoodsDetailActivity detail = detail("103");
        click(detail, R.id.tvAddCart);
        Intent login = next(detail, PassWordLoginsSActivity.class);
        TestSupport.login();
        shadowOf(detail).receiveResult(login, android.app.Activity.RESULT_OK, new Intent());
        // No stock left.
        click(dialog().findViewById(R.id.tvAddCart));
        assertEquals("库存不足", Screens.toast());

        // Typed quantities: above the stock, zero, and more than the stock with the cart's row (the server's rule).
        GoodsDetailActivity honey = detail("105");
        Dialog dialog = cartDialog(honey, R.id.tvAddCart);
        android.widget.EditText quantity = dialog.findViewById(R.id.goods_detail_spec_et_count);
        quantity.setText("31");
        click(dialog.findViewById(R.id.tvAddCart));
        assertEquals("库存有30", Screens.toast());
        quantity.setText("0");
        click(dialog.findViewById(R.id.tvAddCart));
        assertEquals("买入数量不能为0", Screens.toast());
        quantity.setText("30");
        click(dialog.findViewById(R.id.tvAddCart));
        TestSupport.waitFor(() -> "林下土蜂蜜 1kg库存不足".equals(dialogMessage()));

        // Not on sale yet: no cart button, and 即将开售 does nothing.
        GoodsDetailActivity soon = detail("107");
        assertEquals("即将开售", text(soon, R.id.tvRightBuy));
        assertEquals(View.GONE, soon.findViewById(R.id.tvAddCart).getVisibility());
        Dialog before = dialog();
        click(soon, R.id.tvRightBuy);
        assertEquals(before, dialog());

        // A countdown goods shows its activity price.
        GoodsDetailActivity rob = detail("104");
        assertEquals(View.VISIBLE, rob.findViewById(R.id.rlPriceDiscount).getVisibility());
        assertEquals("58.00", text(rob, R.id.tvGoodsPriceDiscount));

        // Unknown goods: the error dialog closes the screen.
        GoodsDetailActivity unknown = start(GoodsDetailActivity.class, new Intent().putExtra("EXTRA_GOODS_ID", "999"));
        TestSupport.waitFor(() -> "未找到当前商品!".equals(dialogMessage()));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(unknown.isFinishing());

        // A category without goods shows the no-data text.
        GoodsListActivity empty = start(GoodsListActivity.class, new Intent().putExtra("EXTRA_MALL_CATEGORY_NAME", "空")
                .putExtra("EXTRA_MALL_CATEOGRY_ID", "9"));
        TestSupport.waitFor(() -> empty.findViewById(R.id.tvDataResultCommit).getVisibility() == View.VISIBLE);
    }
}
