/*
 * Wires AssetListActivity's annotated view fields to the views in its layout, and clears them
 * again later. Construction looks up each view by id and assigns it to the matching field, failing
 * at once if a view is missing or of the wrong type. unbind nulls the same fields, so the activity
 * no longer holds the views. A binding object can unbind only once; a second call throws.
 */
package com.welrotro.app.forest.assets.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssetListActivity_ViewBinding implements Unbinder {
  private AssetListActivity target;

  @UiThread
  public AssetListActivity_ViewBinding(AssetListActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetListActivity_ViewBinding(AssetListActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when this id is absent or has another
    // view type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.rvAssets = Utils.findRequiredViewAsType(source, R.id.rvAssets, "field 'rvAssets'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalAsset = Utils.findRequiredViewAsType(source, R.id.tv_total_asset, "field 'tvTotalAsset'", TextView.class);
    target.tvMu = Utils.findRequiredViewAsType(source, R.id.tv_mu, "field 'tvMu'", TextView.class);
    target.tvKe = Utils.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
    target.tvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tvYesterdayIncome, "field 'tvYesterdayIncome'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
    target.tvDataResultCommit = Utils.findRequiredViewAsType(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here match the set bound in the constructor; a field added to the activity
    // needs a line in both places.
    target.ivBack = null;
    target.tvTitle = null;
    target.toolBar = null;
    target.rvAssets = null;
    target.refreshLayout = null;
    target.tvTotalAsset = null;
    target.tvMu = null;
    target.tvKe = null;
    target.tvYesterdayIncome = null;
    target.tvTotalIncome = null;
    target.tvDataResultCommit = null;
  }
}
