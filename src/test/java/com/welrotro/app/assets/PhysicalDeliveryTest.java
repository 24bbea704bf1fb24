package com.welrotro.app.assets;

import static com.welrotro.app.assets.AssetScreens.click;
import static com.welrotro.app.assets.AssetScreens.deliveryExtras;
import static com.welrotro.app.assets.AssetScreens.dialog;
import static com.welrotro.app.assets.AssetScreens.next;
import static com.welrotro.app.assets.AssetScreens.row;
import static com.welrotro.app.assets.AssetScreens.start;
import static com.welrotro.app.assets.AssetScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.welrotro.app.forest.delivery.PhysicalDeliveryActivity;
import com.welrotro.app.forest.refund.RefundListActivity;
import com.welrotro.app.goods.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J16: 实物交割 — count, contact, agreement, the request and its record. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalDeliveryTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    @Test
    public void physicalDeliveryCreatesPendingRecord() {
        AssetDetailActivity detail = AssetScreens.assetDetail(0);
        PhysicalDeliveryActivity delivery = start(PhysicalDeliveryActivity.class, AssetScreens.deliveryIntent(detail, true));
        assertEquals("实物交割", text(delivery, R.id.tvTitle));
        assertEquals("145", text(delivery, R.id.tvBuyCount));

        fill(delivery, "2", "王林", "13800138000");
        click(delivery.findViewById(R.id.rlAgreement));
        click(delivery.findViewById(R.id.tvRefundApplication));
        Dialog confirm = dialog();
        assertEquals("您确定要交割2克吗？", text(confirm.getWindow().getDecorView(), R.id.tvContent));
        click(confirm.findViewById(R.id.tvConfirm));
        TestSupport.waitFor(delivery::isFinishing);
        assertEquals("交割成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(delivery).getResultCode());

        RefundListActivity list = next(delivery, RefundListActivity.class);
        RecyclerView records = list.findViewById(R.id.mall_rv_goods);
        TestSupport.waitFor(() -> records.getAdapter().getItemCount() == 3);
        View first = row(list.getWindow().getDecorView(), records, 0).itemView;
        assertEquals("实物交割·待审核", text(first, R.id.tv_status));
        assertEquals("2克", text(first, R.id.tvNumber));
    }

    @Test
    public void inputChecksInOrder() {
        PhysicalDeliveryActivity delivery = start(PhysicalDeliveryActivity.class, deliveryExtras(PhysicalDeliveryActivity.class, "2011"));
        assertEquals("请输入交割数量", submit(delivery, "", "", ""));
        assertEquals("请输入交割数量", submit(delivery, "0", "", ""));
        assertEquals("交割数量大于持有量", submit(delivery, "146", "", ""));
        assertEquals("请输入联系人姓名", submit(delivery, "1", " ", ""));
        assertEquals("请输入联系电话", submit(delivery, "1", "王林", ""));
        assertEquals("请输入正确的手机号", submit(delivery, "1", "王林", "138001380001"));
        assertEquals("您还未阅读并同意《林木交割须知》", submit(delivery, "1", "王林", "13800138000"));
    }

    @Test
    public void shortPhonePassesTheScreenButNotTheServer() {
        PhysicalDeliveryActivity delivery = start(PhysicalDeliveryActivity.class, deliveryExtras(PhysicalDeliveryActivity.class, "2011"));
        fill(delivery, "1", "王林", "13800");
        click(delivery.findViewById(R.id.rlAgreement));
        click(delivery.findViewById(R.id.tvRefundApplication));
        click(dialog().findViewById(R.id.tvConfirm));
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("请输入正确的手机号", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(delivery.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheDeliveryNotice() {
        PhysicalDeliveryActivity delivery = start(PhysicalDeliveryActivity.class, deliveryExtras(PhysicalDeliveryActivity.class, "2011"));
        click(delivery.findViewById(R.id.tvRegisterAgreement));
        Intent web = shadowOf(delivery).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("林木交割须知", web.getStringExtra("EXTRA_WEBVIEW_TITLE"));
        assertTrue(web.getStringExtra("EXTRA_WEBVIEW_URL").endsWith("/h5/delivery-notice"));
    }

    private static void fill(PhysicalDeliveryActivity delivery, String count, String name, String phone) {
        ((EditText) delivery.findViewById(R.id.etRefundCount)).setText(count);
        ((EditText) delivery.findViewById(R.id.et_contact_name)).setText(name);
        ((EditText) delivery.findViewById(R.id.et_contact_phone)).setText(phone);
    }

    private static String submit(PhysicalDeliveryActivity delivery, String count, String name, String phone) {
        fill(delivery, count, name, phone);
        click(delivery.findViewById(R.id.tvRefundApplication));
        return ShadowToast.getTextOfLatestToast();
    }
}
