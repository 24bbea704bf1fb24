/*
 * Binds CouponFragment's three view fields from the given source view and routes clicks on the
 * empty-result message to onClickDataRefresh. unbind clears the fields and detaches that click
 * listener.
 */
package com.welrotro.app.coupon.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponFragment_ViewBinding implements Unbinder {
    private CouponFragment target;

    private View tvDataResultCommitView;

    @UiThread
    public CouponFragment_ViewBinding(final CouponFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'recyclerView'", RecyclerView.class);
        View view;
        // One view serves both the field and the click handler, so it is found once and cast
        // separately.
        view = Utils.findRequiredView(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
        target.tvDataResultCommit = Utils.castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
        // Kept here because unbind nulls the fragment's field before it removes the listener.
        tvDataResultCommitView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // processed, so a fast double tap starts only one refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDataRefresh();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponFragment target = this.target;
        // Unbinding twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.recyclerView = null;
        target.tvDataResultCommit = null;

        tvDataResultCommitView.setOnClickListener(null);
        tvDataResultCommitView = null;
    }
}
