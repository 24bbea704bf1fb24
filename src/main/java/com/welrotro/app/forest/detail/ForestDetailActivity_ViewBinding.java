/*
 * Binds the view fields of ForestDetailActivity to their layout ids and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the search root.
 * The two-argument constructor looks up each id under the given root and casts the view to the
 * field's type. unbind sets every bound field to null and drops its target, so it can be called
 * only once per binding.
 */
package com.welrotro.app.forest.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.welrotro.app.widget.ProgressWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForestDetailActivity_ViewBinding implements Unbinder {
  private ForestDetailActivity target;

  @UiThread
  public ForestDetailActivity_ViewBinding(ForestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForestDetailActivity_ViewBinding(ForestDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes its field name, so a view that is missing or has the wrong type is
    // reported by that field name.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRightBuy = Utils.findRequiredViewAsType(source, R.id.tvRightBuy, "field 'tvRightBuy'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ProgressWebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDataResultCommit = Utils.findRequiredViewAsType(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    target.rl_kj = Utils.findRequiredViewAsType(source, R.id.rl_kj, "field 'rl_kj'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForestDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightBuy = null;
    target.mWebView = null;
    target.refreshLayout = null;
    target.tvDataResultCommit = null;
    target.rl_kj = null;
  }
}
