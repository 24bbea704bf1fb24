/*
 * Tests the withdrawal accounts list and its add, edit and delete form, reached from the profile
 * screen. setUp only resets the server, and each test logs in itself, because the empty-list test
 * uses an account other than the default one with two accounts. The form is built through an
 * ActivityController so the test can drive its lifecycle. After the form saves and finishes,
 * closes runs pause, stop and destroy as the system would, and the list is then polled until it
 * shows the server's new state.
 */
package com.welrotro.app.member;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.count;
import static com.welrotro.app.Screens.mine;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.waitFinished;
import static com.welrotro.app.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.user.info.UserInfoActivity;
import com.welrotro.app.user.withdraw.AddWithdrawAccountActivity;
import com.welrotro.app.user.withdraw.BankBean;
import com.welrotro.app.user.withdraw.WithdrawDataActivity;
import com.welrotro.app.user.withdraw.mvp.WithdrawDataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 提现资料: the accounts list, adding, editing and deleting an account, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAccountTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    static List<BankBean> serverAccounts() {
        // Reads the account list straight from the server, blocking for the first response, so
        // checks do not depend on the screen's rows.
        return new WithdrawDataModel().getBankList().blockingFirst().getData();
    }

    /** 我的 → 个人信息 → 提现资料, once it shows this many accounts. */
    private static WithdrawDataActivity openAccounts(int accounts) {
        UserInfoActivity info = mine(R.id.mine_rl_user_info, UserInfoActivity.class);
        click(info, R.id.rl_balance_detail);
        WithdrawDataActivity screen = startNext(info, WithdrawDataActivity.class);
        // The row count and the empty-state panel are checked together, so the wait ends only when
        // both agree: the panel shows exactly when no accounts are expected.
        TestSupport.waitFor(() -> count(screen, R.id.mall_rv_goods) == accounts
                && screen.findViewById(R.id.llWithdrawNoSet).isShown() == (accounts == 0));
        return screen;
    }

    /** The account form the screen opened last, kept alive so the test can close it as the system would. */
    static ActivityController<AddWithdrawAccountActivity> form(Activity from) {
        // Builds the form from the intent the screen started last; setup takes it through to
        // resumed.
        return Robolectric.buildActivity(AddWithdrawAccountActivity.class, next(from, AddWithdrawAccountActivity.class)).setup();
    }

    /** Waits for the form to close with this toast, then lets the system destroy it. */
    static void closes(ActivityController<AddWithdrawAccountActivity> form, String toast) {
        waitToast(toast);
        // Both the toast and the finish are awaited before the form is torn down, so its save has
        // completed.
        waitFinished(form.get());
        // Running the rest of the lifecycle by hand lets any pause, stop or destroy work in the
        // form happen before the list is polled.
        form.pause().stop().destroy();
        TestSupport.idle();
    }

    static void fill(Activity form, String account, String name, String mobile) {
        type(form, R.id.edt_account_code, account);
        type(form, R.id.edt_user_name, name);
        type(form, R.id.edt_mobile, mobile);
    }

    @Test
    public void listsTheAccounts() {
        TestSupport.login();
        WithdrawDataActivity accounts = openAccounts(2);
        assertEquals("提现资料", text(accounts, R.id.tvTitle));
        RecyclerView list = accounts.findViewById(R.id.mall_rv_goods);
        View bank = row(list, 0);
        assertEquals("招商银行(赣州分行)", text(bank, R.id.tv_type));
        assertEquals("江西省赣州市", text(bank, R.id.tv_address));
        assertEquals("6225880212395678", text(bank, R.id.tv_account));
        assertEquals("王林", text(bank, R.id.tvTitle));
        assertEquals("支付宝", text(row(list, 1), R.id.tv_type));
        assertEquals(View.GONE, accounts.findViewById(R.id.llWithdrawNoSet).getVisibility());
    }

    @Test
    public void addsEditsAndDeletesAccounts() {
        TestSupport.login();
        WithdrawDataActivity accounts = openAccounts(2);
        click(accounts, R.id.tvOperation);
        ActivityController<AddWithdrawAccountActivity> add = form(accounts);
        assertEquals("添加账户", text(add.get(), R.id.tvTitle));
        click(add.get(), R.id.rb_bank);
        click(add.get(), R.id.tv_bank_name);
        // Item 0 of the bank chooser fills the bank name with 中国工商银行.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestSupport.idle();
        assertEquals("中国工商银行", text(add.get(), R.id.tv_bank_name));
        type(add.get(), R.id.edt_bank_sub_name, "赣州章贡支行");
        fill(add.get(), "6222021234567894", "王林", "13800138000");
        click(add.get(), R.id.btn_save);
        closes(add, "添加成功");
        // The new account is third both in the list and on the server, after the two existing
        // ones.
        TestSupport.waitFor(() -> count(accounts, R.id.mall_rv_goods) == 3);
        assertEquals("中国工商银行", serverAccounts().get(2).getBankName());

        RecyclerView list = accounts.findViewById(R.id.mall_rv_goods);
        // Tapping a row opens the same form in edit mode, prefilled from that account.
        row(list, 0).performClick();
        ActivityController<AddWithdrawAccountActivity> edit = form(accounts);
        assertEquals("编辑账户", text(edit.get(), R.id.tvTitle));
        assertEquals("招商银行", text(edit.get(), R.id.tv_bank_name));
        assertEquals("6225880212395678", text(edit.get(), R.id.edt_account_code));
        type(edit.get(), R.id.edt_bank_sub_name, "章贡支行");
        click(edit.get(), R.id.btn_save);
        closes(edit, "修改成功");
        // Only the branch changed, so the row's label becomes the bank name with the new branch in
        // parentheses.
        TestSupport.waitFor(() -> "招商银行(章贡支行)".equals(text(row(list, 0), R.id.tv_type)));

        row(list, 1).performClick();
        // Deleting goes through the form's operation button and then a confirm dialog.
        ActivityController<AddWithdrawAccountActivity> delete = form(accounts);
        click(delete.get(), R.id.tvOperation);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        closes(delete, "删除成功");
        TestSupport.waitFor(() -> count(accounts, R.id.mall_rv_goods) == 2);
        // With the second existing account deleted, the added bank account moves to index 1, and
        // two accounts remain.
        assertEquals("中国工商银行(赣州章贡支行)", text(row(list, 1), R.id.tv_type));
        assertEquals(2, serverAccounts().size());
    }

    @Test
    public void formChecksEachFieldAndAnEmptyListInvitesAnAccount() {
        Screens.login("13700137000", "123456");
        WithdrawDataActivity accounts = openAccounts(0);
        click(accounts, R.id.tvOperation);
        // Kept as a bare activity because the form never closes in this test.
        AddWithdrawAccountActivity add = form(accounts).get();
        click(add, R.id.rb_bank);
        click(add, R.id.btn_save);
        // Bank type is chosen first, and with no bank picked, the bank check comes before the
        // field checks.
        assertEquals("请选择开户银行", toast());
        click(add, R.id.tv_bank_name);
        // Item 5 picks a bank; which bank it is goes unchecked.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        TestSupport.idle();
        // Each row is the branch, card number, holder name and phone typed before one submit, and
        // row i must give toasts[i]. The first card number is rejected as malformed while the
        // second passes, and the seven-digit phone is rejected as malformed.
        String[][] steps = {{"", "", "", ""}, {"章贡支行", "", "", ""}, {"章贡支行", "6225880212345678", "", ""},
                {"章贡支行", "6222021234567894", "", ""}, {"章贡支行", "6222021234567894", "张林", ""},
                {"章贡支行", "6222021234567894", "张林", "1370013"}};
        String[] toasts = {"请输入开户支行", "请输入银行卡账号", "请输入正确的银行卡账号", "请输入户名", "请输入您的手机号码", "请输入正确的手机号码"};
        for (int i = 0; i < steps.length; i++) {
            type(add, R.id.edt_bank_sub_name, steps[i][0]);
            fill(add, steps[i][1], steps[i][2], steps[i][3]);
            click(add, R.id.btn_save);
            assertEquals(toasts[i], toast());
        }
        // Switching to Alipay hides the bank fields, so only the account, name and phone are
        // checked, and the empty account is caught first.
        click(add, R.id.rb_alipay);
        assertEquals(View.GONE, add.findViewById(R.id.ll_bank).getVisibility());
        fill(add, "", "张林", "13700137000");
        click(add, R.id.btn_save);
        assertEquals("请输入支付宝账号", toast());
        // No save passed, so the form stays open and the server's list is still empty.
        assertFalse(add.isFinishing());
        assertTrue(serverAccounts().isEmpty());
    }
}
