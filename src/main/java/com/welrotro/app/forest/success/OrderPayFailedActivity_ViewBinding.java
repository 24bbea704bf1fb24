/*
 * Binds the back icon and back text of OrderPayFailedActivity to its fields. It searches the
 * window's decor view unless another root view is given, and a missing or mistyped view makes the
 * lookup fail.
 */
package com.welrotro.app.forest.success;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class OrderPayFailedActivity_ViewBinding implements Unbinder {
    private OrderPayFailedActivity target;

    @UiThread
    public OrderPayFailedActivity_ViewBinding(OrderPayFailedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayFailedActivity_ViewBinding(OrderPayFailedActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayFailedActivity target = this.target;
        // Unbinding twice throws, because the first call clears target. After that, both view
        // fields of the activity are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvBack = null;
    }
}
