/*
 * Tests payment of a large forest order by bank transfer against the server's starting data, with
 * LitePal keeping whether the guide was finished. A new order chooses big pay and lands on the
 * transfer screen with the payee and amount. It goes through the four guide cards, fills in the
 * payer's details and uploads a picked voucher, then shows up first in the order list as under
 * audit. A rejected order's detail opens the edit screen prefilled, where each field's check is
 * tried before a resubmit closes both screens. A transfer still under audit is refused by the
 * server.
 */
package com.welrotro.app.forest;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.dialog;
import static com.welrotro.app.Screens.dialogMessage;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.bean.BigPayBeanDao;
import com.welrotro.app.forest.bean.BigPayOrderBean;
import com.welrotro.app.forest.bean.ForestNewListBean;
import com.welrotro.app.forest.confirm.ConfirmForestOrderActivity;
import com.welrotro.app.forest.info.ForestOrderDetailActivity;
import com.welrotro.app.forest.info.mvp.ForestOrderModel;
import com.welrotro.app.forest.pay.ConfirmBigPayActivity;
import com.welrotro.app.forest.pay.EditBigPayActivity;
import com.welrotro.app.forest.pay.OrderCommitSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;

/** Big-amount pay by bank transfer: transfer details, guide, voucher upload, audit, resubmission. */
@RunWith(RobolectricTestRunner.class)
public class ForestBigPayTest {

    /**
     * The guide cards are listed in the order they are shown, and each tap hides the current one.
     */
    private static final int[] GUIDE = {R.id.viewBigPayOne, R.id.viewBigPayTwo, R.id.viewBigPayThree, R.id.viewBigPayFour};

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
        // MainActivity does this when the app starts; these screens are opened here without it.
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    /** A wrong value in one field stops the submit with the toast; then the field gets a right value. */
    private static void refused(Activity screen, int field, String wrong, String message, String right) {
        // Calls go field by field and each restores its right value, so a later call reaches its
        // own field's check with every earlier field valid.
        type(screen, field, wrong);
        click(screen, R.id.tvRightBuy);
        assertEquals(message, toast());
        type(screen, field, right);
    }

    @Test
    public void bigOrderIsPaidByTransferAndGoesToAudit() {
        ConfirmForestOrderActivity order = ForestBuyTest.orderScreen(1, "1");
        assertEquals(View.VISIBLE, order.findViewById(R.id.rlBigPay).getVisibility());
        click(order, R.id.rlBigPay);
        click(order, R.id.tvRightBuy);
        // Confirming with rlBigPay chosen finishes the order screen and starts
        // ConfirmBigPayActivity.
        TestSupport.waitFor(order::isFinishing);
        ConfirmBigPayActivity pay = startNext(order, ConfirmBigPayActivity.class);
        assertEquals("林木商城科技有限公司", text(pay, R.id.tvCompanyName));
        assertEquals("¥2950.00", text(pay, R.id.tvPayMoney));

        // First visit: the four guide cards, tapped through in turn; the finished guide is remembered.
        for (int card : GUIDE) {
            assertEquals(View.VISIBLE, pay.findViewById(card).getVisibility());
            click(pay, card);
            assertEquals(View.GONE, pay.findViewById(card).getVisibility());
        }
        // The dark backdrop goes with the last card, and a BigPayBeanDao row exists once the guide
        // is done.
        assertEquals(View.GONE, pay.findViewById(R.id.viewHeightBlackBg).getVisibility());
        assertNotNull(LitePal.findFirst(BigPayBeanDao.class));

        // The help icon shows the transfer steps.
        click(pay, R.id.tvOperation);
        Dialog help = dialog();
        assertEquals("大额支付流程", text(help.getWindow().getDecorView(), R.id.tvTitle));
        assertTrue(text(help.getWindow().getDecorView(), R.id.tvContent).startsWith("1. 向收款账户转账"));
        help.dismiss();

        type(pay, R.id.etUserName, "王林");
        type(pay, R.id.etUserBankAccount, "6225880212345673");
        type(pay, R.id.etUserBankName, "招商银行赣州分行");
        type(pay, R.id.etUserContactPhone, "13800138000");
        click(pay, R.id.tvRightBuy);
        // All text fields are filled, so the missing voucher is the one check left.
        assertEquals("请上传支付凭证", toast());

        // The voucher comes from the picker and goes to the storage stand-in.
        click(pay, R.id.ivTransferSuccess);
        // The picker is only recorded. The test answers it with RESULT_OK and a content uri whose
        // stream is registered with the shadow resolver, so the screen can read the picked image.
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://media/external/images/1");
        shadowOf(pay.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // idle lets the screen finish handling the picked image before the submit.
        TestSupport.idle();

        click(pay, R.id.tvRightBuy);
        TestSupport.waitFor(pay::isFinishing);
        next(pay, OrderCommitSuccessActivity.class);
        // The newest order, read through the app's model, is the one just paid: status 0, 审核中,
        // same amount.
        ForestNewListBean.RecordsBean newest = new ForestOrderModel().getForestNewList(1, 16).blockingFirst().getData().getRecords().get(0);
        assertEquals(0, newest.getStatus());
        assertEquals("审核中", newest.getStatusDesc());
        assertEquals("¥2950.00", newest.getAmount());
    }

    @Test
    public void rejectedTransferIsCheckedEditedAndResubmitted() {
        // A saved row marks the guide as done, so the edit screen opens with no cards.
        new BigPayBeanDao().save();
        ForestOrderDetailActivity detail = start(ForestOrderDetailActivity.class, new Intent().putExtra("id", "700004"));
        TestSupport.waitFor(() -> text(detail, R.id.tvTitle).length() > 0);
        assertEquals("审核未通过", text(detail, R.id.tvTitle));
        // A rejected order offers no electronic receipt, only editing of the payment.
        assertEquals(View.GONE, detail.findViewById(R.id.tvElectronicReceipt).getVisibility());
        click(detail, R.id.tvEditPay);
        EditBigPayActivity edit = startNext(detail, EditBigPayActivity.class);
        // The form is filled from the server's record of the transfer, so the test waits for the
        // name before checking fields.
        TestSupport.waitFor(() -> text(edit, R.id.etUserName).length() > 0);
        assertEquals("6225880212345673", text(edit, R.id.etUserBankAccount));
        // The guide was finished before, so no card covers the form.
        assertEquals(View.GONE, edit.findViewById(R.id.viewBigPayOne).getVisibility());

        refused(edit, R.id.etUserName, "", "请输入户名", "王林");
        refused(edit, R.id.etUserBankAccount, "", "请输入银行卡账号", "6225880212345673");
        // The bank card check (Luhn) refuses a number with a wrong last digit.
        refused(edit, R.id.etUserBankAccount, "6225880212345678", "请输入正确的银行卡账号", "6225880212345673");
        refused(edit, R.id.etUserBankName, "", "请输入开户银行", "招商银行赣州分行");
        refused(edit, R.id.etUserContactPhone, "", "请输入您的手机号码", "13800138000");
        refused(edit, R.id.etUserContactPhone, "1380013800", "请输入正确的手机号码", "13800138000");

        click(edit, R.id.tvRightBuy);
        TestSupport.waitFor(edit::isFinishing);
        next(edit, OrderCommitSuccessActivity.class);
        // The order refresh event closes the detail page.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aTransferUnderAuditCannotBeSubmittedAgain() {
        EditBigPayActivity edit = start(EditBigPayActivity.class, new Intent()
                .putExtra("BIG_PAY", new BigPayOrderBean("710005", true)));
        TestSupport.waitFor(() -> text(edit, R.id.etUserName).length() > 0);
        click(edit, R.id.tvRightBuy);
        // The server, not the screen, refuses the resubmit, so the test waits for the dialog
        // message.
        TestSupport.waitFor(() -> "订单正在审核中，请勿重复提交".equals(dialogMessage()));
    }
}
