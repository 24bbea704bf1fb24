/*
 * Binds RefundDetailActivity's six annotated view fields to the layout by id and clears them on
 * unbind. It registers no listeners, because the activity wires its own back and cancel clicks in
 * code.
 */
package com.welrotro.app.forest.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // The search for views starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvForestAge = Utils.findRequiredViewAsType(source, R.id.tvForestAge, "field 'tvForestAge'", TextView.class);
    target.tvForestName = Utils.findRequiredViewAsType(source, R.id.tvForestName, "field 'tvForestName'", TextView.class);
    target.tvCancelRefund = Utils.findRequiredViewAsType(source, R.id.tvCancelRefund, "field 'tvCancelRefund'", TextView.class);
    // The layout id rl_delivery_details maps to the field rlDeliveryDetails, whose name differs.
    target.rlDeliveryDetails = Utils.findRequiredViewAsType(source, R.id.rl_delivery_details, "field 'rlDeliveryDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvForestAge = null;
    target.tvForestName = null;
    target.tvCancelRefund = null;
    target.rlDeliveryDetails = null;
  }
}
