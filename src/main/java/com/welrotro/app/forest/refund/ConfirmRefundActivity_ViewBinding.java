/*
 * Binds ConfirmRefundActivity's annotated view fields and click handlers to the inflated layout,
 * and clears them again. The constructor looks up each view by id and fails if a required view is
 * missing. It attaches debounced click listeners that call onClickBack, onClickRefundApplication
 * and onClickRefundAccount. The clicked views are kept in fields so unbind can detach their
 * listeners, and unbind may run only once per binding.
 */
package com.welrotro.app.forest.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class ConfirmRefundActivity_ViewBinding implements Unbinder {
  private ConfirmRefundActivity target;

  /**
   * The view wired to onClickBack, kept so unbind can remove its listener.
   */
  private View view7f09014e;

  /**
   * The view wired to onClickRefundApplication, kept for unbind.
   */
  private View view7f0903cf;

  /**
   * The view wired to onClickRefundAccount, kept for unbind.
   */
  private View view7f09027f;

  @UiThread
  public ConfirmRefundActivity_ViewBinding(ConfirmRefundActivity target) {
    // The window's decor view is the search root, so the activity's content must be set before it
    // binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmRefundActivity_ViewBinding(final ConfirmRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvForestName = Utils.findRequiredViewAsType(source, R.id.tvForestName, "field 'tvForestName'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrentPrice, "field 'tvCurrentPrice'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tvBuyCount, "field 'tvBuyCount'", TextView.class);
    target.etRefundCount = Utils.findRequiredViewAsType(source, R.id.etRefundCount, "field 'etRefundCount'", EditText.class);
    target.tvRefundRule = Utils.findRequiredViewAsType(source, R.id.tvRefundRule, "field 'tvRefundRule'", TextView.class);
    target.tvCurrentPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentPriceUnit, "field 'tvCurrentPriceUnit'", TextView.class);
    target.tvBuyCountUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyCountUnit, "field 'tvBuyCountUnit'", TextView.class);
    target.tvUnitDesc = Utils.findRequiredViewAsType(source, R.id.tvUnitDesc, "field 'tvUnitDesc'", TextView.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tvRefundAccount, "field 'tvRefundAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view7f09014e = view;
    // DebouncingOnClickListener keeps a quick second tap from running the handler again, so one
    // tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRefundApplication, "method 'onClickRefundApplication'");
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefundApplication();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRefundAccount, "method 'onClickRefundAccount'");
    view7f09027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefundAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmRefundActivity target = this.target;
    // Calling unbind again throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvForestName = null;
    target.tvCurrentPrice = null;
    target.tvBuyCount = null;
    target.etRefundCount = null;
    target.tvRefundRule = null;
    target.tvCurrentPriceUnit = null;
    target.tvBuyCountUnit = null;
    target.tvUnitDesc = null;
    target.tvRefundAccount = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // listener classes.
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
    view7f09027f.setOnClickListener(null);
    view7f09027f = null;
  }
}
