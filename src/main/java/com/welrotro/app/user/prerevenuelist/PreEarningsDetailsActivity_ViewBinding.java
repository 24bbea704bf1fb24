/*
 * Binds the back icon, title, summary text and detail RecyclerView of a PreEarningsDetailsActivity
 * to its fields, and clears them on unbind. Lookups throw if a view id is missing or if the view
 * has the wrong class.
 */
package com.welrotro.app.user.prerevenuelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class PreEarningsDetailsActivity_ViewBinding implements Unbinder {
  private PreEarningsDetailsActivity target;

  @UiThread
  public PreEarningsDetailsActivity_ViewBinding(PreEarningsDetailsActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreEarningsDetailsActivity_ViewBinding(PreEarningsDetailsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvGrandPre = Utils.findRequiredViewAsType(source, R.id.tv_grand_pre, "field 'tvGrandPre'", TextView.class);
    target.rlDetailList = Utils.findRequiredViewAsType(source, R.id.rl_detail_list, "field 'rlDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreEarningsDetailsActivity target = this.target;
    // Calling unbind twice throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvGrandPre = null;
    target.rlDetailList = null;
  }
}
