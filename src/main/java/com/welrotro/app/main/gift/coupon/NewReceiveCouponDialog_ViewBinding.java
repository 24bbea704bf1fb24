/*
 * Connects NewReceiveCouponDialog to its layout. It assigns the container, list and background
 * views for the one-, two- and many-coupon layouts, plus the top image and the receive image. It
 * also wires the receive and close images to the dialog's handlers through debouncing click
 * listeners. Every lookup is required, so the layout must contain all eleven bound views and the
 * close image, even though initData shows only one container. unbind works once and clears all of
 * it.
 */
package com.welrotro.app.main.gift.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class NewReceiveCouponDialog_ViewBinding implements Unbinder {
  private NewReceiveCouponDialog target;

  private View ivReceiveGiftView;

  private View ivCloseView;

  @UiThread
  public NewReceiveCouponDialog_ViewBinding(NewReceiveCouponDialog target) {
    // Uses the window's decor view, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewReceiveCouponDialog_ViewBinding(final NewReceiveCouponDialog target, View source) {
    this.target = target;

    View view;
    target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.ivCenterBg, "field 'ivCenterBg'", AppCompatImageView.class);
    // ivReceiveGift is both a field and a click target, so it is looked up once as a plain View
    // and then cast. The uncast reference is kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.ivReceiveGift, "field 'ivReceiveGift' and method 'onClickReceiveCoupon'");
    target.ivReceiveGift = Utils.castView(view, R.id.ivReceiveGift, "field 'ivReceiveGift'", AppCompatImageView.class);
    ivReceiveGiftView = view;
    // The listener debounces rapid repeat taps before they reach onClickReceiveCoupon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReceiveCoupon();
      }
    });
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivCenterBgA = Utils.findRequiredViewAsType(source, R.id.ivCenterBg_a, "field 'ivCenterBgA'", AppCompatImageView.class);
    target.rvCouponA = Utils.findRequiredViewAsType(source, R.id.rvCoupon_a, "field 'rvCouponA'", RecyclerView.class);
    target.rlOneA = Utils.findRequiredViewAsType(source, R.id.rl_one_a, "field 'rlOneA'", RelativeLayout.class);
    target.ivCenterBgB = Utils.findRequiredViewAsType(source, R.id.ivCenterBg_b, "field 'ivCenterBgB'", AppCompatImageView.class);
    target.rvCouponB = Utils.findRequiredViewAsType(source, R.id.rvCoupon_b, "field 'rvCouponB'", RecyclerView.class);
    target.rlOneB = Utils.findRequiredViewAsType(source, R.id.rl_one_b, "field 'rlOneB'", RelativeLayout.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
    target.ivCouponBg = Utils.findRequiredViewAsType(source, R.id.ivCouponBg, "field 'ivCouponBg'", ImageView.class);
    // ivClose has no field, only a click handler, so just its View is kept for unbinding.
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
    NewReceiveCouponDialog target = this.target;
    // Throws on a second call, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCenterBg = null;
    target.ivReceiveGift = null;
    target.rlOne = null;
    target.ivCenterBgA = null;
    target.rvCouponA = null;
    target.rlOneA = null;
    target.ivCenterBgB = null;
    target.rvCouponB = null;
    target.rlOneB = null;
    target.rvCoupon = null;
    target.ivCouponBg = null;

    // Removing the listeners releases the anonymous classes that hold the dialog as target.
    ivReceiveGiftView.setOnClickListener(null);
    ivReceiveGiftView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
