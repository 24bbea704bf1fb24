/*
 * Connects ChooseCollectAccountDialog's three view fields and two click handlers by resource id,
 * searching from the dialog window's decor view, and undoes all of it in unbind. Lookups throw if
 * a required view is absent, so binding must come after setContentView.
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

public class ChooseCollectAccountDialog_ViewBinding implements Unbinder {
  private ChooseCollectAccountDialog target;

  /**
   * Close-icon view, kept so unbind can detach its listener.
   */
  private View view2131296602;

  /**
   * Add-account view, kept for the same reason.
   */
  private View view2131297098;

  @UiThread
  public ChooseCollectAccountDialog_ViewBinding(ChooseCollectAccountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCollectAccountDialog_ViewBinding(final ChooseCollectAccountDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutRefund, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvRefundAccount = Utils.findRequiredViewAsType(source, R.id.rvRefundAccount, "field 'rvRefundAccount'", RecyclerView.class);
    target.llWithdrawNoSet = Utils.findRequiredViewAsType(source, R.id.llWithdrawNoSet, "field 'llWithdrawNoSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCloseDialog, "method 'onClickCloseDialog'");
    view2131296602 = view;
    // Debouncing drops a repeat click that arrives right after an accepted one, so a double tap
    // runs the handler once.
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
    ChooseCollectAccountDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.rvRefundAccount = null;
    target.llWithdrawNoSet = null;

    // Listeners are cleared so the views stop calling into the dialog.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
  }
}
