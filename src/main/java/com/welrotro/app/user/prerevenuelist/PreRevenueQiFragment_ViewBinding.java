/*
 * ButterKnife view binding for PreRevenueQiFragment: it fills the three view fields from the
 * fragment's view and routes clicks on the empty-result view to onClickDataRefresh; unbind
 * reverses both.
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

public class PreRevenueQiFragment_ViewBinding implements Unbinder {
  private PreRevenueQiFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been cleared.
   */
  private View tvDataResultCommitView;

  @UiThread
  public PreRevenueQiFragment_ViewBinding(final PreRevenueQiFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The message names both the field and the click method because this one view serves both; a
    // missing id fails here.
    view = Utils.findRequiredView(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
    target.tvDataResultCommit = Utils.castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    tvDataResultCommitView = view;
    // DebouncingOnClickListener drops clicks that arrive before the first has been handled, so a
    // double tap starts only one refresh.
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
    PreRevenueQiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
    target.tvDataResultCommit = null;

    tvDataResultCommitView.setOnClickListener(null);
    tvDataResultCommitView = null;
  }
}
