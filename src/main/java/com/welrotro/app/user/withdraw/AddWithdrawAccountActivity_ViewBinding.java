/*
 * Fills the twelve annotated view fields of the account form from a view tree by id and type.
 * unbind nulls each of them again and may run only once.
 */
package com.welrotro.app.user.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

/**
 * Hand-written in the generated form: wires AddWithdrawAccountActivity's annotated fields.
 */
public class AddWithdrawAccountActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; it is null afterwards.
   */
  private AddWithdrawAccountActivity target;

  @UiThread
  public AddWithdrawAccountActivity_ViewBinding(AddWithdrawAccountActivity target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWithdrawAccountActivity_ViewBinding(AddWithdrawAccountActivity target, View source) {
    // Lookups run in field order. The first missing or mistyped view throws and leaves the later
    // fields unset.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Field tvDelete is filled from the view with id tvOperation; the quoted name in the error
    // text is the field's name, not the id.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvOperation, "field 'tvDelete'", TextView.class);
    // The group and the bank button are bound separately, so the activity can listen to the group
    // and check the button directly.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rbBank = Utils.findRequiredViewAsType(source, R.id.rb_bank, "field 'rbBank'", RadioButton.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.edtBankSubName = Utils.findRequiredViewAsType(source, R.id.edt_bank_sub_name, "field 'edtBankSubName'", EditText.class);
    target.edtAccountCode = Utils.findRequiredViewAsType(source, R.id.edt_account_code, "field 'edtAccountCode'", EditText.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWithdrawAccountActivity target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvDelete = null;
    target.rgType = null;
    target.rbBank = null;
    target.llBank = null;
    target.tvBankName = null;
    target.edtBankSubName = null;
    target.edtAccountCode = null;
    target.edtUserName = null;
    target.edtMobile = null;
    target.btnSave = null;
  }
}
