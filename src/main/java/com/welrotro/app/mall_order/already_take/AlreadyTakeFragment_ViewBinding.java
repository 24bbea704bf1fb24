/*
 * Connects AlreadyTakeFragment's annotated fields to views in its inflated layout and wires
 * tvDataResultCommit's click to onClickDataRefresh; unbind reverses this so the fragment keeps no
 * view references.
 */
package com.welrotro.app.mall_order.already_take;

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

public class AlreadyTakeFragment_ViewBinding implements Unbinder {
  private AlreadyTakeFragment target;

  private View tvDataResultCommitView;

  @UiThread
  public AlreadyTakeFragment_ViewBinding(final AlreadyTakeFragment target, View source) {
    this.target = target;

    View view;
    // findRequired calls throw if an id is missing from source, with a message that names the
    // field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvTakePay = Utils.findRequiredViewAsType(source, R.id.rvTakePay, "field 'rvTakePay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
    target.tvDataResultCommit = Utils.castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    // The clicked view is kept so that unbind can remove its listener later.
    tvDataResultCommitView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // starts one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDataRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyTakeFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvTakePay = null;
    target.tvDataResultCommit = null;

    tvDataResultCommitView.setOnClickListener(null);
    tvDataResultCommitView = null;
  }
}
