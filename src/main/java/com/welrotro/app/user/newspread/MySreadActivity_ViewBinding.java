/*
 * Binds the activity's view fields to views found under a root, by default the window's decor
 * view, and clears them again on unbind.
 */
package com.welrotro.app.user.newspread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.youth.banner.Banner;

public class MySreadActivity_ViewBinding implements Unbinder {
  private MySreadActivity target;

  @UiThread
  public MySreadActivity_ViewBinding(MySreadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySreadActivity_ViewBinding(MySreadActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of another class, raises an error naming the
    // quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.mBanners = Utils.findRequiredViewAsType(source, R.id.mBanners, "field 'mBanners'", ImageView.class);
    target.rlPromoteList = Utils.findRequiredViewAsType(source, R.id.rl_promote_list, "field 'rlPromoteList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySreadActivity target = this.target;
    // A second unbind fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.ivBack = null;
    target.tvTitle = null;
    target.mBanner = null;
    target.mBanners = null;
    target.rlPromoteList = null;
  }
}
