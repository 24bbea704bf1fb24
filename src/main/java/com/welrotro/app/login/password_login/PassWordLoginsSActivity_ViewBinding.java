/*
 * Links each @BindView field of PassWordLoginsSActivity to its view in the layout and clears those
 * links on unbind. The one-argument constructor searches the activity's window decor view, while
 * the two-argument form searches any given root. Each lookup throws an exception naming the field
 * when the id is absent or the view has the wrong type. So a layout that drops one of the twelve
 * ids fails at binding instead of leaving a null field for the listeners.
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

public class PassWordLoginsSActivity_ViewBinding implements Unbinder {
  private PassWordLoginsSActivity target;

  @UiThread
  public PassWordLoginsSActivity_ViewBinding(PassWordLoginsSActivity target) {
    // The decor view holds the whole window, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordLoginsSActivity_ViewBinding(PassWordLoginsSActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.ivShowPassword, "field 'ivShowPassword'", AppCompatImageView.class);
    target.ivClearPhone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'ivClearPhone'", AppCompatImageView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.tvForestPassword = Utils.findRequiredViewAsType(source, R.id.tvForestPassword, "field 'tvForestPassword'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    // findRequiredView is used with no type argument because this field is declared as a plain
    // View, so no cast is needed.
    target.ivThirdPartLogin = Utils.findRequiredView(source, R.id.ivThirdPartLogin, "field 'ivThirdPartLogin'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    target.tvVerifyLogin = Utils.findRequiredViewAsType(source, R.id.tvVerifyLogin, "field 'tvVerifyLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassWordLoginsSActivity target = this.target;
    // A second unbind throws instead of running silently, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call is caught by the check above.
    this.target = null;

    // Setting each field to null drops the activity's references to its views, which keeps stale
    // views from being used after unbinding.
    target.ivBack = null;
    target.edtPhone = null;
    target.edtPassword = null;
    target.ivShowPassword = null;
    target.ivClearPhone = null;
    target.tvRegister = null;
    target.tvForestPassword = null;
    target.btnLogin = null;
    target.ivThirdPartLogin = null;
    target.tvTitle = null;
    target.tvPrivacyPolicy = null;
    target.tvVerifyLogin = null;
  }
}
