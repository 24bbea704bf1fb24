/*
 * Connects MallRevenueListActivity's view fields to the views in its layout by id and routes
 * clicks on the empty-state text to onClickDataRefresh. The view that holds the click listener is
 * kept in a field, so unbind can remove the listener and drop every reference to the activity's
 * views.
 */
package com.welrotro.app.user.mallRevenueList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallRevenueListActivity_ViewBinding implements Unbinder {
  private MallRevenueListActivity target;

  private View tvDataResultCommitView;

  @UiThread
  public MallRevenueListActivity_ViewBinding(MallRevenueListActivity target) {
    // Binding against the decor view lets lookups reach any id in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallRevenueListActivity_ViewBinding(final MallRevenueListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'recyclerView'", RecyclerView.class);
    // The message names both the field and the click method, because this single view serves both,
    // and a missing id breaks both bindings.
    view = Utils.findRequiredView(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
    target.tvDataResultCommit = Utils.castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    tvDataResultCommitView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap does not start two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDataRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallRevenueListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivDateSelect = null;
    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
    target.tvDataResultCommit = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // to the activity through its listener.
    tvDataResultCommitView.setOnClickListener(null);
    tvDataResultCommitView = null;
  }
}
