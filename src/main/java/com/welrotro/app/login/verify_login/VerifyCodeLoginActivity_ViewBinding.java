/*
 * Connects VerifyCodeLoginActivity's view fields to the views of its layout by id, and releases
 * them again. The constructor looks up each field once and fails at once if a required view is
 * missing or has another type. unbind then drops the target and nulls every field, and it may be
 * called only once.
 */
package com.welrotro.app.login.verify_login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

/**
 * 验证码登录
 */
public class VerifyCodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null means the bindings have been cleared.
   */
  private VerifyCodeLoginActivity target;

  @UiThread
  public VerifyCodeLoginActivity_ViewBinding(VerifyCodeLoginActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeLoginActivity_ViewBinding(VerifyCodeLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has the wrong type. A mismatched layout therefore fails here instead of later.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    target.tvPasswordLogin = Utils.findRequiredViewAsType(source, R.id.tvPasswordLogin, "field 'tvPasswordLogin'", TextView.class);
    // The field is a plain View, so no cast is made and any view type with this id is accepted.
    target.ivThirdPartLogin = Utils.findRequiredView(source, R.id.ivThirdPartLogin, "field 'ivThirdPartLogin'");
    target.ivClearPhone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'ivClearPhone'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeLoginActivity target = this.target;
    // A second call fails here, so the bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call. Nulling
    // the fields stops the activity from holding its views after unbind.
    this.target = null;

    target.ivBack = null;
    target.edtPhone = null;
    target.edtVerifyCode = null;
    target.tvSend = null;
    target.rlCheck = null;
    target.checkBox = null;
    target.tvAgreement = null;
    target.btnLogin = null;
    target.tvTitle = null;
    target.tvPrivacyPolicy = null;
    target.tvPasswordLogin = null;
    target.ivThirdPartLogin = null;
    target.ivClearPhone = null;
  }
}
