/*
 * Robolectric tests of the beans screens against a fresh test server, each after logging in the
 * seed user. That user has 5000 beans and four history rows. The helper history waits for a
 * balance and a row count together. openGiveAway reaches the give-away screen from the beans
 * screen. search and giveAndConfirm drive the search and the confirm dialog. The tests cover a
 * gift landing on both accounts and the local input checks, then the server's refusals, which must
 * leave the balance as it was.
 */
package com.welrotro.app.wallet;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.dialog;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.tapToast;
import static com.welrotro.app.Screens.toast;
import static com.welrotro.app.Screens.type;
import static com.welrotro.app.Screens.waitFinished;
import static com.welrotro.app.Screens.waitToast;
import static com.welrotro.app.Screens.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.main.user.UserFragment;
import com.welrotro.app.mybeans.giveaway.GiveAwayActivity;
import com.welrotro.app.mybeans.home.MyBeansActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My beans balance and history, giving beans to another user. */
@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** Waits for the balance, then for the history rows (the load-more row not counted). */
    private static RecyclerView history(MyBeansActivity beans, String balance, int rows) {
        // The wait ends only when both the balance and the data size match, so a balance shown
        // before the list loads does not end it early.
        RecyclerView list = beans.findViewById(R.id.shop_rv);
        TestSupport.waitFor(() -> balance.equals(text(beans, R.id.tv_beans_num))
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows);
        return list;
    }

    /** The give-away screen as MyBeansActivity opens it for the seed user (5000 beans). */
    private static GiveAwayActivity openGiveAway() {
        MyBeansActivity beans = start(MyBeansActivity.class);
        history(beans, "5000", 4);
        click(beans, R.id.tv_give_away);
        // The beans screen finishes itself as it opens give-away, so after a gift the history is
        // reached by a fresh start.
        assertTrue(beans.isFinishing());
        return startNext(beans, GiveAwayActivity.class);
    }

    private static void search(GiveAwayActivity give, String phone, String name) {
        type(give, R.id.edtPhone, phone);
        click(give, R.id.btn_search);
        // The search counts as done only when the found user's name is shown.
        TestSupport.waitFor(() -> name.equals(text(give, R.id.tvUserName)));
    }

    /** Taps 赠送 and returns the confirm dialog's question. */
    private static String giveAndConfirm(GiveAwayActivity give, String count) {
        type(give, R.id.edtGiveCount, count);
        click(give, R.id.tvGive);
        Dialog confirm = dialog();
        // The question is read from the dialog's decor view, since the dialog itself is not a
        // view.
        String question = text(confirm.getWindow().getDecorView(), R.id.tvContent);
        click(confirm.findViewById(R.id.tvConfirm));
        return question;
    }

    @Test
    public void beansBalanceAndHistory() {
        TestSupport.login();
        MainActivity main = Screens.mineTab();
        // 我的 → 我的林豆 (the home header has a view of the same id)
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof UserFragment) {
                tab.getView().findViewById(R.id.mine_ll_my_beans).performClick();
            }
        }
        MyBeansActivity beans = startNext(main, MyBeansActivity.class);
        RecyclerView list = history(beans, "5000", 4);
        // Rows show the entry's title, time and signed amount: an income row shows "+10", a
        // spending row "-120".
        assertEquals("每日签到", text(row(list, 0), R.id.item_tv_pre));
        assertEquals("2026-03-20 08:00:00", text(row(list, 0), R.id.item_pre_date));
        assertEquals("+10", text(row(list, 0), R.id.item_tv_price));
        assertEquals("-120", text(row(list, 1), R.id.item_tv_price));

        // A user with no history gets the empty hint, a balance of "0" and a hidden list.
        Screens.login("13700137000", "123456");
        MyBeansActivity none = start(MyBeansActivity.class);
        TestSupport.waitFor(() -> none.findViewById(R.id.tvDataResultCommit).getVisibility() == View.VISIBLE);
        assertEquals("暂无任何数据", text(none, R.id.tvDataResultCommit));
        assertEquals("0", text(none, R.id.tv_beans_num));
        assertEquals(View.GONE, none.findViewById(R.id.shop_refreshLayout).getVisibility());
    }

    @Test
    public void giveBeansToAnotherUser() {
        TestSupport.login();
        GiveAwayActivity give = openGiveAway();
        assertEquals("5000", text(give, R.id.tvBeansNum));
        assertEquals("5000", text(give, R.id.tvUsable));
        search(give, "13900139000", "林友小李");
        // The question names the count typed and the recipient found by the search.
        assertEquals("您确定要赠送100豆给林友小李吗？", giveAndConfirm(give, "100"));
        waitFinished(give);
        assertEquals("赠送成功", toast());
        // Giving 100 takes the balance from 5000 to 4900 and adds a fifth history row, on top,
        // shown as "-100".
        RecyclerView mine = history(startNext(give, MyBeansActivity.class), "4900", 5);
        assertEquals("赠送给林友小李", text(row(mine, 0), R.id.item_tv_pre));
        assertEquals("-100", text(row(mine, 0), R.id.item_tv_price));

        // The recipient sees the gift as the top of their two rows, shown as "+100", with a
        // balance of 400.
        Screens.login("13900139000", "654321");
        RecyclerView theirs = history(start(MyBeansActivity.class), "400", 2);
        assertEquals("来自林友小王的赠送", text(row(theirs, 0), R.id.item_tv_pre));
        assertEquals("+100", text(row(theirs, 0), R.id.item_tv_price));
    }

    @Test
    public void giveAwayInputChecks() {
        TestSupport.login();
        GiveAwayActivity give = openGiveAway();
        assertEquals("请输入赠送数量", tapToast(give, R.id.tvGive));
        // Each pair is a typed count and the toast it gives: "0" and "." count as no number, 5001
        // exceeds the 5000 balance, and 5000 passes the count check and falls to the next check,
        // the missing search.
        String[][] refused = {{"0", "请输入赠送数量"}, {".", "请输入赠送数量"}, {"5001", "赠送数量大于可赠送数量"}, {"5000", "请输入手机号进行查找"}};
        for (String[] count : refused) {
            type(give, R.id.edtGiveCount, count[0]);
            assertEquals(count[1], tapToast(give, R.id.tvGive));
        }
        // A seven-digit phone is refused by search itself; an eleven-digit phone not yet searched
        // is refused at give.
        type(give, R.id.edtPhone, "1390013");
        assertEquals("请输入正确的手机号", tapToast(give, R.id.btn_search));
        type(give, R.id.edtPhone, "13900139000");
        assertEquals("请查找的赠送对象", tapToast(give, R.id.tvGive));
        // A found recipient counts only while the searched phone stays in the field.
        search(give, "13900139000", "林友小李");
        // Changing the phone after a search clears the found recipient, even to another valid
        // number.
        type(give, R.id.edtPhone, "13700137000");
        assertEquals("请查找的赠送对象", tapToast(give, R.id.tvGive));
        assertFalse(give.isFinishing());

        click(give, R.id.tvAgreement);
        // The agreement link opens the web page with this title and a URL ending in the give path.
        webView(give, "林豆赠送协议", "/h5/score-give");
    }

    @Test
    public void serverRefusesUnknownUserAndSelf() {
        TestSupport.login();
        GiveAwayActivity give = openGiveAway();
        // An unknown phone gets the server's answer as a toast and no name.
        type(give, R.id.edtPhone, "13600136000");
        click(give, R.id.btn_search);
        waitToast("未找到该用户");
        // The user's own phone is found by search but the server refuses the gift, and the screen
        // stays open.
        search(give, TestSupport.PHONE, "林友小王");
        giveAndConfirm(give, "10");
        waitToast("不能赠送给自己");
        assertFalse(give.isFinishing());
        // A refused gift leaves the balance at 5000 and the history at four rows.
        history(start(MyBeansActivity.class), "5000", 4);
    }
}
