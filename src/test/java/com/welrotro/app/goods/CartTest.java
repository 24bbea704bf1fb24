/*
 * Tests the shopping cart screen against the server: selecting rows, changing quantities, the
 * price and bean totals, deleting by swipe and in bulk, and passing the selected rows to order
 * confirmation. The helpers open the cart once the expected row count is shown and tap views
 * inside one row. serverRows reads the cart from the server through CartModel, so deletions are
 * checked where they land and not just on screen. Three logins cover a normal cart, one with goods
 * off shelf, and an empty one.
 */
package com.welrotro.app.goods;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.count;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.goods.bean.ConfirmGoodsOrderBean;
import com.welrotro.app.goods.cart.CartActivity;
import com.welrotro.app.goods.cart.mvp.CartModel;
import com.welrotro.app.goods.confirm.ConfirmGoodsOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The cart: select, quantities, totals, swipe and bulk delete, order. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /**
     * Static so other tests can open a cart; it waits until exactly that many rows are shown.
     */
    static CartActivity cart(int rows) {
        CartActivity cart = start(CartActivity.class, new Intent());
        TestSupport.waitFor(() -> count(cart, R.id.rvCartGoods) == rows);
        return cart;
    }

    /** Taps a view inside row {@code position} of the cart. */
    static void tapIn(CartActivity cart, int position, int id) {
        Screens.click(row(cart.findViewById(R.id.rvCartGoods), position).findViewById(id));
    }

    /** The totals bar: "price|beans". */
    private static String totals(CartActivity cart) {
        View bar = cart.findViewById(R.id.rl_total_price);
        // Both totals are joined with "|" so that a single assert covers them.
        return text(bar, R.id.tvGoodsPrice) + "|" + text(bar, R.id.tvScore);
    }

    private static int serverRows() {
        // blockingFirst waits for the model's first answer, giving the server's row count
        // independent of the screen.
        return new CartModel().getCarData().blockingFirst().getData().size();
    }

    @Test
    public void selectChangeQuantitiesAndDelete() {
        TestSupport.login();
        CartActivity cart = cart(2);
        View first = row(cart.findViewById(R.id.rvCartGoods), 0);
        assertEquals("赣南脐橙 5斤装", text(first, R.id.tvTitle));
        assertEquals("39.90", text(first, R.id.tvGoodsPrice));

        tapIn(cart, 0, R.id.rl_check);
        // Row 0 holds two at 39.90, so selecting it gives 79.80 and 20 beans, 10 beans apiece.
        assertEquals("79.80|+20林豆", totals(cart));
        tapIn(cart, 0, R.id.iv_add);
        // One more makes three: 3 × 39.90 = 119.70 and 30 beans.
        assertEquals("119.70|+30林豆", totals(cart));
        click(cart, R.id.ll_select_all);
        // Selecting all adds row 1's 128.00 and 50 beans: 247.70 and 80.
        assertEquals("247.70|+80林豆", totals(cart));
        assertTrue(((CheckBox) cart.findViewById(R.id.ll_select_all).findViewById(R.id.checkbox)).isChecked());

        // Swipe menu's delete removes that row on the server, and the list reloads.
        tapIn(cart, 1, R.id.tvDelete);
        TestSupport.waitFor(() -> count(cart, R.id.rvCartGoods) == 1);
        // The delete reached the server, not only the list.
        assertEquals(1, serverRows());

        // Bulk delete in 管理 mode.
        click(cart, R.id.tvOperation);
        assertEquals("完成", text(cart, R.id.tvOperation));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.btn_delete).getVisibility());
        tapIn(cart, 0, R.id.rl_check);
        click(cart, R.id.btn_delete);
        TestSupport.waitFor(() -> serverRows() == 0);
        // After the bulk delete the screen leaves 管理 mode by itself.
        TestSupport.waitFor(() -> "管理".equals(text(cart, R.id.tvOperation)));
    }

    @Test
    public void orderTheSelectedRows() {
        TestSupport.login();
        CartActivity cart = cart(2);
        tapIn(cart, 1, R.id.rl_check);
        click(cart, R.id.btn_order);
        List<ConfirmGoodsOrderBean> selected = next(cart, ConfirmGoodsOrderActivity.class).getParcelableArrayListExtra("EXTRA_GOODS_SELECTED");
        assertEquals(1, selected.size());
        // Row 1 carries goodsCatId 500002 and goods id 105, with quantity 1.
        assertEquals("500002", selected.get(0).getGoodsCatId());
        assertEquals("105", selected.get(0).getId());
        assertEquals(1, selected.get(0).getNum());
    }

    @Test
    public void nothingSelectedOffShelfAndEmptyCart() {
        TestSupport.login();
        CartActivity cart = cart(2);
        click(cart, R.id.btn_order);
        assertEquals("请选择要购买的商品", toast());
        click(cart, R.id.tvOperation);
        click(cart, R.id.btn_delete);
        assertEquals("请选择要删除的商品", toast());
        // The delete with nothing selected sent nothing, so both rows remain.
        assertEquals(2, serverRows());

        // A selected row whose goods went off shelf stops the order; an unselected one does not.
        Screens.login("13900139000", "654321");
        CartActivity other = cart(2);
        tapIn(other, 0, R.id.rl_check);
        click(other, R.id.btn_order);
        // The on-shelf row 0 alone reaches the confirm screen; next consumes that started intent.
        next(other, ConfirmGoodsOrderActivity.class);
        tapIn(other, 1, R.id.rl_check);
        click(other, R.id.btn_order);
        assertEquals("实木砧板已下架", toast());
        // No activity is started when the selection includes the off-shelf row 1.
        assertEquals(null, org.robolectric.Shadows.shadowOf(other).getNextStartedActivity());

        Screens.login("13700137000", "123456");
        CartActivity empty = start(CartActivity.class, new Intent());
        RecyclerView list = empty.findViewById(R.id.rvCartGoods);
        // For an empty cart the screen waits on visibility, since cart(rows) would need a non-zero
        // row count.
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
