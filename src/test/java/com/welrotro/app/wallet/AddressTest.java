/*
 * Robolectric tests of the shipping address screens against a fresh test server, each after
 * logging in the seed user. That user starts with two addresses, the first marked default. The
 * helpers open the list through the user info screen and return a row by position. pickArea drives
 * the area chooser, whose data arrive asynchronously. The same AddressListActivity browses when
 * opened from user info. It picks when opened for a result from the order screen or started
 * directly, and the tests check both ways.
 */
package com.welrotro.app.wallet;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.count;
import static com.welrotro.app.Screens.dialog;
import static com.welrotro.app.Screens.resultCode;
import static com.welrotro.app.Screens.returnResult;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.tapToast;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.waitFinished;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.address.add.AddAddressActivity;
import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.address.list.AddressListActivity;
import com.welrotro.app.goods.bean.ConfirmGoodsOrderBean;
import com.welrotro.app.goods.confirm.ConfirmGoodsOrderActivity;
import com.welrotro.app.user.info.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/** The address list (browse and pick), adding, editing and deleting an address. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** 个人信息 → 收货地址, the list as the user manages it (no pick). */
    private static AddressListActivity openList() {
        // Reaches the list through the user info screen, as the user does, so it opens in browse
        // mode rather than as a picker.
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info, R.id.rl_shop_address);
        AddressListActivity list = startNext(info, AddressListActivity.class);
        // The rows load from the server, so the list is returned only once at least one is bound.
        TestSupport.waitFor(() -> count(list, R.id.rv_address) > 0);
        return list;
    }

    private static View address(Activity list, int position) {
        // Returns the bound row view at that position in the address recycler.
        return row(list.findViewById(R.id.rv_address), position);
    }

    /** Taps 所在地区 until the areas have come, then picks province, city and district by position. */
    private static void pickArea(AddAddressActivity add, int... positions) {
        // Until the area data arrive a tap may show nothing, so the lambda taps again each time no
        // dialog is showing and stops once one shows.
        TestSupport.waitFor(() -> {
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            if (shown == null || !shown.isShowing()) {
                click(add, R.id.rl_address);
            }
            shown = ShadowAlertDialog.getLatestAlertDialog();
            return shown != null && shown.isShowing();
        });
        for (int position : positions) {
            // Each pick uses the latest alert dialog, so a following level shown in a new dialog
            // is the one clicked; idle lets that level appear.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
            TestSupport.idle();
        }
    }

    @Test
    public void listFromUserInfoAndPickForOrder() {
        TestSupport.login();
        AddressListActivity list = openList();
        // The seed data give two rows; only the first carries the default mark.
        assertEquals(2, count(list, R.id.rv_address));
        assertEquals("王林", text(address(list, 0), R.id.tvContactName));
        assertEquals("江西省 赣州市 章贡区文清路88号林业大厦1201", text(address(list, 0), R.id.tvProvinceAndArea));
        assertEquals(View.VISIBLE, address(list, 0).findViewById(R.id.tv_default).getVisibility());
        assertFalse(address(list, 1).findViewById(R.id.tv_default).getVisibility() == View.VISIBLE);
        // In browse mode a tap on a row must not finish the list.
        click(address(list, 1).findViewById(R.id.rlChooseAddress));
        assertFalse("browsing only: a tap picks nothing", list.isFinishing());

        // A one-item order (goods 101, quantity 1, bought directly) so the confirm screen loads
        // and shows the default address.
        ConfirmGoodsOrderBean goods = new ConfirmGoodsOrderBean();
        goods.setId("101");
        goods.setNum(1);
        ArrayList<ConfirmGoodsOrderBean> selected = new ArrayList<>();
        selected.add(goods);
        ConfirmGoodsOrderActivity order = start(ConfirmGoodsOrderActivity.class, new Intent()
                .putParcelableArrayListExtra("EXTRA_GOODS_SELECTED", selected).putExtra("EXTRA_GOODS_RIGHT_BUY", true));
        TestSupport.waitFor(() -> "江西省 赣州市 章贡区".equals(text(order, R.id.tvProvinceAndArea)));
        click(order, R.id.rlAddressContent);
        AddressListActivity pick = startNext(order, AddressListActivity.class);
        TestSupport.waitFor(() -> count(pick, R.id.rv_address) == 2);
        // Picking the second row, opened for a result, finishes the list with RESULT_OK;
        // returnResult hands that result back to the order screen.
        click(address(pick, 1).findViewById(R.id.rlChooseAddress));
        waitFinished(pick);
        assertEquals(Activity.RESULT_OK, resultCode(pick));
        returnResult(order, pick);
        // The order screen then shows the picked address in place of the default, split into area
        // and detail.
        TestSupport.waitFor(() -> "福建省 福州市 鼓楼区".equals(text(order, R.id.tvProvinceAndArea)));
        assertEquals("五四路16号", text(order, R.id.tvDetailArea));
    }

    @Test
    public void addAddressAsNewDefault() {
        TestSupport.login();
        AddressListActivity list = openList();
        click(list, R.id.tv_add_address);
        AddAddressActivity add = startNext(list, AddAddressActivity.class);
        assertEquals("新增收货地址", text(add, R.id.tvTitle));
        // Positions 1, 0, 1 pick the second province, its first city and its second district,
        // which gives the text asserted next.
        pickArea(add, 1, 0, 1);
        assertEquals("福建省 南平市 建瓯市", text(add, R.id.tv_address));
        type(add, R.id.edt_name, "李木");
        type(add, R.id.edtPhone, "13911112222");
        type(add, R.id.edt_detail_area, "林场路1号");
        // Switches the new address to default before submitting.
        click(add, R.id.sb_default);
        click(add, R.id.tvSubmit);
        waitFinished(add);
        assertEquals("保存成功", toast());
        // The list reloads after the add screen finishes: the new address is the third row and
        // carries the default mark, which the former default loses.
        TestSupport.waitFor(() -> count(list, R.id.rv_address) == 3);
        assertEquals("福建省 南平市 建瓯市林场路1号", text(address(list, 2), R.id.tvProvinceAndArea));
        assertEquals(View.VISIBLE, address(list, 2).findViewById(R.id.tv_default).getVisibility());
        assertFalse(address(list, 0).findViewById(R.id.tv_default).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editThenDeleteAddress() {
        TestSupport.login();
        AddressListActivity list = openList();
        // The edit icon opens the same add screen in edit mode, prefilled from that row.
        click(address(list, 1).findViewById(R.id.ivEditAddress));
        AddAddressActivity edit = startNext(list, AddAddressActivity.class);
        assertEquals("编辑收货地址", text(edit, R.id.tvTitle));
        assertEquals("福建省 福州市 鼓楼区", text(edit, R.id.tv_address));
        assertEquals("五四路16号", text(edit, R.id.edt_detail_area));
        type(edit, R.id.edt_detail_area, "五四路18号");
        click(edit, R.id.tvSubmit);
        waitFinished(edit);
        assertEquals("修改成功", toast());
        // Waits for the reload to show the changed detail on the same row.
        TestSupport.waitFor(() -> text(address(list, 1), R.id.tvProvinceAndArea).endsWith("五四路18号"));

        click(address(list, 0).findViewById(R.id.ivEditAddress));
        AddAddressActivity delete = startNext(list, AddAddressActivity.class);
        // On an edit screen this button deletes, and Screens.dialog gives the confirm dialog it
        // shows.
        click(delete, R.id.tvOperation);
        click(dialog().findViewById(R.id.tvConfirm));
        waitFinished(delete);
        assertEquals("删除成功", toast());
        // Deleting the default leaves one address, which the list then shows as default.
        TestSupport.waitFor(() -> count(list, R.id.rv_address) == 1);
        assertEquals("福建省 福州市 鼓楼区五四路18号", text(address(list, 0), R.id.tvProvinceAndArea));
        assertEquals("the one left becomes the default", View.VISIBLE,
                address(list, 0).findViewById(R.id.tv_default).getVisibility());
    }

    @Test
    public void addressInputChecks() {
        TestSupport.login();
        // Started directly with the add flag, without passing through the list.
        AddAddressActivity add = start(AddAddressActivity.class, new Intent().putExtra("EXTRA_ADDRESS_IS_ADD", true));
        // Each tap shows only the first failing check, in this order: name, phone (seven digits
        // refused, eleven accepted), area, detail.
        assertEquals("请输入收货人姓名", tapToast(add, R.id.tvSubmit));
        type(add, R.id.edt_name, "李木");
        type(add, R.id.edtPhone, "1391111");
        assertEquals("请输入正确的手机号", tapToast(add, R.id.tvSubmit));
        type(add, R.id.edtPhone, "13911112222");
        assertEquals("请选择所在地区", tapToast(add, R.id.tvSubmit));
        pickArea(add, 0, 1, 0);
        assertEquals("江西省 南昌市 东湖区", text(add, R.id.tv_address));
        assertEquals("请输入详细地址", tapToast(add, R.id.tvSubmit));
        // No check passed in full, so nothing was saved and the screen stays open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void backPicksDefaultAndEmptyListShowsHint() {
        TestSupport.login();
        // Started with no extras, the list acts as a picker: the back key finishes it with the
        // default address as the result.
        AddressListActivity pick = start(AddressListActivity.class);
        TestSupport.waitFor(() -> count(pick, R.id.rv_address) == 2);
        pick.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(pick.isFinishing());
        AddressInfoBean chosen = shadowOf(pick).getResultIntent().getParcelableExtra("SELECT_EXTRA_BEAN");
        assertEquals(1, chosen.getIsDefault());
        assertEquals("文清路88号林业大厦1201", chosen.getDetail());

        // This second user has no addresses, so the list shows its empty hint.
        Screens.login("13700137000", "123456");
        AddressListActivity empty = start(AddressListActivity.class);
        TestSupport.waitFor(() -> empty.findViewById(R.id.tvDataResultCommit).getVisibility() == View.VISIBLE);
        assertEquals("您还未设置收获地址", text(empty, R.id.tvDataResultCommit));
        // The back icon still ends with RESULT_OK, but the result carries no selected address.
        click(empty, R.id.ivBack);
        assertEquals(Activity.RESULT_OK, resultCode(empty));
        assertFalse(shadowOf(empty).getResultIntent().hasExtra("SELECT_EXTRA_BEAN"));
    }
}
