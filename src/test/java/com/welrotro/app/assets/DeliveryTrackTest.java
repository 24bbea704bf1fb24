package com.welrotro.app.assets;

import static com.welrotro.app.assets.AssetScreens.click;
import static com.welrotro.app.assets.AssetScreens.clickRow;
import static com.welrotro.app.assets.AssetScreens.next;
import static com.welrotro.app.assets.AssetScreens.row;
import static com.welrotro.app.assets.AssetScreens.start;
import static com.welrotro.app.assets.AssetScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.refund.RefundDetailActivity;
import com.welrotro.app.forest.refund.RefundListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J17: 交割 list and detail; a pending delivery can be revoked from either. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTrackTest {

    private RefundListActivity list;
    private RecyclerView records;

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.login();
        list = start(RefundListActivity.class, new Intent());
        records = list.findViewById(R.id.mall_rv_goods);
        TestSupport.waitFor(() -> records.getAdapter().getItemCount() == 2);
    }

    @Test
    public void detailShowsRecordAndRevokesIt() {
        assertEquals(View.VISIBLE, record(0).findViewById(R.id.tvCancelRefund).getVisibility());
        assertEquals("货币交割·已完成", text(record(1), R.id.tv_status));
        assertEquals(View.GONE, record(1).findViewById(R.id.tvCancelRefund).getVisibility());

        clickRow(list.getWindow().getDecorView(), records, 0);
        ShadowActivity.IntentForResult started = shadowOf(list).peekNextStartedActivityForResult();
        assertEquals(128, started.requestCode);
        RefundDetailActivity detail = next(list, RefundDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.rl_delivery_details);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("待审核", text(detail, R.id.tvTitle));
        assertEquals("联系人", text(row(detail.getWindow().getDecorView(), rows, 4).itemView, R.id.tv_jg_name));
        assertEquals("王林", text(row(detail.getWindow().getDecorView(), rows, 4).itemView, R.id.tv_refund_num));

        click(detail.findViewById(R.id.tvCancelRefund));
        TestSupport.waitFor(detail::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        shadowOf(list).receiveResult(started.intent, shadowOf(detail).getResultCode(), null);
        TestSupport.waitFor(() -> "实物交割·已撤销".equals(text(record(0), R.id.tv_status)));
        assertEquals(View.GONE, record(0).findViewById(R.id.tvCancelRefund).getVisibility());
    }

    @Test
    public void revokeFromTheList() {
        click(record(0).findViewById(R.id.tvCancelRefund));
        TestSupport.waitFor(() -> "实物交割·已撤销".equals(text(record(0), R.id.tv_status)));
    }

    @Test
    public void finishedRecordOffersNoRevokeAndUnknownIdIsReported() {
        RefundDetailActivity done = start(RefundDetailActivity.class, new Intent().putExtra("id", "720001"));
        TestSupport.waitFor(() -> "已完成".equals(text(done, R.id.tvTitle)));
        assertEquals(View.GONE, done.findViewById(R.id.tvCancelRefund).getVisibility());

        RefundDetailActivity unknown = start(RefundDetailActivity.class, new Intent().putExtra("id", "1"));
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("交割记录不存在", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(unknown.isFinishing());
    }

    private View record(int position) {
        return row(list.getWindow().getDecorView(), records, position).itemView;
    }
}
