/*
 * Binds the activity's four view fields and two click handlers to the inflated layout, and unbind
 * reverses every binding.
 */
package com.welrotro.app.user.promotioncode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class PromotionCodeActivity_ViewBinding implements Unbinder {
    private PromotionCodeActivity target;

    /**
     * These views hold click listeners and are kept so unbind can detach them.
     */
    private View view7f09014e;
    private View view7f090179;

    @UiThread
    public PromotionCodeActivity_ViewBinding(PromotionCodeActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionCodeActivity_ViewBinding(final PromotionCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has another view type, so a layout change
        // fails at bind time.
        target.ivSpreadQRCode = Utils.findRequiredViewAsType(source, R.id.ivSpreadQRCode, "field 'ivSpreadQRCode'", ImageView.class);
        target.ivPeer = Utils.findRequiredViewAsType(source, R.id.iv_peer, "field 'ivPeer'", ImageView.class);
        target.tvSpreadPhone = Utils.findRequiredViewAsType(source, R.id.tvSpreadPhone, "field 'tvSpreadPhone'", TextView.class);
        target.tvSpreadCode = Utils.findRequiredViewAsType(source, R.id.tvSpreadCode, "field 'tvSpreadCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
        view7f09014e = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap cannot open two share
        // dialogs or finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSpread, "method 'showBottomShareDialog'");
        view7f090179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBottomShareDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionCodeActivity target = this.target;
        // A second unbind throws because target is cleared first; the fields and listeners are
        // then released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSpreadQRCode = null;
        target.ivPeer = null;
        target.tvSpreadPhone = null;
        target.tvSpreadCode = null;

        view7f09014e.setOnClickListener(null);
        view7f09014e = null;
        view7f090179.setOnClickListener(null);
        view7f090179 = null;
    }
}
