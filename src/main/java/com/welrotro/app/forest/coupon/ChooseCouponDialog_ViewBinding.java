/*
 * Connects ChooseCouponDialog's annotated fields and click methods to views in its layout, and
 * undoes that in unbind. The constructor looks up each view by id, failing if one is missing. It
 * wraps both clicks in debouncing listeners that call the dialog's methods, and unbind clears
 * those references and listeners.
 */
package com.welrotro.app.forest.coupon;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class ChooseCouponDialog_ViewBinding implements Unbinder {
  private ChooseCouponDialog target;

  private View closeDialogView;

  private View completeView;

  @UiThread
  public ChooseCouponDialog_ViewBinding(ChooseCouponDialog target) {
    // Views are looked up under the dialog window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCouponDialog_ViewBinding(final ChooseCouponDialog target, View source) {
    this.target = target;

    View view;
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
    target.llNoCoupon = Utils.findRequiredViewAsType(source, R.id.llWithdrawNoSet, "field 'llNoCoupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCloseDialog, "method 'onClickCloseDialog'");
    closeDialogView = view;
    // The debouncing listener drops a click that arrives right after one was just handled, so a
    // double tap cannot fire close or complete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onClickAddCount'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddCount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponDialog target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.llNoCoupon = null;

    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
