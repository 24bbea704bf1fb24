/*
 * Connects ForestRevenueActivity's @BindView fields to views. The constructor looks up each id in
 * a source view and assigns the result to the matching activity field, and unbind sets those
 * fields back to null. Utils.findRequiredViewAsType throws if a view is missing or has another
 * type, and the quoted field name appears in the error message. The one-argument constructor uses
 * the window's decor view as the source.
 */
package com.welrotro.app.user.forestrevenue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForestRevenueActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; once it is null, the binding counts as cleared.
   */
  private ForestRevenueActivity target;

  @UiThread
  public ForestRevenueActivity_ViewBinding(ForestRevenueActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // reached. The layout must already be set for these lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForestRevenueActivity_ViewBinding(ForestRevenueActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here at binding time rather than later, when the
    // field is first used.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivSpread = Utils.findRequiredViewAsType(source, R.id.ivSpread, "field 'ivSpread'", ImageView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvTodayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings, "field 'tvTodayEarnings'", TextView.class);
    target.tvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'tvPre'", TextView.class);
    target.tvPreText = Utils.findRequiredViewAsType(source, R.id.tv_pre_text, "field 'tvPreText'", TextView.class);
    target.tvGrand = Utils.findRequiredViewAsType(source, R.id.tv_grand, "field 'tvGrand'", TextView.class);
    target.tvGrandText = Utils.findRequiredViewAsType(source, R.id.tv_grand_text, "field 'tvGrandText'", TextView.class);
    target.tvGrandPre = Utils.findRequiredViewAsType(source, R.id.tv_grand_pre, "field 'tvGrandPre'", TextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tvGrandTotal'", TextView.class);
    target.mineRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_refreshLayout, "field 'mineRefreshLayout'", SmartRefreshLayout.class);
    target.rlForestPre = Utils.findRequiredViewAsType(source, R.id.rl_forest_pre, "field 'rlForestPre'", RecyclerView.class);
    target.rlForestTotal = Utils.findRequiredViewAsType(source, R.id.rl_forest_total, "field 'rlForestTotal'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForestRevenueActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the view hierarchy.
    target.ivBack = null;
    target.ivSpread = null;
    target.tvToday = null;
    target.tvTodayEarnings = null;
    target.tvPre = null;
    target.tvPreText = null;
    target.tvGrand = null;
    target.tvGrandText = null;
    target.tvGrandPre = null;
    target.tvGrandTotal = null;
    target.mineRefreshLayout = null;
    target.rlForestPre = null;
    target.rlForestTotal = null;
  }
}
