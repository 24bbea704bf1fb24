/*
 * Wires ConfirmGoodsOrderActivity's view fields to the views of its layout, and routes clicks on
 * the address area and the add-address text to the activity's handlers. The constructor looks up
 * each view by id under a root view, casts it to the field's type and stores it on the target.
 * unbind later clears those fields and detaches the two click listeners. The two clickable views
 * are also kept here, so they can still be reached after the target's fields are nulled. Binding
 * must happen after the activity's content is set, and unbind may run only once.
 */
package com.welrotro.app.goods.confirm;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConfirmGoodsOrderActivity_ViewBinding implements Unbinder {
  private ConfirmGoodsOrderActivity target;

  /**
   * Held so that unbind can remove the listener, because the listener captures the target
   * activity.
   */
  private View rlAddressContentView;

  private View tvAddHarvestAddressView;

  @UiThread
  public ConfirmGoodsOrderActivity_ViewBinding(ConfirmGoodsOrderActivity target) {
    // With no explicit root, the lookup searches the activity's whole window decor view, so every
    // id below must exist somewhere in the inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmGoodsOrderActivity_ViewBinding(final ConfirmGoodsOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvGoodsOrder = Utils.findRequiredViewAsType(source, R.id.rvGoodsOrder, "field 'rvGoodsOrder'", RecyclerView.class);
    // This view backs both a field and a click handler. It is found untyped first, then cast for
    // the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.rlAddressContent, "field 'rlAddressContent' and method 'onClickAddress'");
    target.rlAddressContent = Utils.castView(view, R.id.rlAddressContent, "field 'rlAddressContent'", RelativeLayout.class);
    rlAddressContentView = view;
    // The debouncing listener drops a click that follows right after another, so a quick repeat
    // tap does not run onClickAddress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_harvest_address, "field 'tvAddHarvestAddress' and method 'onClickAddHarvestAddress'");
    target.tvAddHarvestAddress = Utils.castView(view, R.id.tv_add_harvest_address, "field 'tvAddHarvestAddress'", TextView.class);
    tvAddHarvestAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddHarvestAddress();
      }
    });
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rlScore, "field 'rlScore'", RelativeLayout.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tvContactPhone, "field 'tvContactPhone'", TextView.class);
    // The field name and the layout id differ here, so a search for tvProvinceAndArea finds this
    // binding under tvProvince.
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvinceAndArea, "field 'tvProvince'", TextView.class);
    target.tvDetailArea = Utils.findRequiredViewAsType(source, R.id.tvDetailArea, "field 'tvDetailArea'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    target.llAllV = Utils.findRequiredViewAsType(source, R.id.ll_all_v, "field 'llAllV'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderTotalPrice, "field 'tvOrderTotalPrice'", TextView.class);
    target.etScore = Utils.findRequiredViewAsType(source, R.id.etScore, "field 'etScore'", EditText.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tvSubmitOrder = Utils.findRequiredViewAsType(source, R.id.tvSubmitOrder, "field 'tvSubmitOrder'", TextView.class);
    target.rlChooseCoupon = Utils.findRequiredViewAsType(source, R.id.rlChooseCoupon, "field 'rlChooseCoupon'", RelativeLayout.class);
    target.confirmOrderRefresh = Utils.findRequiredViewAsType(source, R.id.confirmOrderRefresh, "field 'confirmOrderRefresh'", SmartRefreshLayout.class);
    // Although they are named rlAli and rlWeixin, both are cast to LinearLayout, so changing those
    // layout elements to another view class makes the lookup throw.
    target.rlAli = Utils.findRequiredViewAsType(source, R.id.rlAli, "field 'rlAli'", LinearLayout.class);
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rlWeiXin, "field 'rlWeixin'", LinearLayout.class);
    target.checkBoxAli = Utils.findRequiredViewAsType(source, R.id.checkboxAli, "field 'checkBoxAli'", CheckBox.class);
    target.checkBoxWeiXin = Utils.findRequiredViewAsType(source, R.id.cbWeiXin, "field 'checkBoxWeiXin'", CheckBox.class);
    // The layout must supply an AppCompatEditText here, while etScore accepts any EditText.
    target.etRefundCount = Utils.findRequiredViewAsType(source, R.id.etRefundCount, "field 'etRefundCount'", AppCompatEditText.class);
    target.tvfullReducePrice = Utils.findRequiredViewAsType(source, R.id.tvfullReducePrice, "field 'tvfullReducePrice'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    target.ivWeiXin = Utils.findRequiredViewAsType(source, R.id.ivWeiXin, "field 'ivWeiXin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so a second call hits the null check and throws
    // instead of clearing the fields again.
    ConfirmGoodsOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after unbinding, and any
    // activity code that reads these fields afterwards sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.rvGoodsOrder = null;
    target.rlAddressContent = null;
    target.tvAddHarvestAddress = null;
    target.tvContactName = null;
    target.rlScore = null;
    target.tvContactPhone = null;
    target.tvProvince = null;
    target.tvDetailArea = null;
    target.rlAddress = null;
    target.llAllV = null;
    target.tvFreight = null;
    target.tvOrderTotalPrice = null;
    target.etScore = null;
    target.tvPayMoney = null;
    target.tvSubmitOrder = null;
    target.rlChooseCoupon = null;
    target.confirmOrderRefresh = null;
    target.rlAli = null;
    target.rlWeixin = null;
    target.checkBoxAli = null;
    target.checkBoxWeiXin = null;
    target.etRefundCount = null;
    target.tvfullReducePrice = null;
    target.tvCoupon = null;
    target.ivWeiXin = null;

    // The listeners are removed so the views no longer reference the activity, and then the held
    // views themselves are dropped.
    rlAddressContentView.setOnClickListener(null);
    rlAddressContentView = null;
    tvAddHarvestAddressView.setOnClickListener(null);
    tvAddHarvestAddressView = null;
  }
}
