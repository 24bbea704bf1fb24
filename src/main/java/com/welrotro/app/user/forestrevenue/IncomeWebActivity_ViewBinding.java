/*
 * Connects IncomeWebActivity's two @BindView fields, the web view and the back icon, to views
 * found by id. unbind sets them back to null. A missing view or a view of the wrong type throws
 * while binding.
 */
package com.welrotro.app.user.forestrevenue;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.welrotro.app.widget.NestedScrollWebView;

public class IncomeWebActivity_ViewBinding implements Unbinder {
  private IncomeWebActivity target;

  @UiThread
  public IncomeWebActivity_ViewBinding(IncomeWebActivity target) {
    // Uses the window's decor view so that both ids in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeWebActivity_ViewBinding(IncomeWebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", NestedScrollWebView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeWebActivity target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.ivBack = null;
  }
}
