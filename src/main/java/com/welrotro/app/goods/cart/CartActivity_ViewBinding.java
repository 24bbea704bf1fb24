/*
 * Wires CartActivity's view fields. The constructor looks up each bound id under a root view and
 * assigns the typed view to its field, and unbind sets every one of those fields to null and drops
 * the activity. Calling unbind a second time throws.
 */
package com.welrotro.app.goods.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared; a null value afterwards marks the binding as
   * released.
   */
  private CartActivity target;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field description goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvCartGoods = Utils.findRequiredViewAsType(source, R.id.rvCartGoods, "field 'rvCartGoods'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tvOperation, "field 'tvOperation'", TextView.class);
    target.btnOrder = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'btnOrder'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.rlTotalPrice = Utils.findRequiredViewAsType(source, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvPriceFlag = Utils.findRequiredViewAsType(source, R.id.tvPriceFlag, "field 'tvPriceFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind finds target already null and fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the following lines reset the fields through the
    // local copy.
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.rvCartGoods = null;
    target.mSmartRefreshLayout = null;
    target.tvOperation = null;
    target.btnOrder = null;
    target.btnDelete = null;
    target.rlTotalPrice = null;
    target.llSelectAll = null;
    target.checkBox = null;
    target.tvGoodsTotalPrice = null;
    target.tvScore = null;
    target.tvPriceFlag = null;
  }
}
