/*
 * Binds the activity's five annotated view fields to views found by id under a root view, and sets
 * them back to null on unbind. findRequiredViewAsType throws if an id is missing or its view has
 * the wrong type, naming the field in the message.
 */
package com.welrotro.app.login.bind.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class BindPhoneLoginActivity_ViewBinding implements Unbinder {
  private BindPhoneLoginActivity target;

  @UiThread
  public BindPhoneLoginActivity_ViewBinding(BindPhoneLoginActivity target) {
    // The one-argument form searches from the window's decor view, so the layout must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneLoginActivity_ViewBinding(BindPhoneLoginActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.btnBindPhone = Utils.findRequiredViewAsType(source, R.id.btnBindPhone, "field 'btnBindPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneLoginActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.edtPhone = null;
    target.edtVerifyCode = null;
    target.tvSend = null;
    target.btnBindPhone = null;
  }
}
