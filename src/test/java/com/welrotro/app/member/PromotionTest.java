/*
 * Checks the promoted-users list, the promotion-code page and the off-shelf forest list, each
 * reached from the 我的 tab or from the 我的推广 grid through SpreadRevenueTest.entry. setUp resets the
 * server before each test. The default login sees two promoted users and two off-shelf forests,
 * while the other account sees an empty promotion list.
 */
package com.welrotro.app.member;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.dialogMessage;
import static com.welrotro.app.Screens.mine;
import static com.welrotro.app.Screens.next;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.member.BalanceWithdrawalTest.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.detail.ForestDetailActivity;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.user.offshelf.OffShelfActivity;
import com.welrotro.app.user.promotioncode.PromotionCodeActivity;
import com.welrotro.app.user.promotionlist.PromotionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 推广列表, 推广码 with its QR code and share, and 下架林木. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void listsPromotedUsers() {
        TestSupport.login();
        // Grid position 3 opens the promoted-users list; entry waits for the grid before clicking.
        PromotionListActivity promoted = SpreadRevenueTest.entry(3, PromotionListActivity.class);
        RecyclerView list = promoted.findViewById(R.id.shop_rv);
        // The title carries the record count, so it is checked only after the list holds both
        // records.
        TestSupport.waitFor(() -> records(list) == 2);
        assertEquals("推广列表(2)", text(promoted, R.id.tvTitle));
        View first = row(list, 0);
        assertEquals("林友小李", text(first, R.id.tv_user_name));
        assertEquals("普通会员", text(first, R.id.tv_user_name_type));
        // The phone comes back masked, with its middle four digits shown as asterisks.
        assertEquals("139****9000", text(first, R.id.tv_user_phone));
    }

    @Test
    public void emptyPromotionListSaysSo() {
        // This account has no promoted users, so the empty-state text appears and the title count
        // is 0.
        Screens.login("13900139000", "654321");
        PromotionListActivity promoted = SpreadRevenueTest.entry(3, PromotionListActivity.class);
        TestSupport.waitFor(() -> promoted.findViewById(R.id.tvDataResultCommit).isShown());
        assertEquals("暂无任何数据", text(promoted, R.id.tvDataResultCommit));
        assertEquals("推广列表(0)", text(promoted, R.id.tvTitle));
    }

    @Test
    public void promotionCodeShowsItsQrAndSharesIt() {
        TestSupport.login();
        PromotionCodeActivity code = SpreadRevenueTest.entry(4, PromotionCodeActivity.class);
        // The phone field filling in is the signal that the page has loaded, before the code and
        // the QR image are checked.
        TestSupport.waitFor(() -> "13800138000".equals(text(code, R.id.tvSpreadPhone)));
        assertEquals("WL10001", text(code, R.id.tvSpreadCode));
        assertNotNull(((ImageView) code.findViewById(R.id.ivSpreadQRCode)).getDrawable());
        click(code, R.id.ivSpread);
        // Sharing to WeChat from the share dialog ends in a dialog whose message says the app is
        // not installed.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlWeiXin).performClick();
        TestSupport.idle();
        assertTrue(dialogMessage(), dialogMessage().contains("没有安装"));
    }

    @Test
    public void listsOffShelfForestsAndOpensOne() {
        TestSupport.login();
        OffShelfActivity offShelf = mine(R.id.mine_tv_offShelf, OffShelfActivity.class);
        RecyclerView list = offShelf.findViewById(R.id.shop_rv);
        TestSupport.waitFor(() -> records(list) == 2);
        assertEquals("下架林木", text(offShelf, R.id.tvTitle));
        View first = row(list, 0);
        assertEquals("湘西楠木林 · 十五年生", text(first, R.id.tvForestName));
        // Tapping a row puts the name and the forest bean in the intent for the detail screen;
        // both are read from that intent without starting the detail screen.
        first.performClick();
        Intent detail = next(offShelf, ForestDetailActivity.class);
        assertEquals("湘西楠木林 · 十五年生", detail.getStringExtra("name"));
        HomeForestBean forest = detail.getParcelableExtra("EXTRA_FOREST_BEAN");
        assertEquals("204", forest.getId());
    }
}
