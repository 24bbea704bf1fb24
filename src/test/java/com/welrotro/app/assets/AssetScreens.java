package com.welrotro.app.assets;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.dialog;
import static com.welrotro.app.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
import com.welrotro.app.forest.assets.detail.AssetDetailActivity;
import com.welrotro.app.forest.assets.detail.mvp.NewAssetDetailModel;
import com.welrotro.app.forest.assets.list.AssetListActivity;
import com.welrotro.app.forest.bean.NewAssetDetailBean;

import org.robolectric.shadows.ShadowActivity;

/** Asset steps: an asset's detail and its shown tab, the delivery popup, and a confirmed request's record. */
final class AssetScreens {

    private AssetScreens() {
    }

    /** 我的资产 → row {@code position} → the detail screen with its first tab loaded. */
    static AssetDetailActivity assetDetail(int position) {
        return openAsset(Screens.start(AssetListActivity.class), position);
    }

    static AssetDetailActivity openAsset(AssetListActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.rvAssets);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() > position);
        click(Screens.row(rows, position));
        AssetDetailActivity detail = Screens.startNext(list, AssetDetailActivity.class);
        SlidingTabLayout tabs = detail.findViewById(R.id.tab_layout);
        TestSupport.waitFor(() -> tabs.getTabCount() > 0);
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
    static Intent deliveryExtras(String specId) {
        NewAssetDetailBean bean = new NewAssetDetailModel().getAssetDetail(specId, 1).blockingFirst().getData();
        return new Intent().putExtra("EXTRA_ASSET", bean).putExtra("name", bean.getZichan());
    }

    /** The server's holding of the spec (what both delivery screens check the count against when opened). */
    static int held(String specId) {
        return new NewAssetDetailModel().getAssetDetail(specId, 1).blockingFirst().getData().getZichan().getHoldNum();
    }

    /**
     * Accepts the confirm dialog (checking its question); the screen toasts, finishes with RESULT_OK and opens
     * the record list, whose first row is returned once the list holds {@code rows} rows.
     */
    static View confirmAndOpenRecords(Activity screen, String question, String toast,
                                      Class<? extends Activity> listScreen, int listId, int rows) {
        Dialog confirm = dialog();
        assertEquals(question, text(confirm.getWindow().getDecorView(), R.id.tvContent));
        click(confirm.findViewById(R.id.tvConfirm));
        Screens.waitFinished(screen);
        assertEquals(toast, Screens.toast());
        assertEquals(Activity.RESULT_OK, Screens.resultCode(screen));
        Activity list = Screens.startNext(screen, listScreen);
        TestSupport.waitFor(() -> Screens.count(list, listId) == rows);
        return Screens.row(list.findViewById(listId), 0);
    }
}
