/*
 * Binds the fragment's views after layout inflation. It fills the three annotated fields from the
 * source view and wires taps on tvDataResultCommit to onClickDataRefresh through a debouncing
 * listener. unbind clears the fields, removes that listener and drops the target. Calling unbind a
 * second time throws IllegalStateException, because target is already null.
 */
package com.welrotro.app.mall_order.wait_pay;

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

public class WaitPayFragment_ViewBinding implements Unbinder {
    private WaitPayFragment target;

    /**
     * Keeps the clickable view so unbind can remove its listener after the fragment's field has
     * been set to null.
     */
    private View view7f090377;

    @UiThread
    public WaitPayFragment_ViewBinding(final WaitPayFragment target, View source) {
        this.target = target;

        View view;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rvWaitPay = Utils.findRequiredViewAsType(source, R.id.rvWaitPay, "field 'rvWaitPay'", RecyclerView.class);
        // A single lookup serves both the field and the click method, so a missing view fails with
        // a message that names both.
        view = Utils.findRequiredView(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
        target.tvDataResultCommit = Utils.castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
        view7f090377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickDataRefresh();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call reaches the check above and throws.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.rvWaitPay = null;
        target.tvDataResultCommit = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        view7f090377.setOnClickListener(null);
        view7f090377 = null;
    }
}
