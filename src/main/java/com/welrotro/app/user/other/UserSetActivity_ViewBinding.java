/*
 * Connects the settings screen's title, back icon, version text and row containers to the fields
 * of a UserSetActivity, and releases them later. The constructor looks up every view once and
 * unbind clears them, so the two must be paired and unbind called only once.
 */
package com.welrotro.app.user.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class UserSetActivity_ViewBinding implements Unbinder {
  private UserSetActivity target;

  @UiThread
  public UserSetActivity_ViewBinding(UserSetActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetActivity_ViewBinding(UserSetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source hierarchy or if the view is not of
    // the requested class; the quoted field name goes into that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlAccountSafe = Utils.findRequiredViewAsType(source, R.id.rlAccountSafe, "field 'rlAccountSafe'", RelativeLayout.class);
    target.rlAboutUs = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    target.rl_feedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rl_feedback'", RelativeLayout.class);
    target.rlAgreement = Utils.findRequiredViewAsType(source, R.id.rl_agreement, "field 'rlAgreement'", RelativeLayout.class);
    target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rlUserPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.rlUserPrivacyPolicy, "field 'rlUserPrivacyPolicy'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSetActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlAccountSafe = null;
    target.rlAboutUs = null;
    target.rl_feedback = null;
    target.rlAgreement = null;
    target.rlVersion = null;
    target.tvVersion = null;
    target.rlUserPrivacyPolicy = null;
    target.ivBack = null;
  }
}
