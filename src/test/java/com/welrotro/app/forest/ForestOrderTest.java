/*
 * Covers the forest order list reached from the user tab, the detail of one order and its
 * electronic receipt. The detail screen's title and buttons depend on the order's status: a paid
 * order offers a receipt and an order under audit offers nothing. Orders are fetched by the
 * screens asynchronously, so each check waits first. Each test starts from a reset server, and the
 * empty-list case logs in as a second user who has no forest orders.
 */
package com.welrotro.app.forest;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.clickRow;
import static com.welrotro.app.Screens.count;
import static com.welrotro.app.Screens.dialogMessage;
import static com.welrotro.app.Screens.mine;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.info.ForestOrderDetailActivity;
import com.welrotro.app.forest.info.ForestOrderListActivity;
import com.welrotro.app.forest.success.ElectronicReceiptActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forest orders (林单): the list, one order's detail by its audit status, and the electronic receipt. */
@RunWith(RobolectricTestRunner.class)
public class ForestOrderTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void ordersFromTheUserTabDetailAndReceipt() {
        TestSupport.login();
        // mine taps that entry in the user tab and returns the list screen it opens.
        ForestOrderListActivity list = mine(R.id.mine_ll_forest_order, ForestOrderListActivity.class);
        assertEquals("林单", text(list, R.id.tvTitle));
        RecyclerView rows = list.findViewById(R.id.mall_rv_goods);
        // The default login owns five forest orders; rows 0, 1 and 3 show three different
        // statuses.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals("审核中", text(row(rows, 0), R.id.tvOrderStatus));
        assertEquals("审核未通过", text(row(rows, 1), R.id.tvOrderStatus));
        assertEquals("交易成功", text(row(rows, 3), R.id.tvOrderStatus));

        clickRow(list, R.id.mall_rv_goods, 3);
        Intent toDetail = next(list, ForestOrderDetailActivity.class);
        // Row 3 passes its order id 700002 as the "id" extra.
        assertEquals("700002", toDetail.getStringExtra("id"));
        ForestOrderDetailActivity detail = start(ForestOrderDetailActivity.class, toDetail);
        // The title is filled from the server's answer, so it is empty until the detail arrives.
        TestSupport.waitFor(() -> text(detail, R.id.tvTitle).length() > 0);
        assertEquals("交易成功", text(detail, R.id.tvTitle));
        assertEquals("赣南油茶林 · 十年生", text(detail, R.id.tvForestName));
        assertEquals(View.GONE, detail.findViewById(R.id.tvEditPay).getVisibility());
        // The finished order shows nine delivery-detail rows.
        assertEquals(9, count(detail, R.id.rl_delivery_details));

        click(detail, R.id.tvElectronicReceipt);
        ElectronicReceiptActivity receipt = startNext(detail, ElectronicReceiptActivity.class);
        assertEquals("电子回单", text(receipt, R.id.tvTitle));
        ImageView image = receipt.findViewById(R.id.ivElectronicReceipt);
        // The receipt image loads asynchronously; a null drawable means it has not arrived yet.
        TestSupport.waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void anOrderUnderAuditOffersNothingAndHasNoReceipt() {
        TestSupport.login();
        // Order 700005 is the one under audit.
        ForestOrderDetailActivity detail = start(ForestOrderDetailActivity.class, new Intent().putExtra("id", "700005"));
        TestSupport.waitFor(() -> text(detail, R.id.tvTitle).length() > 0);
        assertEquals("审核中", text(detail, R.id.tvTitle));
        assertEquals(View.GONE, detail.findViewById(R.id.tvEditPay).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tvElectronicReceipt).getVisibility());

        // Opened straight with the order number. For an unpaid order the server's answer becomes a
        // dialog instead of an image.
        start(ElectronicReceiptActivity.class, new Intent().putExtra("EXTRA_ECECTRONIC_RECEPIT", "700005"));
        TestSupport.waitFor(() -> "订单未支付，暂无电子回单".equals(dialogMessage()));
    }

    @Test
    public void aUserWithoutOrdersSeesTheEmptyHint() {
        // This user has no forest orders, so the list stays empty and shows the hint.
        Screens.login("13900139000", "654321");
        ForestOrderListActivity list = start(ForestOrderListActivity.class);
        View hint = list.findViewById(R.id.tvDataResultCommit);
        TestSupport.waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals(0, count(list, R.id.mall_rv_goods));
    }
}
