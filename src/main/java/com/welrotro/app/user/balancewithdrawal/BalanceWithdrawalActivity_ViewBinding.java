/*
 * Binds the nine view fields of BalanceWithdrawalActivity to views found by id and sets them to
 * null on unbind. Each lookup throws, naming the field, when the id is absent or the view has
 * another type, so the activity's layout must contain all nine ids.
 */
package com.welrotro.app.user.balancewithdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class BalanceWithdrawalActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawalActivity target;

  @UiThread
  public BalanceWithdrawalActivity_ViewBinding(BalanceWithdrawalActivity target) {
    // The one-argument form looks up views in the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceWithdrawalActivity_ViewBinding(BalanceWithdrawalActivity target, View source) {
    // The target is kept only so unbind can clear its fields later.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edtMoney, "field 'edtMoney'", AppCompatEditText.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvWithdrawName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_name, "field 'tvWithdrawName'", TextView.class);
    target.llCollectMoney = Utils.findRequiredViewAsType(source, R.id.ll_collect_money, "field 'llCollectMoney'", LinearLayout.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.tvWithdrawHelp = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_help, "field 'tvWithdrawHelp'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceWithdrawalActivity target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.ivBack = null;
    target.tvBalanceMoney = null;
    target.edtMoney = null;
    target.tvAllMoney = null;
    target.tvWithdrawName = null;
    target.llCollectMoney = null;
    target.llRecord = null;
    target.tvWithdrawHelp = null;
    target.tvSubmit = null;
  }
}
