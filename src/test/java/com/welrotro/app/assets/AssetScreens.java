package com.welrotro.app.assets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.assets.detail.AssetDetailActivity;
import com.welrotro.app.forest.assets.list.AssetListActivity;
import com.welrotro.app.forest.bean.NewAssetDetailBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Steps the asset tests share: opening screens, laying them out, tapping rows, walking to an asset's detail. */
final class AssetScreens {

    private AssetScreens() {
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that {@code from} started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Measures and lays out a window so that pagers and lists create their pages and rows. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        TestSupport.idle();
    }

    static void click(View view) {
        view.performClick();
        TestSupport.idle();
    }

    static RecyclerView.ViewHolder row(View root, RecyclerView list, int position) {
        layout(root);
        return list.findViewHolderForAdapterPosition(position);
    }

    static void clickRow(View root, RecyclerView list, int position) {
        click(row(root, list, position).itemView);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        layout(dialog.getWindow().getDecorView());
        return dialog;
    }

    /** 我的资产 → row {@code position} → the detail screen with its first tab loaded. */
    static AssetDetailActivity assetDetail(int position) {
        AssetListActivity list = start(AssetListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rvAssets);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() > position);
        clickRow(list.getWindow().getDecorView(), rows, position);
        AssetDetailActivity detail = next(list, AssetDetailActivity.class);
        SlidingTabLayout tabs = detail.findViewById(R.id.tab_layout);
        TestSupport.waitFor(() -> tabs.getTabCount() > 0);
        layout(detail.getWindow().getDecorView());
        TestSupport.waitFor(() -> !text(page(detail), R.id.tvGoodsName).isEmpty());
        return detail;
    }

    /** The shown tab's page. */
    static View page(AssetDetailActivity detail) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** 交割 on the shown tab, then the popup's choice (0 货币 by default, 1 实物): the screen started for result 128. */
    static Intent deliveryIntent(AssetDetailActivity detail, boolean physical) {
        click(page(detail).findViewById(R.id.tv_refund));
        Dialog popup = dialog();
        if (physical) {
            click(popup.findViewById(R.id.rlWeiXin));
        }
        click(popup.findViewById(R.id.tv_yes));
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(128, started.requestCode);
        return started.intent;
    }

    /** The extras the asset page hands to both delivery screens, read through the app's own model. */
    static Intent deliveryExtras(Class<? extends Activity> type, String specId) {
        NewAssetDetailBean bean = new com.welrotro.app.forest.assets.detail.mvp.NewAssetDetailModel()
                .getAssetDetail(specId, 1).blockingFirst().getData();
        return new Intent().setClassName("com.welrotro.app", type.getName())
                .putExtra("EXTRA_ASSET", bean).putExtra("name", bean.getZichan());
    }
}
