/*
 * Connects MallRevenueDetailsActivity's view fields to the views in its layout by id and clears
 * them again on unbind. The one-argument constructor binds against the window's decor view, and
 * each lookup requires the view to exist with the expected type.
 */
package com.welrotro.app.user.mallRevenueList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class MallRevenueDetailsActivity_ViewBinding implements Unbinder {
  private MallRevenueDetailsActivity target;

  @UiThread
  public MallRevenueDetailsActivity_ViewBinding(MallRevenueDetailsActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallRevenueDetailsActivity_ViewBinding(MallRevenueDetailsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvGrandPre = Utils.findRequiredViewAsType(source, R.id.tv_grand_pre, "field 'tvGrandPre'", TextView.class);
    target.rlDetailList = Utils.findRequiredViewAsType(source, R.id.rl_detail_list, "field 'rlDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallRevenueDetailsActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvGrandPre = null;
    target.rlDetailList = null;
  }
}
