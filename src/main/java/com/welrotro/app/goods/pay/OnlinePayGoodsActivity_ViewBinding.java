/*
 * Binds the activity's view fields to their layout views by id, and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument one looks up
 * each id under the given view and stores the typed view in the matching field. unbind clears the
 * target reference and every bound field, so the binding no longer holds the activity's views.
 */
package com.welrotro.app.goods.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class OnlinePayGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to spot a second call.
   */
  private OnlinePayGoodsActivity target;

  @UiThread
  public OnlinePayGoodsActivity_ViewBinding(OnlinePayGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlinePayGoodsActivity_ViewBinding(OnlinePayGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws for a missing id or a wrong view type. The quoted field name
    // in its message tells which binding failed.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlAli = Utils.findRequiredViewAsType(source, R.id.rlAli, "field 'rlAli'", RelativeLayout.class);
    target.rlWeiXin = Utils.findRequiredViewAsType(source, R.id.rlWeiXin, "field 'rlWeiXin'", RelativeLayout.class);
    target.checkBoxAli = Utils.findRequiredViewAsType(source, R.id.checkboxAli, "field 'checkBoxAli'", CheckBox.class);
    target.checkBoxWeiXin = Utils.findRequiredViewAsType(source, R.id.cbWeiXin, "field 'checkBoxWeiXin'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvRightPay = Utils.findRequiredViewAsType(source, R.id.tvRightPay, "field 'tvRightPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlinePayGoodsActivity target = this.target;
    // A second unbind throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be released even while the activity object itself is
    // still referenced.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlAli = null;
    target.rlWeiXin = null;
    target.checkBoxAli = null;
    target.checkBoxWeiXin = null;
    target.tvTotalPrice = null;
    target.tvRightPay = null;
  }
}
