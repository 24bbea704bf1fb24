/*
 * Binds the views of NewAssetsFragment's layout onto the fragment's fields and wires three click
 * handlers, then undoes all of it on unbind. The constructor looks up each view in the given
 * source by its resource ID. It fails at once if a view is absent or has the wrong type. It keeps
 * the three clickable views so their listeners can be removed later. unbind may be called only
 * once; after it, the fragment's view fields are null and clicks no longer reach the fragment.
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

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind when its
 * views go away.
 */
public class NewAssetsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a second call.
     */
    private NewAssetsFragment target;

    /**
     * Kept only so unbind can remove their listeners; tvRefundView and tvGiftView are not assigned
     * to any fragment field, so these are the only references this class has to them.
     */
    private View tvDataResultCommitView;
    private View tvRefundView;
    private View tvGiftView;

    /**
     * Must run on the UI thread, and source must be the root view that holds every ID below. Each
     * required lookup throws IllegalStateException if its ID is missing or the view is of another
     * type, so a layout that drops any of these IDs fails here rather than later.
     */
    @UiThread
    public NewAssetsFragment_ViewBinding(final NewAssetsFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rvAssetCode = Utils.findRequiredViewAsType(source, R.id.rvAssetCode, "field 'rvAssetCode'", RecyclerView.class);
        // This view is both a field and a click source, so it is looked up once, cast separately
        // and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
        target.tvDataResultCommit = Utils.castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
        tvDataResultCommitView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so taps in quick succession call onClickDataRefresh once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDataRefresh();
            }
        });
        target.tvGoodsAge = Utils.findRequiredViewAsType(source, R.id.tvGoodsAge, "field 'tvGoodsAge'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrentPrice, "field 'tvCurrentPrice'", TextView.class);
        target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tvBuyPrice, "field 'tvBuyPrice'", TextView.class);
        target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tvBuyCount, "field 'tvBuyCount'", TextView.class);
        target.tvTotalEarning = Utils.findRequiredViewAsType(source, R.id.tvTotalEarning, "field 'tvTotalEarning'", TextView.class);
        target.tvYesterdayEarning = Utils.findRequiredViewAsType(source, R.id.tvYesterdayEarning, "field 'tvYesterdayEarning'", TextView.class);
        target.tvProductAddress = Utils.findRequiredViewAsType(source, R.id.tvProductAddress, "field 'tvProductAddress'", TextView.class);
        target.tvCurrentPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentPriceUnit, "field 'tvCurrentPriceUnit'", TextView.class);
        target.tvBuyCountUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyCountUnit, "field 'tvBuyCountUnit'", TextView.class);
        target.llAssetTree = Utils.findRequiredViewAsType(source, R.id.llAssetTree, "field 'llAssetTree'", LinearLayout.class);
        target.llAssetGift = Utils.findRequiredViewAsType(source, R.id.llAssetGift, "field 'llAssetGift'", LinearLayout.class);

        target.tvBuyTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvBuyTotalPrice, "field 'tvBuyTotalPrice'", TextView.class);
        target.tvPredictEarning = Utils.findRequiredViewAsType(source, R.id.tvPredictEarning, "field 'tvPredictEarning'", TextView.class);
        target.tvEarningRate = Utils.findRequiredViewAsType(source, R.id.tvEarningRate, "field 'tvEarningRate'", TextView.class);
        target.tvBuyTreeCount = Utils.findRequiredViewAsType(source, R.id.tvBuyTreeCount, "field 'tvBuyTreeCount'", TextView.class);
        target.tvGiftEarningTime = Utils.findRequiredViewAsType(source, R.id.tvGiftEarningTime, "field 'tvGiftEarningTime'", TextView.class);
        target.tvBuyTreeCountUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyTreeCountUnit, "field 'tvBuyTreeCountUnit'", TextView.class);
        target.tvZhuMu = Utils.findRequiredViewAsType(source, R.id.tv_zhu_mu, "field 'tvZhuMu'", TextView.class);
        target.tvXjUnit = Utils.findRequiredViewAsType(source, R.id.tv_xj_unit, "field 'tvXjUnit'", TextView.class);
        target.tvCyUnit = Utils.findRequiredViewAsType(source, R.id.tv_cy_unit, "field 'tvCyUnit'", TextView.class);
        target.tvSyUnit = Utils.findRequiredViewAsType(source, R.id.tv_sy_unit, "field 'tvSyUnit'", TextView.class);
        target.tvHaveTreeCount = Utils.findRequiredViewAsType(source, R.id.tvHaveTreeCount, "field 'tvHaveTreeCount'", TextView.class);
        target.tvHaveCountUnit = Utils.findRequiredViewAsType(source, R.id.tvHaveCountUnit, "field 'tvHaveCountUnit'", TextView.class);

        // The refund and gift views are found only for their click handlers; the fragment gets no
        // field for either.
        tvRefundView = Utils.findRequiredView(source, R.id.tv_refund, "method 'onClickRefund'");
        tvRefundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRefund();
            }
        });

        tvGiftView = Utils.findRequiredView(source, R.id.tv_gift, "method 'onClickGift'");
        tvGiftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGift();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local and clears the field before the work below, so a second
        // call throws instead of repeating the cleanup; subclasses that override unbind must call
        // super.
        NewAssetsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the fragment's references to the old view tree; fragment
        // code that reads these fields after unbind sees null.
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
        target.tvXjUnit = null;
        target.tvCyUnit = null;
        target.tvSyUnit = null;
        target.tvHaveTreeCount = null;
        target.tvHaveCountUnit = null;

        // The anonymous listeners capture the fragment, so they are detached from each view before
        // the view references are dropped.
        tvDataResultCommitView.setOnClickListener(null);
        tvDataResultCommitView = null;
        tvRefundView.setOnClickListener(null);
        tvRefundView = null;
        tvGiftView.setOnClickListener(null);
        tvGiftView = null;
    }
}
