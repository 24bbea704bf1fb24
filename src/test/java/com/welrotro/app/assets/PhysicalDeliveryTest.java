/*
 * Drives the physical delivery screen against the server's starting data. The main test reaches it
 * from the first asset's detail with the popup's second choice. It fills in count, contact and
 * phone, ticks the agreement and finds the pending request as the third record. Other tests open
 * the screen from spec 2011's extras to walk its checks in order. They also show a 5-digit phone
 * that the screen lets through but the server refuses, and follow the agreement link to the notice
 * page.
 */
package com.welrotro.app.assets;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.dialog;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.delivery.PhysicalDeliveryActivity;
import com.welrotro.app.forest.refund.RefundListActivity;
import com.welrotro.app.goods.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 实物交割 — count, contact, agreement, the request and its record. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalDeliveryTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    @Test
    public void physicalDeliveryCreatesPendingRecord() {
        PhysicalDeliveryActivity delivery = start(PhysicalDeliveryActivity.class,
                AssetScreens.deliveryIntent(AssetScreens.assetDetail(0), true));
        assertEquals("实物交割", text(delivery, R.id.tvTitle));
        assertEquals("145", text(delivery, R.id.tvBuyCount));

        fill(delivery, "2", "王林", "13800138000");
        click(delivery, R.id.rlAgreement);
        // Tapping rlAgreement first is what lets the submit past the agreement check that
        // inputChecksInOrder expects.
        click(delivery, R.id.tvRefundApplication);
        // Three records are expected: the two earlier ones plus this request.
        View record = AssetScreens.confirmAndOpenRecords(delivery, "您确定要交割2克吗？", "交割成功",
                RefundListActivity.class, R.id.mall_rv_goods, 3);
        assertEquals("实物交割·待审核", text(record, R.id.tv_status));
        assertEquals("2克", text(record, R.id.tvNumber));
    }

    @Test
    public void inputChecksInOrder() {
        PhysicalDeliveryActivity delivery = open();
        assertEquals("请输入交割数量", submit(delivery, "", "", ""));
        assertEquals("请输入交割数量", submit(delivery, "0", "", ""));
        assertEquals("请输入交割数量", submit(delivery, ".", "", ""));
        // 146 is one over the 145 held, and 0, like empty and a lone dot, counts as no count.
        assertEquals("交割数量大于持有量", submit(delivery, "146", "", ""));
        // A name of a single space is refused as empty. A 12-digit phone is refused, and an
        // 11-digit one passes, leaving only the unread agreement.
        assertEquals("请输入联系人姓名", submit(delivery, "1", " ", ""));
        assertEquals("请输入联系电话", submit(delivery, "1", "王林", ""));
        assertEquals("请输入正确的手机号", submit(delivery, "1", "王林", "138001380001"));
        assertEquals("您还未阅读并同意《林木交割须知》", submit(delivery, "1", "王林", "13800138000"));
    }

    @Test
    public void shortPhonePassesTheScreenButNotTheServer() {
        PhysicalDeliveryActivity delivery = open();
        fill(delivery, "1", "王林", "13800");
        click(delivery, R.id.rlAgreement);
        click(delivery, R.id.tvRefundApplication);
        click(dialog().findViewById(R.id.tvConfirm));
        TestSupport.waitFor(() -> Screens.dialogMessage() != null);
        assertEquals("请输入正确的手机号", Screens.dialogMessage());
        assertFalse(delivery.isFinishing());
        // The holding is still 145, so the refused request took nothing.
        assertEquals(145, AssetScreens.held("2011"));
    }

    @Test
    public void agreementLinkOpensTheDeliveryNotice() {
        PhysicalDeliveryActivity delivery = open();
        click(delivery, R.id.tvRegisterAgreement);
        Intent web = Screens.next(delivery, WebViewActivity.class);
        assertEquals("林木交割须知", web.getStringExtra("EXTRA_WEBVIEW_TITLE"));
        // Only the URL's path end is asserted.
        assertTrue(web.getStringExtra("EXTRA_WEBVIEW_URL").endsWith("/h5/delivery-notice"));
    }

    private static PhysicalDeliveryActivity open() {
        return start(PhysicalDeliveryActivity.class, AssetScreens.deliveryExtras("2011"));
    }

    private static void fill(PhysicalDeliveryActivity delivery, String count, String name, String phone) {
        type(delivery, R.id.etRefundCount, count);
        type(delivery, R.id.et_contact_name, name);
        type(delivery, R.id.et_contact_phone, phone);
    }

    /**
     * Fills all three fields, taps submit and returns the toast, and the agreement is never ticked
     * here.
     */
    private static String submit(PhysicalDeliveryActivity delivery, String count, String name, String phone) {
        fill(delivery, count, name, phone);
        click(delivery, R.id.tvRefundApplication);
        return Screens.toast();
    }
}
