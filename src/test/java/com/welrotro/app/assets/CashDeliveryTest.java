package com.welrotro.app.assets;

import static com.welrotro.app.assets.AssetScreens.click;
import static com.welrotro.app.assets.AssetScreens.clickRow;
import static com.welrotro.app.assets.AssetScreens.deliveryExtras;
import static com.welrotro.app.assets.AssetScreens.dialog;
import static com.welrotro.app.assets.AssetScreens.next;
import static com.welrotro.app.assets.AssetScreens.row;
import static com.welrotro.app.assets.AssetScreens.start;
import static com.welrotro.app.assets.AssetScreens.text;
import static org.junit.Assert.assertEquals;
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
import com.welrotro.app.forest.assets.detail.AssetDetailActivity;
import com.welrotro.app.forest.refund.ConfirmRefundActivity;
import com.welrotro.app.forest.refund.RefundListActivity;
import com.welrotro.app.user.withdraw.AddWithdrawAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15: 货币交割 — the popup's default choice, a refund account from the dialog, the request, the record. */
@RunWith(RobolectricTestRunner.class)
public class CashDeliveryTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    @Test
    public void cashDeliveryWithChosenAccountCreatesPendingRecord() {
        AssetDetailActivity detail = AssetScreens.assetDetail(0);
        Intent started = AssetScreens.deliveryIntent(detail, false);
        ConfirmRefundActivity refund = start(ConfirmRefundActivity.class, started);
        assertEquals("145", text(refund, R.id.tvBuyCount));
        assertEquals("货币交割将按当前价格结算，3-5个工作日到账。", text(refund, R.id.tvRefundRule));

        click(refund.findViewById(R.id.rlRefundAccount));
        Dialog accounts = dialog();
        RecyclerView rows = accounts.findViewById(R.id.rvRefundAccount);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        click(accounts.findViewById(R.id.tvAddAccount));
        Intent add = shadowOf(refund).getNextStartedActivity();
        assertEquals(AddWithdrawAccountActivity.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("EXTRA_ADDRESS_IS_ADD", false));
        clickRow(accounts.getWindow().getDecorView(), rows, 0);
        assertEquals("招商银行(尾号5678)", text(refund, R.id.tvRefundAccount));

        ((EditText) refund.findViewById(R.id.etRefundCount)).setText("3");
        click(refund.findViewById(R.id.tvRefundApplication));
        Dialog confirm = dialog();
        assertEquals("您确定要交割3克吗？", text(confirm.getWindow().getDecorView(), R.id.tvContent));
        click(confirm.findViewById(R.id.tvConfirm));
        TestSupport.waitFor(refund::isFinishing);
        assertEquals("交割成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
        shadowOf(detail).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        RefundListActivity list = next(refund, RefundListActivity.class);
        RecyclerView records = list.findViewById(R.id.mall_rv_goods);
        TestSupport.waitFor(() -> records.getAdapter().getItemCount() == 3);
        View first = row(list.getWindow().getDecorView(), records, 0).itemView;
        assertEquals("货币交割·待审核", text(first, R.id.tv_status));
        assertEquals("3克", text(first, R.id.tvNumber));
    }

    @Test
    public void countAndAccountChecks() {
        ConfirmRefundActivity refund = start(ConfirmRefundActivity.class, deliveryExtras(ConfirmRefundActivity.class, "2011"));
        EditText count = refund.findViewById(R.id.etRefundCount);
        assertEquals("请输入交割数量", submit(refund, count, ""));
        assertEquals("请输入交割数量", submit(refund, count, "0.5"));
        assertEquals("交割数量大于持有量", submit(refund, count, "146"));
        assertEquals("请选择退款账户", submit(refund, count, "145"));
    }

    private static String submit(ConfirmRefundActivity refund, EditText count, String text) {
        count.setText(text);
        click(refund.findViewById(R.id.tvRefundApplication));
        return ShadowToast.getTextOfLatestToast();
    }
}
