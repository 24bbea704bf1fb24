/*
 * Checks the delivery record list and detail screens against the server's starting records: a
 * pending physical delivery first and a finished cash one second. The list is reached from the 我的
 * tab or started directly. A revoke from either screen turns the first record into 实物交割·已撤销 and
 * hides its revoke button. The detail screen is also opened by id for a finished record and for an
 * unknown one.
 */
package com.welrotro.app.assets;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.row;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.refund.RefundDetailActivity;
import com.welrotro.app.forest.refund.RefundListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** 交割 list (from the 我的 tab) and detail; a pending delivery can be revoked from either. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTrackTest {

    /**
     * Set by loaded and read by record, so loaded must run before any record call in a test.
     */
    private RecyclerView records;

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
    }

    @Test
    public void detailShowsRecordAndRevokesIt() {
        RefundListActivity list = loaded(Screens.mine(R.id.mine_ll_refund, RefundListActivity.class));
        assertEquals(View.VISIBLE, record(0).findViewById(R.id.tvCancelRefund).getVisibility());
        assertEquals("货币交割·已完成", text(record(1), R.id.tv_status));
        assertEquals(View.GONE, record(1).findViewById(R.id.tvCancelRefund).getVisibility());

        click(record(0));
        // peek, unlike get, leaves the started intent queued so the detail can still be started
        // from it, and the intent is kept to hand the detail's result back later.
        ShadowActivity.IntentForResult started = shadowOf(list).peekNextStartedActivityForResult();
        assertEquals(128, started.requestCode);
        RefundDetailActivity detail = Screens.startNext(list, RefundDetailActivity.class);
        TestSupport.waitFor(() -> Screens.count(detail, R.id.rl_delivery_details) > 0);
        assertEquals("待审核", text(detail, R.id.tvTitle));
        // Row 4 of the detail rows is the contact, whose name belongs to the pending physical
        // request.
        View contact = row(detail.findViewById(R.id.rl_delivery_details), 4);
        assertEquals("联系人", text(contact, R.id.tv_jg_name));
        assertEquals("王林", text(contact, R.id.tv_refund_num));

        click(detail, R.id.tvCancelRefund);
        Screens.waitFinished(detail);
        assertEquals("成功", Screens.toast());
        // Robolectric does not carry a finished screen's result back by itself, so the test hands
        // the detail's result code to the list, which then reloads.
        shadowOf(list).receiveResult(started.intent, Screens.resultCode(detail), null);
        TestSupport.waitFor(() -> "实物交割·已撤销".equals(text(record(0), R.id.tv_status)));
        assertEquals(View.GONE, record(0).findViewById(R.id.tvCancelRefund).getVisibility());
    }

    @Test
    public void revokeFromTheList() {
        loaded(start(RefundListActivity.class));
        click(record(0).findViewById(R.id.tvCancelRefund));
        TestSupport.waitFor(() -> "实物交割·已撤销".equals(text(record(0), R.id.tv_status)));
    }

    @Test
    public void finishedRecordOffersNoRevokeAndUnknownIdIsReported() {
        RefundDetailActivity done = start(RefundDetailActivity.class, new Intent().putExtra("id", "720001"));
        TestSupport.waitFor(() -> "已完成".equals(text(done, R.id.tvTitle)));
        assertEquals(View.GONE, done.findViewById(R.id.tvCancelRefund).getVisibility());

        RefundDetailActivity unknown = start(RefundDetailActivity.class, new Intent().putExtra("id", "1"));
        TestSupport.waitFor(() -> Screens.dialogMessage() != null);
        assertEquals("交割记录不存在", Screens.dialogMessage());
        // Unlike the gift screen opened without an id, the unknown record leaves this screen open
        // behind the error.
        assertFalse(unknown.isFinishing());
    }

    private RefundListActivity loaded(RefundListActivity list) {
        records = list.findViewById(R.id.mall_rv_goods);
        TestSupport.waitFor(() -> records.getAdapter().getItemCount() == 2);
        return list;
    }

    private View record(int position) {
        return row(records, position);
    }
}
