/*
 * Binds MyBeansActivity's annotated view fields by finding each id under a root view and casting
 * it to the field's type, and sets them to null on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it needs the layout set first. The target is cleared before
 * the fields, so a second unbind throws IllegalStateException.
 */
package com.welrotro.app.mybeans.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class MyBeansActivity_ViewBinding implements Unbinder {
  private MyBeansActivity target;

  @UiThread
  public MyBeansActivity_ViewBinding(MyBeansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBeansActivity_ViewBinding(MyBeansActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes binding fail here instead of leaving a null
    // field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvBeansNum = Utils.findRequiredViewAsType(source, R.id.tv_beans_num, "field 'tvBeansNum'", TextView.class);
    target.tvGiveAway = Utils.findRequiredViewAsType(source, R.id.tv_give_away, "field 'tvGiveAway'", TextView.class);
    target.mRvMyBeans = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'mRvMyBeans'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvDataResultCommit = Utils.findRequiredViewAsType(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBeansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBeansNum = null;
    target.tvGiveAway = null;
    target.mRvMyBeans = null;
    target.mSwipeRefreshLayout = null;
    target.tvDataResultCommit = null;
  }
}
