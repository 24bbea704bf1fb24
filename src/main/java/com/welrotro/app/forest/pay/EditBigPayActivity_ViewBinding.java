/*
 * Attaches EditBigPayActivity's annotated fields to views found under a root view and wires its
 * click handlers; unbind reverses both. The one-argument constructor uses the window's decor view
 * as that root, so it works only once the activity's content is set. Each lookup fails when the
 * view is absent or of another type, with the quoted text naming the field or method. Clicks go
 * through ButterKnife's debouncing listener, which filters rapid repeat clicks before calling the
 * activity method.
 */
package com.welrotro.app.forest.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class EditBigPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks bindings that were already released.
   */
  private EditBigPayActivity target;

  /**
   * Each of these fields keeps one view that got a click listener here, so unbind can remove that
   * listener later.
   */
  private View view7f09017d;

  private View view7f0904a8;

  private View view7f0904aa;

  private View view7f0904a9;

  private View view7f0904a7;

  private View view7f0903d4;

  @UiThread
  public EditBigPayActivity_ViewBinding(EditBigPayActivity target) {
    // Uses the whole window as the search root, so every id below must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBigPayActivity_ViewBinding(final EditBigPayActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one call; a missing view or wrong type fails here rather than on first
    // use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyBankAccount = Utils.findRequiredViewAsType(source, R.id.tvCompanyBankAccount, "field 'tvCompanyBankAccount'", TextView.class);
    target.tvCompanyBank = Utils.findRequiredViewAsType(source, R.id.tvCompanyBank, "field 'tvCompanyBank'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tvOperation, "field 'tvOperation'", TextView.class);
    target.tvTransferCommitTitle = Utils.findRequiredViewAsType(source, R.id.tvTransferCommitTitle, "field 'tvTransferCommitTitle'", TextView.class);
    target.tvTransferCommitDetail = Utils.findRequiredViewAsType(source, R.id.tvTransferCommitDetail, "field 'tvTransferCommitDetail'", TextView.class);
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tvCompanyNum, "field 'tvCompanyNum'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etUserBankAccount = Utils.findRequiredViewAsType(source, R.id.etUserBankAccount, "field 'etUserBankAccount'", EditText.class);
    target.etUserBankName = Utils.findRequiredViewAsType(source, R.id.etUserBankName, "field 'etUserBankName'", EditText.class);
    target.etUserContactPhone = Utils.findRequiredViewAsType(source, R.id.etUserContactPhone, "field 'etUserContactPhone'", EditText.class);
    target.etUserRemark = Utils.findRequiredViewAsType(source, R.id.etUserRemark, "field 'etUserRemark'", EditText.class);
    // Found once as a plain view because the same view both fills a field and gets a listener; the
    // cast follows separately.
    view = Utils.findRequiredView(source, R.id.ivTransferSuccess, "field 'ivTransferSuccess' and method 'onClickTransferSuccess'");
    target.ivTransferSuccess = Utils.castView(view, R.id.ivTransferSuccess, "field 'ivTransferSuccess'", AppCompatImageView.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTransferSuccess();
      }
    });
    // No cast needed, since the activity declares this field as a plain View.
    target.viewHeightBlackBg = Utils.findRequiredView(source, R.id.viewHeightBlackBg, "field 'viewHeightBlackBg'");
    // The four guide overlays are bound the same way. Each click calls the matching step method,
    // which moves the guide one step forward.
    view = Utils.findRequiredView(source, R.id.viewBigPayOne, "field 'viewBigPayOne' and method 'onClickBigPayOne'");
    target.viewBigPayOne = view;
    view7f0904a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBigPayOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBigPayTwo, "field 'viewBigPayTwo' and method 'onClickBigPayTwo'");
    target.viewBigPayTwo = view;
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBigPayTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBigPayThree, "field 'viewBigPayThree' and method 'onClickBigPayThree'");
    target.viewBigPayThree = view;
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBigPayThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBigPayFour, "field 'viewBigPayFour' and method 'onClickBigPayFour'");
    target.viewBigPayFour = view;
    view7f0904a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBigPayFour();
      }
    });
    // Found as a NestedScrollView because the activity calls fullScroll and sets touch listeners
    // on it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The submit button has no field in the activity; only this binding keeps it, for clearing the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvRightBuy, "method 'onClickRightBuy'");
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBigPayActivity target = this.target;
    // A second unbind throws. The target is cleared before the field work, so a repeat call fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding; any later use of
    // them fails.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCompanyName = null;
    target.tvCompanyBankAccount = null;
    target.tvCompanyBank = null;
    target.tvPayMoney = null;
    target.tvOperation = null;
    target.tvTransferCommitTitle = null;
    target.tvTransferCommitDetail = null;
    target.tvCompanyNum = null;
    target.etUserName = null;
    target.etUserBankAccount = null;
    target.etUserBankName = null;
    target.etUserContactPhone = null;
    target.etUserRemark = null;
    target.ivTransferSuccess = null;
    target.viewHeightBlackBg = null;
    target.viewBigPayOne = null;
    target.viewBigPayTwo = null;
    target.viewBigPayThree = null;
    target.viewBigPayFour = null;
    target.scrollView = null;

    // Listeners are removed so the views no longer call back into the activity.
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f0904a8.setOnClickListener(null);
    view7f0904a8 = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f0904a7.setOnClickListener(null);
    view7f0904a7 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
