/*
 * Assigns HomeFragment's four layout view fields from the given root view when constructed, and
 * sets them back to null in unbind.
 */
package com.welrotro.app.main.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent from the view tree or the
    // view has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rvHome, "field 'rvHome'", RecyclerView.class);
    target.ivFloatGift = Utils.findRequiredViewAsType(source, R.id.ivFloatGift, "field 'ivFloatGift'", ImageView.class);
    target.toolBarHome = Utils.findRequiredView(source, R.id.toolBarHome, "field 'toolBarHome'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvHome = null;
    target.ivFloatGift = null;
    target.toolBarHome = null;
  }
}
