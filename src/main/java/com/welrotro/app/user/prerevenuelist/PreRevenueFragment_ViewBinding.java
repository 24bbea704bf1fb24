/*
 * Binds the refresh layout, list and retry text of a PreRevenueFragment to its fields, and routes
 * clicks on the retry text to onClickDataRefresh. The clicked view is kept so that unbind can
 * detach its listener as well as null the fields.
 */
package com.welrotro.app.user.prerevenuelist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreRevenueFragment_ViewBinding implements Unbinder {
  private PreRevenueFragment target;

  private View viewDataResultCommit;

  @UiThread
  public PreRevenueFragment_ViewBinding(final PreRevenueFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
    target.tvDataResultCommit = Utils.castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    viewDataResultCommit = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so rapid taps
    // start only one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDataRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreRevenueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
    target.tvDataResultCommit = null;

    // Detaches the click handler so the view no longer calls into the fragment after unbinding.
    viewDataResultCommit.setOnClickListener(null);
    viewDataResultCommit = null;
  }
}
