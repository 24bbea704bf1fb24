/*
 * Connects ForestOrderDetailActivity's annotated fields and click methods to its layout. The
 * constructor looks up each view by id, casts it and assigns it to the activity, and wires the two
 * clickable texts to their handlers; unbind reverses all of that. The single-argument constructor
 * uses the window's decor view as the lookup root, so the activity's content must already be set.
 */
package com.welrotro.app.forest.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class ForestOrderDetailActivity_ViewBinding implements Unbinder {
  private ForestOrderDetailActivity target;

  private View view7f09037e;

  private View view7f09037f;

  @UiThread
  public ForestOrderDetailActivity_ViewBinding(ForestOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForestOrderDetailActivity_ViewBinding(final ForestOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or wrong view type throws, and the quoted description
    // names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvForestAge = Utils.findRequiredViewAsType(source, R.id.tvForestAge, "field 'tvForestAge'", TextView.class);
    target.tvForestName = Utils.findRequiredViewAsType(source, R.id.tvForestName, "field 'tvForestName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEditPay, "field 'tvEditPay' and method 'onClickEditPay'");
    target.tvEditPay = Utils.castView(view, R.id.tvEditPay, "field 'tvEditPay'", TextView.class);
    // The clickable views are kept in their own fields so unbind can detach their listeners later.
    view7f09037e = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEditPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvElectronicReceipt, "field 'tvElectronicReceipt' and method 'onClickElectronicReceipt'");
    target.tvElectronicReceipt = Utils.castView(view, R.id.tvElectronicReceipt, "field 'tvElectronicReceipt'", TextView.class);
    view7f09037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickElectronicReceipt();
      }
    });
    target.rlDeliveryDetails = Utils.findRequiredViewAsType(source, R.id.rl_delivery_details, "field 'rlDeliveryDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForestOrderDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvForestAge = null;
    target.tvForestName = null;
    target.tvEditPay = null;
    target.tvElectronicReceipt = null;
    target.rlDeliveryDetails = null;

    // Removing the listeners stops these views from keeping the activity reachable through its
    // handler references.
    view7f09037e.setOnClickListener(null);
    view7f09037e = null;
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
  }
}
