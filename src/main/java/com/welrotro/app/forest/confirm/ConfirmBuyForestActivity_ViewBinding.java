/*
 * Connects ConfirmBuyForestActivity's annotated fields to views found by id, and wires four views'
 * clicks to the activity's handler methods. It keeps those four views so that unbind can remove
 * their listeners. unbind then clears every bound field. Views are looked up from the root passed
 * in, or from the window's decor view, so the activity's layout must already be set when a binding
 * is built.
 */
package com.welrotro.app.forest.confirm;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class ConfirmBuyForestActivity_ViewBinding implements Unbinder {
  private ConfirmBuyForestActivity target;

  /**
   * One field for each click-bound view, kept only so unbind can detach its listener.
   */
  private View view7f0a0200;

  private View view7f0a079c;

  private View view7f0a01c7;

  private View view7f0a0551;

  @UiThread
  public ConfirmBuyForestActivity_ViewBinding(ConfirmBuyForestActivity target) {
    // Uses the window's decor view as the lookup root, so every id must already exist in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmBuyForestActivity_ViewBinding(final ConfirmBuyForestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvForestAge = Utils.findRequiredViewAsType(source, R.id.tvForestAge, "field 'tvForestAge'", TextView.class);
    target.tvForestName = Utils.findRequiredViewAsType(source, R.id.tvForestName, "field 'tvForestName'", TextView.class);
    target.mRvForestSpec = Utils.findRequiredViewAsType(source, R.id.mRvForestSpec, "field 'mRvForestSpec'", RecyclerView.class);
    target.mRvForestIncome = Utils.findRequiredViewAsType(source, R.id.mRvForestIncome, "field 'mRvForestIncome'", RecyclerView.class);
    target.etBuyCount = Utils.findRequiredViewAsType(source, R.id.etBuyCount, "field 'etBuyCount'", EditText.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cbAgreement, "field 'cbAgreement'", CheckBox.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tvSpecName, "field 'tvSpecName'", TextView.class);
    target.tvPriceFlag = Utils.findRequiredViewAsType(source, R.id.tvPriceFlag, "field 'tvPriceFlag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view7f0a0200 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run a
    // handler such as onClickRightBuy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterAgreement, "method 'onClickRegisterAgreement'");
    view7f0a079c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAgreement, "method 'onClickAgreement'");
    view7f0a01c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightBuy, "method 'onClickRightBuy'");
    view7f0a0551 = view;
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
    ConfirmBuyForestActivity target = this.target;
    // A second call to unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvForestAge = null;
    target.tvForestName = null;
    target.mRvForestSpec = null;
    target.mRvForestIncome = null;
    target.etBuyCount = null;
    target.cbAgreement = null;
    target.tvNotice = null;
    target.tvSpecName = null;
    target.tvPriceFlag = null;
    target.tvPrice = null;

    // Removing the listeners stops these views from keeping references to the activity after
    // unbinding.
    view7f0a0200.setOnClickListener(null);
    view7f0a0200 = null;
    view7f0a079c.setOnClickListener(null);
    view7f0a079c = null;
    view7f0a01c7.setOnClickListener(null);
    view7f0a01c7 = null;
    view7f0a0551.setOnClickListener(null);
    view7f0a0551 = null;
  }
}
