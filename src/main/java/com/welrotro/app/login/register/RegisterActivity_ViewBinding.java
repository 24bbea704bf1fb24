/*
 * Connects RegisterActivity's view fields and two click handlers to its layout, and undoes the
 * link on unbind. The constructor finds each view by id and stores it in the matching activity
 * field. It attaches debouncing listeners that call onClickClearPhone and onClickBack. unbind
 * clears the fields and both listeners, and it may run only once.
 */
package com.welrotro.app.login.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses that null to reject a second call.
   */
  private RegisterActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View ivClearPhoneView;

  private View ivBackView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root for every lookup, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is absent or the view has another
    // type, so a layout mismatch surfaces at bind time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'etPhone'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'etVerifyCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.etRecommendPeople = Utils.findRequiredViewAsType(source, R.id.edt_recommend_people, "field 'etRecommendPeople'", EditText.class);
    target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edtInviteCode, "field 'edtInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onClickClearPhone'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    ivClearPhoneView = view;
    // A DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearPhone();
      }
    });
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    // The back arrow has no activity field; it is looked up only to wire onClickBack.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvSend = null;
    target.etVerifyCode = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.etRecommendPeople = null;
    target.edtInviteCode = null;
    target.ivClearPhone = null;
    target.rlCheck = null;
    target.checkBox = null;
    target.tvAgreement = null;
    target.btnRegister = null;
    target.tvPrivacyPolicy = null;

    // Removing the listeners stops these views from holding inner classes that reference the
    // activity.
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
