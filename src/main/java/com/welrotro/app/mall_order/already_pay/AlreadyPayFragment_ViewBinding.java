/*
 * Binds AlreadyPayFragment's refresh layout, list and empty-state text to layout views by id, and
 * routes taps on the empty-state text to onClickDataRefresh. The tapped view is kept so unbind can
 * detach its listener after clearing the fragment's fields. Unbind works once and throws on a
 * second call.
 */
package com.welrotro.app.mall_order.already_pay;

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

public class AlreadyPayFragment_ViewBinding implements Unbinder {
  private AlreadyPayFragment target;

  private View tvDataResultCommitView;

  @UiThread
  public AlreadyPayFragment_ViewBinding(final AlreadyPayFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvAlreadyPay = Utils.findRequiredViewAsType(source, R.id.rvAlreadyPay, "field 'rvAlreadyPay'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the error text names both if the
    // id is missing.
    View view = Utils.findRequiredView(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
    target.tvDataResultCommit = Utils.castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    // Kept because unbind nulls the fragment's field but still has to remove the listener from
    // this view.
    tvDataResultCommitView = view;
    // The debouncing listener drops a rapid repeat tap, so a quick double tap starts only one
    // refresh.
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
    AlreadyPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvAlreadyPay = null;
    target.tvDataResultCommit = null;

    tvDataResultCommitView.setOnClickListener(null);
    tvDataResultCommitView = null;
  }
}
