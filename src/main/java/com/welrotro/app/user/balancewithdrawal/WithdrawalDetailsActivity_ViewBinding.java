/*
 * Binds the withdrawal details screen's views to fields of WithdrawalDetailsActivity and clears
 * them again. The constructor finds each view by id under a source view and assigns it to the
 * matching field. unbind nulls the same fields and forgets the activity, so it can run once only.
 */
package com.welrotro.app.user.balancewithdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class WithdrawalDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, which requires the activity's content view to
   * be set first.
   */
  @UiThread
  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalDetailsActivity_ViewBinding(WithdrawalDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted field
    // name goes into that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlDetailList = Utils.findRequiredViewAsType(source, R.id.rl_detail_list, "field 'rlDetailList'", RecyclerView.class);
    target.tvWithdrawDescription = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_description, "field 'tvWithdrawDescription'", TextView.class);
    target.tvWithdrawMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_moneyShow, "field 'tvWithdrawMoneyShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDetailsActivity target = this.target;
    // Throws on a second call, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlDetailList = null;
    target.tvWithdrawDescription = null;
    target.tvWithdrawMoneyShow = null;
  }
}
