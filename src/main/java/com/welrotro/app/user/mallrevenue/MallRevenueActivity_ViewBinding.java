/*
 * Connects MallRevenueActivity's thirteen view fields to the views in its layout by id, and later
 * releases them. Construction looks up each view and assigns it to the matching field. unbind
 * drops the back reference and sets every field to null, so the activity no longer holds the
 * views.
 */
package com.welrotro.app.user.mallrevenue;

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

public class MallRevenueActivity_ViewBinding implements Unbinder {
  private MallRevenueActivity target;

  @UiThread
  public MallRevenueActivity_ViewBinding(MallRevenueActivity target) {
    // With no source given, the search starts from the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallRevenueActivity_ViewBinding(MallRevenueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the given class.
    // If the id is missing, it throws with the quoted field description in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.ivSpread = Utils.findRequiredViewAsType(source, R.id.ivSpread, "field 'ivSpread'", ImageView.class);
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
    MallRevenueActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields be cleared after the instance reference is gone.
    this.target = null;

    target.ivBack = null;
    target.tvToday = null;
    target.ivSpread = null;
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
