/*
 * Binds AddGiftActivity's annotated view fields in the Butterknife pattern. The one-argument
 * constructor searches the window's decor view, the two-argument one fills each field from the
 * given root, and unbind releases them. Binding has to run after the layout is set, or the
 * required lookups fail.
 */
package com.welrotro.app.forest.gift;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddGiftActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the binding as cleared.
   */
  private AddGiftActivity target;

  @UiThread
  public AddGiftActivity_ViewBinding(AddGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGiftActivity_ViewBinding(AddGiftActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class fails the bind
    // instead of leaving a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvForestName = Utils.findRequiredViewAsType(source, R.id.tvForestName, "field 'tvForestName'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrentPrice, "field 'tvCurrentPrice'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tvBuyCount, "field 'tvBuyCount'", TextView.class);
    target.etGiftCount = Utils.findRequiredViewAsType(source, R.id.etGiftCount, "field 'etGiftCount'", EditText.class);
    target.tvUnitDesc = Utils.findRequiredViewAsType(source, R.id.tvUnitDesc, "field 'tvUnitDesc'", TextView.class);
    target.tvRefundRule = Utils.findRequiredViewAsType(source, R.id.tvRefundRule, "field 'tvRefundRule'", TextView.class);
    target.edtFromPhone = Utils.findRequiredViewAsType(source, R.id.edtFromPhone, "field 'edtFromPhone'", EditText.class);
    // Ids and field names differ here: btn_search binds btnSearch, and tv_gift below binds
    // tvPresent.
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvPresent'", TextView.class);
    target.tvCurrentPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentPriceUnit, "field 'tvCurrentPriceUnit'", TextView.class);
    target.tvBuyCountUnit = Utils.findRequiredViewAsType(source, R.id.tvBuyCountUnit, "field 'tvBuyCountUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGiftActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the call one-shot before the fields are released.
    this.target = null;

    // Nulling every field drops the references to the views, so the activity no longer holds them
    // after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvForestName = null;
    target.tvCurrentPrice = null;
    target.tvBuyCount = null;
    target.etGiftCount = null;
    target.tvUnitDesc = null;
    target.tvRefundRule = null;
    target.edtFromPhone = null;
    target.btnSearch = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvPresent = null;
    target.tvCurrentPriceUnit = null;
    target.tvBuyCountUnit = null;
  }
}
