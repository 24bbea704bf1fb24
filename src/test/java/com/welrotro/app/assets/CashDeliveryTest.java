/*
 * Drives the cash delivery screen through Robolectric against the test server, checking both what
 * the user sees and what the server records. One test reaches the screen the way a user does: it
 * opens the first asset's detail, keeps the popup's default choice, picks the first of two refund
 * accounts and requests 3. It then finds the new pending record as the third row of the record
 * list. The other test opens the screen straight from spec 2011's extras and walks its local
 * checks in the order they fire, then lets the server refuse a count that the screen's stale
 * holding still allows.
 */
package com.welrotro.app.assets;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.dialog;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.delivery.mvp.PhysicalDeliveryModel;
import com.welrotro.app.forest.refund.ConfirmRefundActivity;
import com.welrotro.app.forest.refund.RefundListActivity;
import com.welrotro.app.user.withdraw.AddWithdrawAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 货币交割 — the popup's default choice, a refund account from the dialog, the request, the record. */
@RunWith(RobolectricTestRunner.class)
public class CashDeliveryTest {

    @Before
    public void setUp() {
        // Each test starts from freshServer and then login, and the figures asserted here rely on
        // that start, such as 145 held of spec 2011 and two earlier delivery records.
        TestSupport.freshServer();
        TestSupport.login();
    }

    @Test
    public void cashDeliveryWithChosenAccountCreatesPendingRecord() {
        ConfirmRefundActivity refund = start(ConfirmRefundActivity.class,
                AssetScreens.deliveryIntent(AssetScreens.assetDetail(0), false));
        assertEquals("145", text(refund, R.id.tvBuyCount));
        assertEquals("货币交割将按当前价格结算，3-5个工作日到账。", text(refund, R.id.tvRefundRule));

        click(refund, R.id.rlRefundAccount);
        Dialog accounts = dialog();
        RecyclerView rows = accounts.findViewById(R.id.rvRefundAccount);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        click(accounts.findViewById(R.id.tvAddAccount));
        // Tapping add account only starts the add screen, flagged as adding, and the test then
        // still picks from the same account list.
        assertTrue(Screens.next(refund, AddWithdrawAccountActivity.class).getBooleanExtra("EXTRA_ADDRESS_IS_ADD", false));
        click(Screens.row(rows, 0));
        assertEquals("招商银行(尾号5678)", text(refund, R.id.tvRefundAccount));
        click(refund, R.id.rlRefundAccount);
        // Reopening the dialog shows the tick on the chosen account only, so the choice outlasts
        // the dialog.
        RecyclerView again = dialog().findViewById(R.id.rvRefundAccount);
        TestSupport.waitFor(() -> again.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, Screens.row(again, 0).findViewById(R.id.ivChoose).getVisibility());
        assertEquals(View.GONE, Screens.row(again, 1).findViewById(R.id.ivChoose).getVisibility());
        dialog().dismiss();

        Screens.type(refund, R.id.etRefundCount, "3");
        click(refund, R.id.tvRefundApplication);
        // Three rows are expected: the two earlier records plus this request.
        View record = AssetScreens.confirmAndOpenRecords(refund, "您确定要交割3克吗？", "交割成功",
                RefundListActivity.class, R.id.mall_rv_goods, 3);
        assertEquals("货币交割·待审核", text(record, R.id.tv_status));
        assertEquals("3克", text(record, R.id.tvNumber));
    }

    @Test
    public void countAndAccountChecks() {
        ConfirmRefundActivity refund = start(ConfirmRefundActivity.class, AssetScreens.deliveryExtras("2011"));
        // Empty, fractional and lone-dot counts all get the same toast as a missing count, and 146
        // is one more than the 145 held. 145 itself passes the count check and stops at the
        // missing account.
        assertEquals("请输入交割数量", submit(refund, ""));
        assertEquals("请输入交割数量", submit(refund, "0.5"));
        assertEquals("请输入交割数量", submit(refund, "."));
        assertEquals("交割数量大于持有量", submit(refund, "146"));
        assertEquals("请选择退款账户", submit(refund, "145"));

        // Meanwhile 140 go to a physical delivery: the screen still shows 145, so only the server refuses 6.
        new PhysicalDeliveryModel().getInKind("2011", "140", "王林", TestSupport.PHONE).blockingFirst();
        click(refund, R.id.rlRefundAccount);
        RecyclerView accounts = dialog().findViewById(R.id.rvRefundAccount);
        TestSupport.waitFor(() -> accounts.getAdapter().getItemCount() == 2);
        click(Screens.row(accounts, 0));
        submit(refund, "6");
        click(dialog().findViewById(R.id.tvConfirm));
        TestSupport.waitFor(() -> Screens.dialogMessage() != null);
        assertEquals("交割数量大于持有量", Screens.dialogMessage());
        assertFalse(refund.isFinishing());
        // 5 = 145 − 140, so the refused request took nothing from the holding.
        assertEquals(5, AssetScreens.held("2011"));
    }

    /**
     * Types the count, taps submit and returns the toast it raised, leaving the account choice as
     * it is.
     */
    private static String submit(ConfirmRefundActivity refund, String count) {
        Screens.type(refund, R.id.etRefundCount, count);
        click(refund, R.id.tvRefundApplication);
        return Screens.toast();
    }
}
