/*
 * Binds the views of an AssetsMuFragment to its fields and wires three click handlers to its
 * methods. The constructor looks up each required view by id inside the source view, casts it to
 * the field's type and assigns it on the target. For three views it also sets a debounced click
 * listener that calls the matching target method. The target and those three views are kept until
 * unbind, which clears the target's bound fields, removes the three listeners and drops the
 * references. A second call to unbind throws.
 */
package com.welrotro.app.forest.assets.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssetsMuFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; null marks that unbind has already run, which
   * is how a repeated unbind is detected.
   */
  private AssetsMuFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; the fragment itself
   * has no field for two of them.
   */
  private View tvDataResultCommitView;

  private View tvRefundView;

  private View tvGiftView;

  @UiThread
  public AssetsMuFragment_ViewBinding(final AssetsMuFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils
        .findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvAssetCode = Utils
        .findRequiredViewAsType(source, R.id.rvAssetCode, "field 'rvAssetCode'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click handler, which is why the description
    // names the field and the method together.
    view = Utils.findRequiredView(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
    target.tvDataResultCommit = Utils
        .castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    tvDataResultCommitView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it on the next main-thread message. A double tap, or taps on two bound views in
    // the same frame, therefore reach the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDataRefresh();
      }
    });
    target.tvGoodsAge = Utils.findRequiredViewAsType(source, R.id.tvGoodsAge, "field 'tvGoodsAge'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvCurrentPrice = Utils
        .findRequiredViewAsType(source, R.id.tvCurrentPrice, "field 'tvCurrentPrice'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tvBuyPrice, "field 'tvBuyPrice'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tvBuyCount, "field 'tvBuyCount'", TextView.class);
    target.tvTotalEarning = Utils.findRequiredViewAsType(source, R.id.tvTotalEarning, "field 'tvTotalEarning'", TextView.class);
    target.tvYesterdayEarning = Utils
        .findRequiredViewAsType(source, R.id.tvYesterdayEarning, "field 'tvYesterdayEarning'", TextView.class);
    target.tvProductAddress = Utils
        .findRequiredViewAsType(source, R.id.tvProductAddress, "field 'tvProductAddress'", TextView.class);
    target.tvCurrentPriceUnit = Utils
        .findRequiredViewAsType(source, R.id.tvCurrentPriceUnit, "field 'tvCurrentPriceUnit'", TextView.class);
    target.tvBuyCountUnit = Utils
        .findRequiredViewAsType(source, R.id.tvBuyCountUnit, "field 'tvBuyCountUnit'", TextView.class);
    target.llAssetTree = Utils
        .findRequiredViewAsType(source, R.id.llAssetTree, "field 'llAssetTree'", LinearLayout.class);
    target.llAssetGift = Utils
        .findRequiredViewAsType(source, R.id.llAssetGift, "field 'llAssetGift'", LinearLayout.class);
    target.tvBuyTotalPrice = Utils
        .findRequiredViewAsType(source, R.id.tvBuyTotalPrice, "field 'tvBuyTotalPrice'", TextView.class);
    target.tvPredictEarning = Utils
        .findRequiredViewAsType(source, R.id.tvPredictEarning, "field 'tvPredictEarning'", TextView.class);
    target.tvEarningRate = Utils
        .findRequiredViewAsType(source, R.id.tvEarningRate, "field 'tvEarningRate'", TextView.class);
    target.tvBuyTreeCount = Utils
        .findRequiredViewAsType(source, R.id.tvBuyTreeCount, "field 'tvBuyTreeCount'", TextView.class);
    target.tvGiftEarningTime = Utils
        .findRequiredViewAsType(source, R.id.tvGiftEarningTime, "field 'tvGiftEarningTime'", TextView.class);
    target.tvBuyTreeCountUnit = Utils
        .findRequiredViewAsType(source, R.id.tvBuyTreeCountUnit, "field 'tvBuyTreeCountUnit'", TextView.class);
    // The refund view is bound for its click only; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_refund, "method 'onClickRefund'");
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefund();
      }
    });
    // Like the refund view, the gift view only gets a click listener, routed to onClickGift.
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onClickGift'");
    tvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGift();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else, so a second
    // unbind hits the check and throws instead of clearing twice.
    AssetsMuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvAssetCode = null;
    target.tvDataResultCommit = null;
    target.tvGoodsAge = null;
    target.tvGoodsName = null;
    target.tvTotalMoney = null;
    target.tvCurrentPrice = null;
    target.tvBuyPrice = null;
    target.tvBuyCount = null;
    target.tvTotalEarning = null;
    target.tvYesterdayEarning = null;
    target.tvProductAddress = null;
    target.tvCurrentPriceUnit = null;
    target.tvBuyCountUnit = null;
    target.llAssetTree = null;
    target.llAssetGift = null;
    target.tvBuyTotalPrice = null;
    target.tvPredictEarning = null;
    target.tvEarningRate = null;
    target.tvBuyTreeCount = null;
    target.tvGiftEarningTime = null;
    target.tvBuyTreeCountUnit = null;

    // Removing the listeners matters because each anonymous listener captures the fragment; a view
    // that outlives the binding would otherwise keep the fragment reachable.
    tvDataResultCommitView.setOnClickListener(null);
    tvDataResultCommitView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
  }
}
