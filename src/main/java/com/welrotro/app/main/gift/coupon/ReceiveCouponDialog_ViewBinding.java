/*
 * Connects ReceiveCouponDialog to its layout. It assigns the coupon list and background image and
 * wires the receive and close images to the dialog's handlers with debouncing click listeners.
 * unbind clears the two fields and both listeners, and throws if called a second time.
 */
package com.welrotro.app.main.gift.coupon;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class ReceiveCouponDialog_ViewBinding implements Unbinder {
  private ReceiveCouponDialog target;

  private View ivReceiveGiftView;

  private View ivCloseView;

  @UiThread
  public ReceiveCouponDialog_ViewBinding(ReceiveCouponDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveCouponDialog_ViewBinding(final ReceiveCouponDialog target, View source) {
    this.target = target;

    View view;
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
    target.ivCouponBg = Utils.findRequiredViewAsType(source, R.id.ivCouponBg, "field 'ivCouponBg'", ImageView.class);
    // The receive image has no field here, only a handler, so its View is kept just to remove the
    // listener later.
    view = Utils.findRequiredView(source, R.id.ivReceiveGift, "method 'onClickReceiveCoupon'");
    ivReceiveGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReceiveCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickCloseDialog'");
    ivCloseView = view;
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
    ReceiveCouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.ivCouponBg = null;

    // Removing the listeners drops their references to the dialog.
    ivReceiveGiftView.setOnClickListener(null);
    ivReceiveGiftView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
