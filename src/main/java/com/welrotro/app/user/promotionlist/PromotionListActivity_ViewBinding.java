/*
 * Binds the five views that PromotionListActivity uses to its fields by resource id and clears
 * them on unbind. The one-argument constructor searches the activity's window decor view, and the
 * other searches any given root view. Each lookup is required and typed, so a missing id or a view
 * of another class fails during construction, and the message names the field.
 */
package com.welrotro.app.user.promotionlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class PromotionListActivity_ViewBinding implements Unbinder {
  private PromotionListActivity target;

  @UiThread
  public PromotionListActivity_ViewBinding(PromotionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionListActivity_ViewBinding(PromotionListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvShopGoods = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'mRvShopGoods'", RecyclerView.class);
    target.tvDataResultCommit = Utils.findRequiredViewAsType(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionListActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.ivBack = null;
    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRvShopGoods = null;
    target.tvDataResultCommit = null;
  }
}
