/*
 * Binds LogisticalActivity's view fields. The constructors look up five views by id under a source
 * view and assign them to the activity, and unbind clears them again. The one-argument constructor
 * uses the window's decor view as the source.
 */
package com.welrotro.app.user.logistical;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class LogisticalActivity_ViewBinding implements Unbinder {
  private LogisticalActivity target;

  @UiThread
  public LogisticalActivity_ViewBinding(LogisticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticalActivity_ViewBinding(LogisticalActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type makes binding fail
    // instead of leaving a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.rvLogistical = Utils.findRequiredViewAsType(source, R.id.rvLogistical, "field 'rvLogistical'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticalActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvCode = null;
    target.rvLogistical = null;
  }
}
