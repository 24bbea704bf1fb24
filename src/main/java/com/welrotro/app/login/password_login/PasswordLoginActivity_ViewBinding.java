/*
 * Links each @BindView field of PasswordLoginActivity to its view in the layout and clears those
 * links on unbind. The one-argument constructor searches the window decor view, and the
 * two-argument form searches a given root. Every one of the eleven lookups throws an exception
 * naming the field if its id is missing or its view has the wrong type, so a layout mismatch fails
 * at binding instead of leaving a null field.
 */
package com.welrotro.app.login.password_login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // The decor view spans the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.ivShowPassword, "field 'ivShowPassword'", AppCompatImageView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.tvForestPassword = Utils.findRequiredViewAsType(source, R.id.tvForestPassword, "field 'tvForestPassword'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    // This field is declared as a plain View, so findRequiredView is used without a type check or
    // cast.
    target.ivThirdPartLogin = Utils.findRequiredView(source, R.id.ivThirdPartLogin, "field 'ivThirdPartLogin'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    target.tvVerifyLogin = Utils.findRequiredViewAsType(source, R.id.tvVerifyLogin, "field 'tvVerifyLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references after unbinding.
    target.ivBack = null;
    target.edtPhone = null;
    target.edtPassword = null;
    target.ivShowPassword = null;
    target.tvRegister = null;
    target.tvForestPassword = null;
    target.btnLogin = null;
    target.ivThirdPartLogin = null;
    target.tvTitle = null;
    target.tvPrivacyPolicy = null;
    target.tvVerifyLogin = null;
  }
}
