/*
 * Binds GoodsCouponDialog's list field and empty-state field, and hooks the close icon and the
 * complete text to the dialog's click methods. The two clickable views have no field on the
 * dialog, so they are kept here only so that unbind can detach their listeners. unbind also clears
 * the two fields and throws if it is called a second time.
 */
package com.welrotro.app.goods.confirm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class GoodsCouponDialog_ViewBinding implements Unbinder {
  private GoodsCouponDialog target;

  private View ivCloseDialogView;

  private View tvCompleteView;

  @UiThread
  public GoodsCouponDialog_ViewBinding(GoodsCouponDialog target) {
    // Views are looked up from the dialog's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCouponDialog_ViewBinding(final GoodsCouponDialog target, View source) {
    this.target = target;

    View view;
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'rvCoupon'", RecyclerView.class);
    target.llNoCoupon = Utils.findRequiredViewAsType(source, R.id.llWithdrawNoSet, "field 'llNoCoupon'", LinearLayout.class);
    // This is a handler-only binding: the view is found untyped and no dialog field is assigned.
    view = Utils.findRequiredView(source, R.id.ivCloseDialog, "method 'onClickCloseDialog'");
    ivCloseDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onClickAddCount'");
    tvCompleteView = view;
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
    GoodsCouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.llNoCoupon = null;

    // Detaching the listeners drops their reference to the dialog.
    ivCloseDialogView.setOnClickListener(null);
    ivCloseDialogView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
