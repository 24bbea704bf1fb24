/*
 * Looks up the eight views of OrderPaySuccessActivity and stores them in its package-visible
 * fields, then clears those fields on unbind. The one-argument constructor searches from the
 * activity's window decor view, so it only finds the views once the content layout is set.
 * findRequiredViewAsType fails when an id is missing or has another view type, and the description
 * string names the field in that error.
 */
package com.welrotro.app.forest.success;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class OrderPaySuccessActivity_ViewBinding implements Unbinder {
  private OrderPaySuccessActivity target;

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaySuccessActivity_ViewBinding(OrderPaySuccessActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvElectronicReceipt = Utils.findRequiredViewAsType(source, R.id.tvElectronicReceipt, "field 'tvElectronicReceipt'", TextView.class);
    target.rlOrderScore = Utils.findRequiredViewAsType(source, R.id.rlOrderScore, "field 'rlOrderScore'", RelativeLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tvOrderScore = Utils.findRequiredViewAsType(source, R.id.tvOrderScore, "field 'tvOrderScore'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tvOrderCreateTime, "field 'tvOrderCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaySuccessActivity target = this.target;
    // Unbinding works once only; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the view tree.
    target.ivBack = null;
    target.tvBack = null;
    target.tvElectronicReceipt = null;
    target.rlOrderScore = null;
    target.tvPayMoney = null;
    target.tvOrderScore = null;
    target.tvOrderNum = null;
    target.tvOrderCreateTime = null;
  }
}
