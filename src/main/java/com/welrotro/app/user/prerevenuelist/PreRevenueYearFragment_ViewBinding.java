/*
 * Binds the fragment's refresh layout, list and empty-list prompt by view id, and sends taps on
 * the prompt to onClickDataRefresh. unbind undoes this by clearing the fields and removing the
 * click listener.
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

public class PreRevenueYearFragment_ViewBinding implements Unbinder {
  private PreRevenueYearFragment target;

  /**
   * Holds the prompt view so that unbind can remove its click listener.
   */
  private View view7f090377;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is not in the layout or the view
   * has a different type.
   */
  @UiThread
  public PreRevenueYearFragment_ViewBinding(final PreRevenueYearFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvCoupon, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit' and method 'onClickDataRefresh'");
    target.tvDataResultCommit = Utils.castView(view, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    view7f090377 = view;
    // DebouncingOnClickListener drops quick repeat taps, so one tap refreshes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDataRefresh();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreRevenueYearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
    target.tvDataResultCommit = null;

    view7f090377.setOnClickListener(null);
    view7f090377 = null;
  }
}
