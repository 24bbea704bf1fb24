/*
 * Tests the 申请转亩 screen, which converts a holding of grams into mu and charges the difference. The
 * screen opens with a spec id and fetches its figures. Its apply button then pays through the
 * helper shared with the forest order screen, and success moves on to the forest order list. The
 * refusals are checked too: no info yet, too few grams, and a spec that cannot convert. setUp
 * resets the server and logs in the default user for every test.
 */
package com.welrotro.app.forest;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.dialogMessage;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.startNext;
import static com.welrotro.app.Screens.text;
import static com.welrotro.app.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.info.ForestOrderListActivity;
import com.welrotro.app.forest.zhumu.ZhuMuActivity;
import com.welrotro.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Converting held grams to mu (申请转亩) and paying the price difference. */
@RunWith(RobolectricTestRunner.class)
public class ZhuMuTest {

    /**
     * Kept so the payment helper can read the newest order and mark it paid.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
        TestSupport.login();
    }

    private static ZhuMuActivity open(String specId) {
        // The "id" extra is the held spec's id; without it the screen fetches nothing.
        return start(ZhuMuActivity.class, new Intent().putExtra("id", specId));
    }

    @Test
    public void heldGramsAreConvertedAndThePaidOrderListed() {
        ZhuMuActivity zhuMu = open("2011");
        // The forest name appears only once the conversion info has arrived.
        TestSupport.waitFor(() -> text(zhuMu, R.id.tvForestName).length() > 0);
        assertEquals("申请转亩", text(zhuMu, R.id.tvTitle));
        assertEquals("12.50", text(zhuMu, R.id.tvCurrentPrice));
        // 145 grams are held and 100 is the minimum, so spec 2011 can convert; the difference to
        // pay is 3000.00.
        assertEquals("145", text(zhuMu, R.id.tvBuyCount));
        assertEquals("100", text(zhuMu, R.id.tv_lowest_mu));
        assertEquals("3000.00", text(zhuMu, R.id.tvRefundCount));

        // tvRefundApplication is the pay button here. The helper expects the order to exist once
        // it is tapped.
        ForestScreens.payUnpaidThenReportPaid(zhuMu, R.id.tvRefundApplication, server);
        ForestOrderListActivity list = startNext(zhuMu, ForestOrderListActivity.class);
        assertTrue(zhuMu.isFinishing());
        RecyclerView rows = list.findViewById(R.id.mall_rv_goods);
        // The list has six rows, one more than the five it shows for this user in ForestOrderTest,
        // with the new 1亩 order first.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 6);
        assertEquals("1亩", text(row(rows, 0), R.id.tvNumber));
    }

    @Test
    public void conversionNeedsInfoEnoughGramsAndAGramSpec() {
        // Without an id nothing is asked for, as before the info arrives.
        ZhuMuActivity early = start(ZhuMuActivity.class, new Intent());
        // With no info loaded, the tap only gives a toast.
        click(early, R.id.tvRefundApplication);
        assertEquals("正在获取转亩信息", toast());

        ZhuMuActivity few = open("2021");
        TestSupport.waitFor(() -> text(few, R.id.tvForestName).length() > 0);
        // Spec 2021 holds 55 grams, below the 100 needed, so the tap is refused with a dialog.
        assertEquals("55", text(few, R.id.tvBuyCount));
        click(few, R.id.tvRefundApplication);
        TestSupport.waitFor(() -> "至少需要100克才能转亩".equals(dialogMessage()));

        // Spec 2012 is refused on opening, before any tap, because it is not sold in grams.
        open("2012");
        TestSupport.waitFor(() -> "该林权暂不支持转亩".equals(dialogMessage()));
    }
}
