/*
 * Binds the activity's annotated view fields by looking up each resource id under a root view and
 * casting the result to the field's type. The single-argument constructor uses the window's decor
 * view as that root, so the layout must already be set or the required lookups fail. unbind clears
 * the fields again and may be called only once.
 */
package com.welrotro.app.login.reset_password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type fails at bind time, and the
    // quoted field name is used to describe the failure.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDefaultPhone = Utils.findRequiredViewAsType(source, R.id.tvDefaultPhone, "field 'tvDefaultPhone'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'etVerifyCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.btnChangePayPassword = Utils.findRequiredViewAsType(source, R.id.btn_change_pay_password, "field 'btnChangePayPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // cleared.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvDefaultPhone = null;
    target.tvSend = null;
    target.etVerifyCode = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.btnChangePayPassword = null;
  }
}
