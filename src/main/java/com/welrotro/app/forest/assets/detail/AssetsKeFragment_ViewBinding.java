/*
 * Binds an AssetsKeFragment to its inflated layout and routes taps on three views to the
 * fragment's handlers. The constructor finds each required view by id under the source view, casts
 * it where the fragment has a field for it, and stores it in that field. It also attaches
 * debounced click listeners and keeps the clickable views in its own fields. unbind must be called
 * at most once after construction. It clears every fragment field and removes the three listeners,
 * and a second call throws IllegalStateException.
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

public class AssetsKeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private AssetsKeFragment target;

  /**
   * Clickable views are kept here because the refund and gift views have no field on the target,
   * so unbind needs these references to remove their listeners.
   */
  private View viewTvDataResultCommit;
  private View viewTvRefund;
  private View viewTvGift;

  @UiThread
  public AssetsKeFragment_ViewBinding(final AssetsKeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted description goes into that error message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout,
        "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvAssetCode = Utils.findRequiredViewAsType(source, R.id.rvAssetCode, "field 'rvAssetCode'",
        RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once untyped, cast for the
    // field, and the same reference kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tvDataResultCommit,
        "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
    target.tvDataResultCommit = Utils.castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'",
        TextView.class);
    viewTvDataResultCommit = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click too closely,
    // so a quick double tap calls onClickDataRefresh only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDataRefresh();
      }
    });
    target.tvGoodsAge = Utils.findRequiredViewAsType(source, R.id.tvGoodsAge, "field 'tvGoodsAge'",
        TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'",
        TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'",
        TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrentPrice, "field 'tvCurrentPrice'",
        TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tvBuyPrice, "field 'tvBuyPrice'",
        TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tvBuyCount, "field 'tvBuyCount'",
        TextView.class);
    target.tvTotalEarning = Utils.findRequiredViewAsType(source, R.id.tvTotalEarning, "field 'tvTotalEarning'",
        TextView.class);
    target.tvYesterdayEarning = Utils.findRequiredViewAsType(source, R.id.tvYesterdayEarning, "field 'tvYesterdayEarning'",
        TextView.class);
    target.tvProductAddress = Utils.findRequiredViewAsType(source, R.id.tvProductAddress, "field 'tvProductAddress'",
        TextView.class);
    target.tvCurrentPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentPriceUnit, "field 'tvCurrentPriceUnit'",
        TextView.class);
    target.tvBuyCountUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyCountUnit, "field 'tvBuyCountUnit'",
        TextView.class);
    target.llAssetTree = Utils.findRequiredViewAsType(source, R.id.llAssetTree, "field 'llAssetTree'",
        LinearLayout.class);
    target.llAssetGift = Utils.findRequiredViewAsType(source, R.id.llAssetGift, "field 'llAssetGift'",
        LinearLayout.class);
    target.tvBuyTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvBuyTotalPrice, "field 'tvBuyTotalPrice'",
        TextView.class);
    target.tvPredictEarning = Utils.findRequiredViewAsType(source, R.id.tvPredictEarning, "field 'tvPredictEarning'",
        TextView.class);
    target.tvEarningRate = Utils.findRequiredViewAsType(source, R.id.tvEarningRate, "field 'tvEarningRate'",
        TextView.class);
    target.tvBuyTreeCount = Utils.findRequiredViewAsType(source, R.id.tvBuyTreeCount, "field 'tvBuyTreeCount'",
        TextView.class);
    target.tvGiftEarningTime = Utils.findRequiredViewAsType(source, R.id.tvGiftEarningTime, "field 'tvGiftEarningTime'",
        TextView.class);
    target.tvBuyTreeCountUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyTreeCountUnit, "field 'tvBuyTreeCountUnit'",
        TextView.class);
    target.tvZhuMu = Utils.findRequiredViewAsType(source, R.id.tv_zhu_mu, "field 'tvZhuMu'",
        TextView.class);
    // Refund needs only a click handler, so there is no field and no cast; the view must still
    // exist or findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.tv_refund, "method 'onClickRefund'");
    viewTvRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefund();
      }
    });
    // Same pattern as refund: a required view used only as a click target.
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onClickGift'");
    viewTvGift = view;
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
    // The target is copied to a local before the field is nulled, so the fragment's fields can
    // still be cleared below.
    AssetsKeFragment target = this.target;
    // Fails fast on a second unbind instead of touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no references to a view hierarchy that has
    // been torn down.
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
    target.tvZhuMu = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // fragment reachable.
    viewTvDataResultCommit.setOnClickListener(null);
    viewTvDataResultCommit = null;
    viewTvRefund.setOnClickListener(null);
    viewTvRefund = null;
    viewTvGift.setOnClickListener(null);
    viewTvGift = null;
  }
}
