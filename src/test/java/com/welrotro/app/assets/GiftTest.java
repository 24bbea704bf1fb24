/*
 * Exercises the gift flow against the server's starting data. The gift screen is opened from an
 * asset detail or directly for spec 2011, waits for the 145 held, looks up a recipient by phone
 * and sends after a confirm dialog. The first test follows the results back up the chain, from
 * gift to detail to asset list, where the holding reloads. Other tests walk the screen's checks in
 * the order they fire and the server's refusals of an unknown phone and of the user's own. They
 * also cover the missing id dialog and the gift list, which holds one received and one sent gift.
 */
package com.welrotro.app.assets;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.dialog;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.assets.detail.AssetDetailActivity;
import com.welrotro.app.forest.assets.list.AssetListActivity;
import com.welrotro.app.forest.gift.AddGiftActivity;
import com.welrotro.app.forest.gift.GiftDetailActivity;
import com.welrotro.app.forest.gift.GiftListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Gifting a share to a user found by phone; the gifts sent and received and a gift's detail. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    @Test
    public void giftToUserFoundByPhoneThenHoldingsReload() {
        AssetListActivity assets = start(AssetListActivity.class);
        AssetDetailActivity detail = AssetScreens.openAsset(assets, 0);
        click(AssetScreens.page(detail).findViewById(R.id.tv_gift));
        // The gift screen is started for result with code 128, and Robolectric only records it, so
        // the test starts it from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(128, started.requestCode);
        AddGiftActivity gift = loaded(start(AddGiftActivity.class, started.intent));
        assertEquals("林权赠送后不可撤回，请确认受赠人手机号。", text(gift, R.id.tvRefundRule));

        search(gift, "13900139000");
        TestSupport.waitFor(() -> "林友小李".equals(text(gift, R.id.tvUserName)));
        type(gift, R.id.etGiftCount, "10");
        click(gift, R.id.tv_gift);
        // Three rows are expected: the two earlier gifts plus this one.
        View record = AssetScreens.confirmAndOpenRecords(gift, "您确定要赠送10克吗？", "赠送成功",
                GiftListActivity.class, R.id.rv_gift, 3);
        assertEquals("送给林友小李的礼物", text(record, R.id.tvGiftFrom));
        assertEquals("10克", text(record, R.id.tvUnitDesc));

        // The gift's RESULT_OK closes the detail with RESULT_OK, and the asset list reloads the holding.
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
        // detail.getIntent() takes the place of the intent the list started the detail with, and
        // the holding then reads 135 = 145 − 10.
        shadowOf(assets).receiveResult(detail.getIntent(), Screens.resultCode(detail), null);
        RecyclerView rows = assets.findViewById(R.id.rvAssets);
        TestSupport.waitFor(() -> "持有135克 + 2亩".equals(text(row(rows, 0), R.id.tvDesc)));
    }

    @Test
    public void inputChecksInOrder() {
        AddGiftActivity gift = loaded(open());
        assertEquals("请输入转赠数量", submit(gift, "", ""));
        assertEquals("请输入转赠数量", submit(gift, "0.5", ""));
        assertEquals("请输入转赠数量", submit(gift, ".", ""));
        // 146 is one over the 145 held. From here the count is 1, and each call fixes what the
        // earlier one refused so the next check fires: no phone, then a 10-digit phone, then an
        // 11-digit phone that was never searched.
        assertEquals("赠送数量大于持有量", submit(gift, "146", ""));
        assertEquals("请输入手机号进行查找", submit(gift, "1", ""));
        assertEquals("请输入正确的手机号", submit(gift, "1", "1390013900"));
        assertEquals("请查找的赠送对象", submit(gift, "1", "13900139000"));
        // A found recipient counts only while the searched phone stays in the field.
        search(gift, "13900139000");
        TestSupport.waitFor(() -> "林友小李".equals(text(gift, R.id.tvUserName)));
        assertEquals("请查找的赠送对象", submit(gift, "1", "13700137000"));
        // A 9-digit phone is refused at search time with the same toast as on submit.
        search(gift, "139001390");
        assertEquals("请输入正确的手机号", Screens.toast());
    }

    @Test
    public void serverRefusesUnknownPhoneAndSelf() {
        AddGiftActivity gift = loaded(open());
        search(gift, "13600136000");
        assertEquals("未找到该用户", dismissedAlert());

        // TestSupport.PHONE is the logged-in user's own number: the lookup finds them as 林友小王, and
        // only the send is refused.
        search(gift, TestSupport.PHONE);
        TestSupport.waitFor(() -> "林友小王".equals(text(gift, R.id.tvUserName)));
        type(gift, R.id.etGiftCount, "1");
        click(gift, R.id.tv_gift);
        click(dialog().findViewById(R.id.tvConfirm));
        assertEquals("不能赠送给自己", dismissedAlert());
    }

    @Test
    public void missingAssetIdClosesTheScreen() {
        // The intent has no EXTRA_ASSET_ID, and it is the error dialog's positive button that
        // closes the screen.
        AddGiftActivity gift = start(AddGiftActivity.class);
        assertEquals("id为空,参数错误", Screens.dialogMessage());
        Screens.dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(gift.isFinishing());
    }

    @Test
    public void receivedAndSentGiftsAndTheirDetail() {
        GiftListActivity list = Screens.mine(R.id.mine_ll_present, GiftListActivity.class);
        RecyclerView gifts = list.findViewById(R.id.rv_gift);
        TestSupport.waitFor(() -> gifts.getAdapter().getItemCount() == 2);
        assertEquals("来自林友小张的赠送", text(row(gifts, 0), R.id.tvGiftFrom));
        assertEquals("送给林友小李的礼物", text(row(gifts, 1), R.id.tvGiftFrom));

        click(row(gifts, 0));
        GiftDetailActivity received = Screens.startNext(list, GiftDetailActivity.class);
        assertEquals("赠送人:", text(received, R.id.tvGiftFromExplain));
        assertEquals("林友小张", text(received, R.id.tvGiftFrom));
        assertEquals("闽北杉木林 · 八年生", text(received, R.id.tvUserName));
        assertEquals("5克", text(received, R.id.tvGiftNum));

        click(row(gifts, 1));
        GiftDetailActivity sent = Screens.startNext(list, GiftDetailActivity.class);
        assertEquals("转赠人:", text(sent, R.id.tvGiftFromExplain));
        // A sent gift shows the recipient's phone masked: 13900139000 keeps its first 3 and last 4
        // digits.
        assertEquals("139****9000", text(sent, R.id.tvGiftMobile));
    }

    /**
     * Opens the gift screen for spec 2011 directly, without going through the asset detail.
     */
    private static AddGiftActivity open() {
        return start(AddGiftActivity.class, new Intent().putExtra("EXTRA_ASSET_ID", "2011"));
    }

    /** Waits for the holding the screen loads for the asset. */
    private static AddGiftActivity loaded(AddGiftActivity gift) {
        TestSupport.waitFor(() -> "145".equals(text(gift, R.id.tvBuyCount)));
        return gift;
    }

    private static void search(AddGiftActivity gift, String phone) {
        type(gift, R.id.edtFromPhone, phone);
        click(gift, R.id.btn_search);
    }

    /**
     * Types the count and phone, taps send and returns the toast it raised.
     */
    private static String submit(AddGiftActivity gift, String count, String phone) {
        type(gift, R.id.etGiftCount, count);
        type(gift, R.id.edtFromPhone, phone);
        click(gift, R.id.tv_gift);
        return Screens.toast();
    }

    /** Waits for an alert, returns its message and dismisses it, so that the next one can be told apart. */
    private static String dismissedAlert() {
        // The test checks both that an alert exists and that it is showing, because an earlier,
        // already dismissed alert may still be the latest.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        String message = Screens.dialogMessage();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return message;
    }
}
