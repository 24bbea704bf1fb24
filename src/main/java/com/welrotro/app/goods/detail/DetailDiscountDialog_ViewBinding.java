/*
 * Binds DetailDiscountDialog's six annotated view fields and its close-button click to the views
 * found by id, and undoes all of it in unbind. Lookups go through ButterKnife's required-view
 * helpers, so the layout must already be set when binding starts.
 */
package com.welrotro.app.goods.detail;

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

public class DetailDiscountDialog_ViewBinding implements Unbinder {
    private DetailDiscountDialog target;
    private View ivCloseDialogView;

    @UiThread
    public DetailDiscountDialog_ViewBinding(DetailDiscountDialog target) {
        // Uses the window's decor view as the search root, which holds the content views only
        // after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailDiscountDialog_ViewBinding(DetailDiscountDialog target, View source) {
        this.target = target;
        target.tvManJ = Utils.findRequiredViewAsType(source, R.id.tv_man_j, "field 'tvManJ'", TextView.class);
        target.tvBaoY = Utils.findRequiredViewAsType(source, R.id.tv_bao_y, "field 'tvBaoY'", TextView.class);
        target.llManJ = Utils.findRequiredViewAsType(source, R.id.ll_man_j, "field 'llManJ'", LinearLayout.class);
        target.llBaoY = Utils.findRequiredViewAsType(source, R.id.ll_bao_y, "field 'llBaoY'", LinearLayout.class);
        target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
        target.llNoCoupon = Utils.findRequiredViewAsType(source, R.id.llWithdrawNoSet, "field 'llNoCoupon'", LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.ivCloseDialog, "method 'onClickCloseDialog'");
        ivCloseDialogView = view;
        // The debouncing listener filters rapid repeat taps, so a quick double tap does not call
        // onClickCloseDialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCloseDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailDiscountDialog target = this.target;
        // A second unbind throws, because target is set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvManJ = null;
        target.tvBaoY = null;
        target.llManJ = null;
        target.llBaoY = null;
        target.rvCoupon = null;
        target.llNoCoupon = null;

        // The close view is kept in a field so that its listener can be removed here. Otherwise
        // the anonymous listener would go on holding a reference to the dialog.
        ivCloseDialogView.setOnClickListener(null);
        ivCloseDialogView = null;
    }
}
