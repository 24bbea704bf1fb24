/*
 * Binds OrderCommitSuccessActivity's back arrow, back text and title fields to views under a root
 * view and clears them again. The one-argument constructor searches the window's decor view. Each
 * lookup fails when a view is missing or of another type. No click handlers are wired here; the
 * activity sets its own.
 */
package com.welrotro.app.forest.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class OrderCommitSuccessActivity_ViewBinding implements Unbinder {
  private OrderCommitSuccessActivity target;

  @UiThread
  public OrderCommitSuccessActivity_ViewBinding(OrderCommitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCommitSuccessActivity_ViewBinding(OrderCommitSuccessActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommitSuccessActivity target = this.target;
    // A second call throws, because the target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBack = null;
    target.tvTitle = null;
  }
}
