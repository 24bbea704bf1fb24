/*
 * Connects ZhuMuActivity's view fields to the views of its layout and later releases them. The
 * one-argument constructor passes the window's decor view as root to the two-argument one. That
 * constructor looks up each view by id under the root and stores it, cast to the field's type, in
 * the activity's field. unbind reverses this by dropping the activity reference and nulling every
 * field. The binding can be created only once the layout is in place, and it can be unbound only
 * once.
 */
package com.welrotro.app.forest.zhumu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class ZhuMuActivity_ViewBinding implements Unbinder {
  private ZhuMuActivity target;

  @UiThread
  public ZhuMuActivity_ViewBinding(ZhuMuActivity target) {
    // Using the decor view as root requires the activity's content view to be set already, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuMuActivity_ViewBinding(ZhuMuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when a view is missing or has
    // another type. A layout change therefore fails here rather than as a later null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlAli = Utils.findRequiredViewAsType(source, R.id.rlAli, "field 'rlAli'", LinearLayout.class);
    // The ids rlWeiXin and cbWeiXin differ from the field names rlWeixin and checkBoxWeiXin. The
    // id must match the layout, and the field name must match the activity.
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rlWeiXin, "field 'rlWeixin'", LinearLayout.class);
    target.checkBoxAli = Utils.findRequiredViewAsType(source, R.id.checkboxAli, "field 'checkBoxAli'", CheckBox.class);
    target.checkBoxWeiXin = Utils.findRequiredViewAsType(source, R.id.cbWeiXin, "field 'checkBoxWeiXin'", CheckBox.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tvOperation, "field 'tvOperation'", TextView.class);
    target.tvForestName = Utils.findRequiredViewAsType(source, R.id.tvForestName, "field 'tvForestName'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrentPrice, "field 'tvCurrentPrice'", TextView.class);
    target.tvCurrentPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentPriceUnit, "field 'tvCurrentPriceUnit'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tvBuyCount, "field 'tvBuyCount'", TextView.class);
    target.tvBuyCountUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyCountUnit, "field 'tvBuyCountUnit'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvLowestMu = Utils.findRequiredViewAsType(source, R.id.tv_lowest_mu, "field 'tvLowestMu'", TextView.class);
    target.tvRefundCount = Utils.findRequiredViewAsType(source, R.id.tvRefundCount, "field 'tvRefundCount'", TextView.class);
    target.tvZhumuNum = Utils.findRequiredViewAsType(source, R.id.tv_zhumu_num, "field 'tvZhumuNum'", TextView.class);
    target.tvSpreadPrice = Utils.findRequiredViewAsType(source, R.id.tv_spread_price, "field 'tvSpreadPrice'", TextView.class);
    target.tvRefundRule = Utils.findRequiredViewAsType(source, R.id.tvRefundRule, "field 'tvRefundRule'", TextView.class);
    target.tvRefundApplication = Utils.findRequiredViewAsType(source, R.id.tvRefundApplication, "field 'tvRefundApplication'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuMuActivity target = this.target;
    // A second unbind throws rather than silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    // After unbind, every bound field is null, so any later use of these views from the activity
    // would fail.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlAli = null;
    target.rlWeixin = null;
    target.checkBoxAli = null;
    target.checkBoxWeiXin = null;
    target.tvOperation = null;
    target.tvForestName = null;
    target.tvCurrentPrice = null;
    target.tvCurrentPriceUnit = null;
    target.tvBuyCount = null;
    target.tvBuyCountUnit = null;
    target.tvTotalPrice = null;
    target.tvLowestMu = null;
    target.tvRefundCount = null;
    target.tvZhumuNum = null;
    target.tvSpreadPrice = null;
    target.tvRefundRule = null;
    target.tvRefundApplication = null;
  }
}
