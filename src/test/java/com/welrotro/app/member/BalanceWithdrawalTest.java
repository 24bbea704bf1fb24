/*
 * Exercises balance withdrawal reached from the promotion screen: picking a collection account in
 * ChooseCollectAccountDialog, submitting an amount through a confirm dialog, the records list and
 * detail screen, the filtering and submit checks on the amount field, and adding an account from
 * an empty chooser. Helpers open the withdrawal screen only once its balance text matches, open
 * the chooser and wait until its list and empty panel agree, and press the latest dialog's
 * tvConfirm. Results are checked on screen and, for the balance, against the server's stored user
 * via UserInfoTest.serverUser().
 */
package com.welrotro.app.member;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.refund.refund_account.ChooseCollectAccountDialog;
import com.welrotro.app.user.balancewithdrawal.BalanceWithdrawalActivity;
import com.welrotro.app.user.balancewithdrawal.WithdrawListActivity;
import com.welrotro.app.user.balancewithdrawal.WithdrawalDetailsActivity;
import com.welrotro.app.user.newspread.MySreadActivity;
import com.welrotro.app.user.withdraw.AddWithdrawAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 余额提现: the withdrawal, its records and details, the amount rules and adding an account from the chooser. */
@RunWith(RobolectricTestRunner.class)
public class BalanceWithdrawalTest {

    @Before
    public void setUp() {
        // Login is left to each test because one of them signs in as the second seed user.
        TestSupport.freshServer();
    }

    /** 我的推广 → 余额提现, once the balance has loaded. */
    private static BalanceWithdrawalActivity openWithdrawal(String balance) {
        BalanceWithdrawalActivity withdrawal = SpreadRevenueTest.entry(2, BalanceWithdrawalActivity.class);
        // Waiting for the exact balance text means every test starts only after the balance
        // request has answered.
        TestSupport.waitFor(() -> balance.equals(text(withdrawal, R.id.tv_balance_money)));
        return withdrawal;
    }

    /** Opens the account chooser and waits until it lists this many accounts. */
    private static Dialog chooser(BalanceWithdrawalActivity withdrawal, int accounts) {
        click(withdrawal, R.id.ll_collect_money);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the newest dialog Robolectric saw; the type check proves the tap
        // opened the chooser and not some other dialog.
        assertTrue(dialog instanceof ChooseCollectAccountDialog);
        RecyclerView list = dialog.findViewById(R.id.rvRefundAccount);
        // Waits on both conditions so a half-loaded chooser is never returned: with accounts 0 the
        // empty panel must be visible, with 2 it must be gone and two rows listed.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == accounts
                && dialog.findViewById(R.id.llWithdrawNoSet).getVisibility() == (accounts == 0 ? View.VISIBLE : View.GONE));
        return dialog;
    }

    /** The records a paged list holds, without its load-more row. */
    static int records(RecyclerView list) {
        // getItemCount can include the adapter's load-more footer, while getData holds only the
        // records, so two records compare as 2.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Idling the main looper lets the click's follow-up work run before the next assertion.
        TestSupport.idle();
    }

    @Test
    public void withdrawsToTheChosenAccount() {
        TestSupport.login();
        BalanceWithdrawalActivity withdrawal = openWithdrawal("1256.80");
        assertTrue(text(withdrawal, R.id.tv_withdraw_help).startsWith("1. 单笔提现不低于1元"));
        Dialog accounts = chooser(withdrawal, 2);
        // Choosing row 1 closes the chooser and names that account, the Alipay one, on the
        // withdrawal screen.
        row(accounts.findViewById(R.id.rvRefundAccount), 1).performClick();
        assertFalse(accounts.isShowing());
        assertEquals("支付宝(138****8000)", text(withdrawal, R.id.tv_withdraw_name));
        type(withdrawal, R.id.edtMoney, "100.5");
        click(withdrawal, R.id.tv_submit);
        assertEquals("是否提现到支付宝(138****8000)", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText());
        // After confirming 100.5 the server deducts it: 1256.80 − 100.50 = 1156.30, and the
        // details screen shows the amount with two decimals as 100.50.
        confirm();
        // The withdrawal reply arrives asynchronously, so the test waits until a screen start is
        // queued before taking it.
        TestSupport.waitFor(() -> org.robolectric.Shadows.shadowOf(withdrawal).peekNextStartedActivity() != null);
        WithdrawalDetailsActivity details = startNext(withdrawal, WithdrawalDetailsActivity.class);
        TestSupport.waitFor(() -> "100.50".equals(text(details, R.id.tv_withdraw_moneyShow)));
        assertEquals("提现到支付宝(138****8000)", text(details, R.id.tv_withdraw_description));
        assertEquals("1156.30", UserInfoTest.serverUser().getBalance());
    }

    @Test
    public void listsWithdrawRecordsAndTheirDetails() {
        TestSupport.login();
        BalanceWithdrawalActivity withdrawal = openWithdrawal("1256.80");
        click(withdrawal, R.id.ll_record);
        WithdrawListActivity records = startNext(withdrawal, WithdrawListActivity.class);
        RecyclerView list = records.findViewById(R.id.shop_rv);
        TestSupport.waitFor(() -> records(list) == 2);
        View pending = row(list, 0);
        assertEquals("提现到支付宝(138****8000)", text(pending, R.id.item_tv_pre));
        assertEquals("审核中", text(pending, R.id.tv_type_name));
        // A pending record is coloured orange (#FF9800) and its amount is shown negative, −50.00.
        assertEquals(Color.parseColor("#FF9800"), ((TextView) pending.findViewById(R.id.tv_type_name)).getCurrentTextColor());
        assertEquals("-50.00", text(pending, R.id.item_tv_price));
        // The second record is a completed one: its detail lists four lines, the first reading
        // 已到账, for 200.00.
        row(list, 1).performClick();
        WithdrawalDetailsActivity details = startNext(records, WithdrawalDetailsActivity.class);
        RecyclerView lines = details.findViewById(R.id.rl_detail_list);
        TestSupport.waitFor(() -> lines.getAdapter().getItemCount() == 4);
        assertEquals("已到账", text(row(lines, 0), R.id.item_tv_value));
        assertEquals("200.00", text(details, R.id.tv_withdraw_moneyShow));
    }

    @Test
    public void amountRules() {
        TestSupport.login();
        BalanceWithdrawalActivity withdrawal = openWithdrawal("1256.80");
        // Each pair is the typed text and what the field keeps: a third decimal is dropped (12.345
        // → 12.34), a lone point gains a leading zero, and 05 leaves only 0.
        String[][] typed = {{"12.345", "12.34"}, {".", "0."}, {"05", "0"}};
        for (String[] pair : typed) {
            type(withdrawal, R.id.edtMoney, pair[0]);
            assertEquals(pair[1], text(withdrawal, R.id.edtMoney));
        }
        // Checked in this order on submit: empty and below the minimum of 1 (0.5) both ask for an
        // amount; 2000 passes that check but no account has been chosen yet.
        String[][] submits = {{"", "请输入提现金额"}, {"0.5", "请输入提现金额"}, {"2000", "请选择收款账户"}};
        for (String[] pair : submits) {
            type(withdrawal, R.id.edtMoney, pair[0]);
            click(withdrawal, R.id.tv_submit);
            assertEquals(pair[1], toast());
        }
        row(chooser(withdrawal, 2).findViewById(R.id.rvRefundAccount), 0).performClick();
        // tv_all_money fills the field with the whole balance, 1256.80.
        click(withdrawal, R.id.tv_all_money);
        assertEquals("1256.80", text(withdrawal, R.id.edtMoney));
        // 2000 exceeds the balance, yet the screen still asks for confirmation; only the server
        // refuses it, and the stored balance stays 1256.80.
        type(withdrawal, R.id.edtMoney, "2000");
        click(withdrawal, R.id.tv_submit);
        confirm();
        waitToast("可提现余额不足");
        assertEquals("1256.80", UserInfoTest.serverUser().getBalance());
    }

    @Test
    public void accountAddedFromTheChooserIsOfferedOnReturn() {
        // The second seed user has no accounts yet, so the chooser opens on its empty panel.
        Screens.login("13900139000", "654321");
        MySreadActivity spread = SpreadRevenueTest.openSpread();
        row(spread.findViewById(R.id.rl_promote_list), 2).performClick();
        // Built through a controller rather than the start helper so the test can pause, stop,
        // restart and resume it around the add-account form.
        ActivityController<BalanceWithdrawalActivity> screen = Robolectric.buildActivity(BalanceWithdrawalActivity.class,
                next(spread, BalanceWithdrawalActivity.class)).setup();
        BalanceWithdrawalActivity withdrawal = screen.get();
        Dialog empty = chooser(withdrawal, 0);
        empty.findViewById(R.id.tvAddAccount).performClick();
        ActivityController<AddWithdrawAccountActivity> form = WithdrawAccountTest.form(withdrawal);
        // Stopping the withdrawal screen puts it in the background state it would be in behind the
        // form.
        screen.pause().stop();
        WithdrawAccountTest.fill(form.get(), "lilin@example.com", "李林", "13900139000");
        click(form.get(), R.id.btn_save);
        waitToast("添加成功");
        // On return the old empty chooser is closed; destroying the form and idling lets the
        // screen open a new chooser, which lists the account just added.
        screen.restart().resume();
        assertFalse(empty.isShowing());
        form.pause().stop().destroy();
        TestSupport.idle();
        Dialog fresh = ShadowDialog.getLatestDialog();
        assertTrue(fresh != empty && fresh.isShowing());
        RecyclerView list = fresh.findViewById(R.id.rvRefundAccount);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("支付宝(lilin@example.com)", text(row(list, 0), R.id.tvAccountType));
    }
}
