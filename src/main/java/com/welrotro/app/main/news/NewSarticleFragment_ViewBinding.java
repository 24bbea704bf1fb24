/*
 * Binds NewSarticleFragment's three views from the inflated layout and clears them again.
 * findRequiredViewAsType looks up each view by id and casts it to the field's type, and unbind
 * nulls the same fields.
 */
package com.welrotro.app.main.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewSarticleFragment_ViewBinding implements Unbinder {
  private NewSarticleFragment target;

  @UiThread
  public NewSarticleFragment_ViewBinding(NewSarticleFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
    target.tvDataResultCommit = Utils.findRequiredViewAsType(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSarticleFragment target = this.target;
    // Unbinding twice is an error: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree.
    target.refreshLayout = null;
    target.rvNews = null;
    target.tvDataResultCommit = null;
  }
}
