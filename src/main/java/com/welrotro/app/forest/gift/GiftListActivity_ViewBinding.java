/*
 * Finds the five annotated views of GiftListActivity under a root view and assigns them to its
 * fields; unbind nulls them again. The one-argument constructor searches the window's decor view,
 * and an id that is missing or has the wrong view type makes the lookup throw.
 */
package com.welrotro.app.forest.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiftListActivity_ViewBinding implements Unbinder {
  private GiftListActivity target;

  @UiThread
  public GiftListActivity_ViewBinding(GiftListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftListActivity_ViewBinding(GiftListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    // The refresh layout field is bound to R.id.mall_refreshLayout, so the list layout must use
    // that id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDataResultCommit = Utils.findRequiredViewAsType(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListActivity target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be used.
    target.ivBack = null;
    target.tvTitle = null;
    target.rvGift = null;
    target.refreshLayout = null;
    target.tvDataResultCommit = null;
  }
}
