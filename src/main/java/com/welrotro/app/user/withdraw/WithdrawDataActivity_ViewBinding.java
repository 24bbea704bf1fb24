/*
 * Connects WithdrawDataActivity's view fields to the views in its layout and later releases them.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root, looks up each id and assigns the view to its field. unbind nulls the
 * same six fields and clears target, so a second call throws.
 */
package com.welrotro.app.user.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawDataActivity_ViewBinding implements Unbinder {
  private WithdrawDataActivity target;

  @UiThread
  public WithdrawDataActivity_ViewBinding(WithdrawDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDataActivity_ViewBinding(WithdrawDataActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted field name appears
    // in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mall_rv_goods, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvAddAccount = Utils.findRequiredViewAsType(source, R.id.tvOperation, "field 'tvAddAccount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llWithdrawNoSet = Utils.findRequiredViewAsType(source, R.id.llWithdrawNoSet, "field 'llWithdrawNoSet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling it lets the fields be cleared while a repeated
    // unbind is rejected.
    WithdrawDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ivBack = null;
    target.tvAddAccount = null;
    target.tvTitle = null;
    target.llWithdrawNoSet = null;
  }
}
