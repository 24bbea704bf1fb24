/*
 * Attaches ChooseRefundAccountDialog's three view fields and its close and add-account click
 * handlers, searching from the window's decor view, and detaches them in unbind. Because each
 * lookup is required, the content view must already be set when this runs.
 */
package com.welrotro.app.forest.refund.refund_account;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseRefundAccountDialog_ViewBinding implements Unbinder {
  private ChooseRefundAccountDialog target;

  /**
   * Close-icon view, held so unbind can remove its listener.
   */
  private View view2131296602;

  /**
   * Add-account view, held for the same purpose.
   */
  private View view2131297098;

  @UiThread
  public ChooseRefundAccountDialog_ViewBinding(ChooseRefundAccountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRefundAccountDialog_ViewBinding(final ChooseRefundAccountDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutRefund, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvRefundAccount = Utils.findRequiredViewAsType(source, R.id.rvRefundAccount, "field 'rvRefundAccount'", RecyclerView.class);
    target.llWithdrawNoSet = Utils.findRequiredViewAsType(source, R.id.llWithdrawNoSet, "field 'llWithdrawNoSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCloseDialog, "method 'onClickCloseDialog'");
    view2131296602 = view;
    // Debouncing ignores a click that follows too soon after an accepted one, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddAccount, "method 'onClickAddCount'");
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddCount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRefundAccountDialog target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvRefundAccount = null;
    target.llWithdrawNoSet = null;

    // Removing the listeners stops the views from calling back into the dialog.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
  }
}
