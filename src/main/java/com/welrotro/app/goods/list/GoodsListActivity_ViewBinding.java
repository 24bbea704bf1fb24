/*
 * Binds the views of GoodsListActivity's layout to its fields by id, and clears them again on
 * unbind, as a ButterKnife Unbinder. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one searches any given root. Each lookup uses
 * Utils.findRequiredViewAsType, which throws with the quoted field name when the id is absent or
 * the view has another type.
 */
package com.welrotro.app.goods.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.mGoodsRv, "field 'mGoodsRv'", RecyclerView.class);
    target.tvDataResultCommit = Utils.findRequiredViewAsType(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.refreshLayout = null;
    target.mGoodsRv = null;
    target.tvDataResultCommit = null;
    target.ivCart = null;
    target.toolbar = null;
  }
}
