package com.welrotro.app.assets;

import static com.welrotro.app.assets.AssetScreens.click;
import static com.welrotro.app.assets.AssetScreens.clickRow;
import static com.welrotro.app.assets.AssetScreens.dialog;
import static com.welrotro.app.assets.AssetScreens.next;
import static com.welrotro.app.assets.AssetScreens.page;
import static com.welrotro.app.assets.AssetScreens.row;
import static com.welrotro.app.assets.AssetScreens.start;
import static com.welrotro.app.assets.AssetScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.assets.detail.AssetDetailActivity;
import com.welrotro.app.forest.gift.AddGiftActivity;
import com.welrotro.app.forest.gift.GiftDetailActivity;
import com.welrotro.app.forest.gift.GiftListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J18 and J20: gifting a share to a user found by phone; the gifts sent and received and a gift's detail. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    @Test
    public void giftToUserFoundByPhone() {
        AssetDetailActivity detail = AssetScreens.assetDetail(0);
        click(page(detail).findViewById(R.id.tv_gift));
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(128, started.requestCode);
        AddGiftActivity gift = start(AddGiftActivity.class, started.intent);
        TestSupport.waitFor(() -> "145".equals(text(gift, R.id.tvBuyCount)));
        assertEquals("林权赠送后不可撤回，请确认受赠人手机号。", text(gift, R.id.tvRefundRule));

        search(gift, "13900139000");
        TestSupport.waitFor(() -> "林友小李".equals(text(gift, R.id.tvUserName)));
        ((EditText) gift.findViewById(R.id.etGiftCount)).setText("10");
        click(gift.findViewById(R.id.tv_gift));
        Dialog confirm = dialog();
        assertEquals("您确定要赠送10克吗？", text(confirm.getWindow().getDecorView(), R.id.tvContent));
        click(confirm.findViewById(R.id.tvConfirm));
        TestSupport.waitFor(gift::isFinishing);
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(gift).getResultCode());

        GiftListActivity list = next(gift, GiftListActivity.class);
        RecyclerView gifts = list.findViewById(R.id.rv_gift);
        TestSupport.waitFor(() -> gifts.getAdapter().getItemCount() == 3);
        View first = row(list.getWindow().getDecorView(), gifts, 0).itemView;
        assertEquals("送给林友小李的礼物", text(first, R.id.tvGiftFrom));
        assertEquals("10克", text(first, R.id.tvUnitDesc));
    }

    @Test
    public void inputChecksInOrder() {
        AddGiftActivity gift = start(AddGiftActivity.class, new Intent().putExtra("EXTRA_ASSET_ID", "2011"));
        TestSupport.waitFor(() -> "145".equals(text(gift, R.id.tvBuyCount)));
        assertEquals("请输入转赠数量", submit(gift, "", ""));
        assertEquals("请输入转赠数量", submit(gift, "0.5", ""));
        assertEquals("赠送数量大于持有量", submit(gift, "146", ""));
        assertEquals("请输入手机号进行查找", submit(gift, "1", ""));
        assertEquals("请输入正确的手机号", submit(gift, "1", "1390013900"));
        assertEquals("请查找的赠送对象", submit(gift, "1", "13900139000"));
        search(gift, "139001390");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverRefusesUnknownPhoneAndSelf() {
        AddGiftActivity gift = start(AddGiftActivity.class, new Intent().putExtra("EXTRA_ASSET_ID", "2011"));
        TestSupport.waitFor(() -> "145".equals(text(gift, R.id.tvBuyCount)));
        search(gift, "13600136000");
        assertEquals("未找到该用户", latestDialogMessage());

        search(gift, TestSupport.PHONE);
        TestSupport.waitFor(() -> "林友小王".equals(text(gift, R.id.tvUserName)));
        ((EditText) gift.findViewById(R.id.etGiftCount)).setText("1");
        click(gift.findViewById(R.id.tv_gift));
        click(dialog().findViewById(R.id.tvConfirm));
        assertEquals("不能赠送给自己", latestDialogMessage());
    }

    @Test
    public void missingAssetIdClosesTheScreen() {
        AddGiftActivity gift = start(AddGiftActivity.class, new Intent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("id为空,参数错误", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(gift.isFinishing());
    }

    @Test
    public void receivedAndSentGiftsAndTheirDetail() {
        GiftListActivity list = start(GiftListActivity.class, new Intent());
        RecyclerView gifts = list.findViewById(R.id.rv_gift);
        TestSupport.waitFor(() -> gifts.getAdapter().getItemCount() == 2);
        assertEquals("来自林友小张的赠送", text(row(list.getWindow().getDecorView(), gifts, 0).itemView, R.id.tvGiftFrom));
        assertEquals("送给林友小李的礼物", text(row(list.getWindow().getDecorView(), gifts, 1).itemView, R.id.tvGiftFrom));

        clickRow(list.getWindow().getDecorView(), gifts, 0);
        GiftDetailActivity received = next(list, GiftDetailActivity.class);
        assertEquals("赠送人:", text(received, R.id.tvGiftFromExplain));
        assertEquals("林友小张", text(received, R.id.tvGiftFrom));
        assertEquals("闽北杉木林 · 八年生", text(received, R.id.tvUserName));
        assertEquals("5克", text(received, R.id.tvGiftNum));

        clickRow(list.getWindow().getDecorView(), gifts, 1);
        GiftDetailActivity sent = next(list, GiftDetailActivity.class);
        assertEquals("转赠人:", text(sent, R.id.tvGiftFromExplain));
        assertEquals("139****9000", text(sent, R.id.tvGiftMobile));
    }

    private static void search(AddGiftActivity gift, String phone) {
        ((EditText) gift.findViewById(R.id.edtFromPhone)).setText(phone);
        click(gift.findViewById(R.id.btn_search));
    }

    private static String submit(AddGiftActivity gift, String count, String phone) {
        ((EditText) gift.findViewById(R.id.etGiftCount)).setText(count);
        ((EditText) gift.findViewById(R.id.edtFromPhone)).setText(phone);
        click(gift.findViewById(R.id.tv_gift));
        return ShadowToast.getTextOfLatestToast();
    }

    private static String latestDialogMessage() {
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return message;
    }
}
