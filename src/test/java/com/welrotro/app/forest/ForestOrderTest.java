package com.welrotro.app.forest;

import static com.welrotro.app.forest.ForestScreens.click;
import static com.welrotro.app.forest.ForestScreens.clickRow;
import static com.welrotro.app.forest.ForestScreens.dialogMessage;
import static com.welrotro.app.forest.ForestScreens.next;
import static com.welrotro.app.forest.ForestScreens.row;
import static com.welrotro.app.forest.ForestScreens.start;
import static com.welrotro.app.forest.ForestScreens.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.info.ForestOrderDetailActivity;
import com.welrotro.app.forest.info.ForestOrderListActivity;
import com.welrotro.app.forest.success.ElectronicReceiptActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13 forest orders (林单): the list, one order's detail by its audit status, and the electronic receipt. */
@RunWith(RobolectricTestRunner.class)
public class ForestOrderTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    private static ForestOrderDetailActivity openDetail(String id) {
        ForestOrderDetailActivity detail = start(ForestOrderDetailActivity.class, new Intent().putExtra("id", id));
        TestSupport.waitFor(() -> text(detail, R.id.tvTitle).length() > 0);
        return detail;
    }

    @Test
    public void ordersListDetailAndReceipt() {
        ForestOrderListActivity list = start(ForestOrderListActivity.class, new Intent());
        assertEquals("林单", text(list, R.id.tvTitle));
        RecyclerView rows = list.findViewById(R.id.mall_rv_goods);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals("审核中", text(row(rows, 0), R.id.tvOrderStatus));
        assertEquals("审核未通过", text(row(rows, 1), R.id.tvOrderStatus));
        assertEquals("交易成功", text(row(rows, 3), R.id.tvOrderStatus));

        clickRow(list, R.id.mall_rv_goods, 3);
        Intent toDetail = next(list, ForestOrderDetailActivity.class);
        assertEquals("700002", toDetail.getStringExtra("id"));
        ForestOrderDetailActivity detail = openDetail("700002");
        assertEquals("交易成功", text(detail, R.id.tvTitle));
        assertEquals("赣南油茶林 · 十年生", text(detail, R.id.tvForestName));
        assertEquals(View.GONE, detail.findViewById(R.id.tvEditPay).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvElectronicReceipt).getVisibility());
        RecyclerView lines = detail.findViewById(R.id.rl_delivery_details);
        assertEquals(9, lines.getAdapter().getItemCount());

        click(detail, R.id.tvElectronicReceipt);
        ElectronicReceiptActivity receipt = start(ElectronicReceiptActivity.class, next(detail, ElectronicReceiptActivity.class));
        assertEquals("电子回单", text(receipt, R.id.tvTitle));
        ImageView image = receipt.findViewById(R.id.ivElectronicReceipt);
        TestSupport.waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void anOrderUnderAuditOffersNothingAndHasNoReceipt() {
        ForestOrderDetailActivity detail = openDetail("700005");
        assertEquals("审核中", text(detail, R.id.tvTitle));
        assertEquals(View.GONE, detail.findViewById(R.id.tvEditPay).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tvElectronicReceipt).getVisibility());

        start(ElectronicReceiptActivity.class, new Intent().putExtra("EXTRA_ECECTRONIC_RECEPIT", "700005"));
        TestSupport.waitFor(() -> "订单未支付，暂无电子回单".equals(dialogMessage()));
    }
}
