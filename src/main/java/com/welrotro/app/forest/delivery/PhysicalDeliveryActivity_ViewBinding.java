/*
 * Connects PhysicalDeliveryActivity's view fields to its layout and wires two click handlers. The
 * constructor looks up each view by id in the source view and assigns it to the matching field. It
 * attaches debounced listeners that call onClickRegisterAgreement and onClickAgreement. unbind
 * reverses this once: it clears the fields and listeners and drops the target, so the activity's
 * view fields hold views only between construction and unbind.
 */
package com.welrotro.app.forest.delivery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class PhysicalDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null here marks the bindings as already released.
   */
  private PhysicalDeliveryActivity target;

  /**
   * Kept so that unbind can detach the listener after the target's own field has been nulled.
   */
  private View viewRegisterAgreement;

  private View viewRlAgreement;

  @UiThread
  public PhysicalDeliveryActivity_ViewBinding(PhysicalDeliveryActivity target) {
    // With no source given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalDeliveryActivity_ViewBinding(PhysicalDeliveryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the source or the
    // view has a different type, so a layout that drops one of these ids fails at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etRefundCount = Utils.findRequiredViewAsType(source, R.id.etRefundCount, "field 'etRefundCount'", AppCompatEditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", AppCompatEditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", AppCompatEditText.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cbAgreement, "field 'cbAgreement'", CheckBox.class);
    target.tvRefundApplication = Utils.findRequiredViewAsType(source, R.id.tvRefundApplication, "field 'tvRefundApplication'", TextView.class);
    target.tvForestName = Utils.findRequiredViewAsType(source, R.id.tvForestName, "field 'tvForestName'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrentPrice, "field 'tvCurrentPrice'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tvBuyCount, "field 'tvBuyCount'", TextView.class);
    target.tvCurrentPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentPriceUnit, "field 'tvCurrentPriceUnit'", TextView.class);
    target.tvBuyCountUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyCountUnit, "field 'tvBuyCountUnit'", TextView.class);
    target.tvUnitDesc = Utils.findRequiredViewAsType(source, R.id.tvUnitDesc, "field 'tvUnitDesc'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    // Views with handlers are first found without a type, so that the same view can be cast into
    // the field and also take the listener; the description names the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tvRegisterAgreement, "field 'tvRegisterAgreement' and method 'onClickRegisterAgreement'");
    target.tvRegisterAgreement = Utils.castView(view, R.id.tvRegisterAgreement, "field 'tvRegisterAgreement'", TextView.class);
    viewRegisterAgreement = view;
    // Debounced, so a quick burst of taps leads to a single call of the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRegisterAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAgreement, "field 'rlAgreement' and method 'onClickAgreement'");
    target.rlAgreement = Utils.castView(view, R.id.rlAgreement, "field 'rlAgreement'", RelativeLayout.class);
    viewRlAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAgreement();
      }
    });
    target.tvRefundRule = Utils.findRequiredViewAsType(source, R.id.tvRefundRule, "field 'tvRefundRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalDeliveryActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no view references after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.etRefundCount = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.cbAgreement = null;
    target.tvRefundApplication = null;
    target.tvForestName = null;
    target.tvCurrentPrice = null;
    target.tvBuyCount = null;
    target.tvCurrentPriceUnit = null;
    target.tvBuyCountUnit = null;
    target.tvUnitDesc = null;
    target.tvRead = null;
    target.tvRegisterAgreement = null;
    target.rlAgreement = null;
    target.tvRefundRule = null;

    // Each listener refers to the activity through target, so removing them stops the two views
    // from keeping the activity reachable.
    viewRegisterAgreement.setOnClickListener(null);
    viewRegisterAgreement = null;
    viewRlAgreement.setOnClickListener(null);
    viewRlAgreement = null;
  }
}
