/*
 * Binds the confirmation screen's views into its @BindView fields and wires the tvRightBuy click
 * to onClickRightBuy, and unbind reverses both. The one-argument constructor binds against the
 * activity's own window. Each findRequired call throws when the id is absent or the view has
 * another type, so the layout must contain every listed id.
 */
package com.welrotro.app.forest.confirm;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class ConfirmForestOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it doubles as the bound/unbound flag.
   */
  private ConfirmForestOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View tvRightBuyView;

  @UiThread
  public ConfirmForestOrderActivity_ViewBinding(ConfirmForestOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmForestOrderActivity_ViewBinding(final ConfirmForestOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvForestName = Utils.findRequiredViewAsType(source, R.id.tvForestName, "field 'tvForestName'", TextView.class);
    target.tBuyPrice = Utils.findRequiredViewAsType(source, R.id.tBuyPrice, "field 'tBuyPrice'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tvBuyCount, "field 'tvBuyCount'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'tvOrderMoney'", TextView.class);
    target.rlAli = Utils.findRequiredViewAsType(source, R.id.rlAli, "field 'rlAli'", LinearLayout.class);
    // The layout id is rlWeiXin while the field is rlWeixin; the mapping is by id, not by name.
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rlWeiXin, "field 'rlWeixin'", LinearLayout.class);
    target.rlBigPay = Utils.findRequiredViewAsType(source, R.id.rlBigPay, "field 'rlBigPay'", LinearLayout.class);
    target.checkBoxAli = Utils.findRequiredViewAsType(source, R.id.checkboxAli, "field 'checkBoxAli'", CheckBox.class);
    target.checkBoxWeiXin = Utils.findRequiredViewAsType(source, R.id.cbWeiXin, "field 'checkBoxWeiXin'", CheckBox.class);
    target.checkBoxBigPay = Utils.findRequiredViewAsType(source, R.id.cbBigPay, "field 'checkBoxBigPay'", CheckBox.class);
    target.rlChooseCoupon = Utils.findRequiredViewAsType(source, R.id.rlChooseCoupon, "field 'rlChooseCoupon'", RelativeLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRightBuy, "method 'onClickRightBuy'");
    tvRightBuyView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which limits double
    // submits through onClickRightBuy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmForestOrderActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvForestName = null;
    target.tBuyPrice = null;
    target.tvBuyCount = null;
    target.tvOrderCode = null;
    target.tvOrderMoney = null;
    target.rlAli = null;
    target.rlWeixin = null;
    target.rlBigPay = null;
    target.checkBoxAli = null;
    target.checkBoxWeiXin = null;
    target.checkBoxBigPay = null;
    target.rlChooseCoupon = null;
    target.tvCoupon = null;

    // Detaching the listener drops its reference to the cleared activity.
    tvRightBuyView.setOnClickListener(null);
    tvRightBuyView = null;
  }
}
