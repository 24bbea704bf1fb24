/*
 * Connects the five views of the tree location screen to the activity's fields and clears them
 * again. The constructors look up each view by id under a root view, and unbind sets every field
 * back to null.
 */
package com.welrotro.app.forest.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class ForestMapActivity_ViewBinding implements Unbinder {
  private ForestMapActivity target;

  @UiThread
  public ForestMapActivity_ViewBinding(ForestMapActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForestMapActivity_ViewBinding(ForestMapActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted text names the
    // field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvForestName = Utils.findRequiredViewAsType(source, R.id.tvForestName, "field 'tvForestName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvCoordinate = Utils.findRequiredViewAsType(source, R.id.tvCoordinate, "field 'tvCoordinate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForestMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvForestName = null;
    target.tvAddress = null;
    target.tvCoordinate = null;
  }
}
