/*
 * Binds each annotated view field of GoodsOrderDetailActivity to the view with its id, and later
 * clears those fields. The constructor looks each view up once in a source view and writes it into
 * the activity's field; unbind nulls the same fields so the activity no longer holds its views. A
 * binding instance may be unbound only once.
 */
package com.welrotro.app.goods.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class GoodsOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private GoodsOrderDetailActivity target;

  @UiThread
  public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target) {
    // With only an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target, View source) {
    // Stored so unbind can reach the same activity.
    this.target = target;

    // Each lookup fails at once if the id is not found or the view is not of the given class; the
    // quoted field name appears in that error message.
    target.tvManJ = Utils.findRequiredViewAsType(source, R.id.tv_man_j, "field 'tvManJ'", TextView.class);
    target.tvYouH = Utils.findRequiredViewAsType(source, R.id.tv_you_h, "field 'tvYouH'", TextView.class);
    target.tvBzShop = Utils.findRequiredViewAsType(source, R.id.tv_bz_shop, "field 'tvBzShop'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvinceAndArea, "field 'tvProvince'", TextView.class);
    target.tvDetailArea = Utils.findRequiredViewAsType(source, R.id.tvDetailArea, "field 'tvDetailArea'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tvContactPhone, "field 'tvContactPhone'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.rvGoodsOrder = Utils.findRequiredViewAsType(source, R.id.rvGoodsOrder, "field 'rvGoodsOrder'", RecyclerView.class);
    target.tvPayCode = Utils.findRequiredViewAsType(source, R.id.tvPayCode, "field 'tvPayCode'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.tvRight0 = Utils.findRequiredViewAsType(source, R.id.tv_right0, "field 'tvRight0'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.llPayTime, "field 'llPayTime'", LinearLayout.class);
    // This field is declared as a plain View, so it is looked up without a type cast.
    target.llBottomOperation = Utils.findRequiredView(source, R.id.llBottomOperation, "field 'llBottomOperation'");
    target.llPayCode = Utils.findRequiredViewAsType(source, R.id.llPayCode, "field 'llPayCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    // Nulling every view field lets the views be released even while the activity object is still
    // referenced.
    target.tvManJ = null;
    target.tvYouH = null;
    target.tvBzShop = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvProvince = null;
    target.tvDetailArea = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvFreight = null;
    target.tvTotalPrice = null;
    target.tvCreateTime = null;
    target.tvOrderCode = null;
    target.rvGoodsOrder = null;
    target.tvPayCode = null;
    target.tvPayTime = null;
    target.tvRight1 = null;
    target.tvRight0 = null;
    target.llPayTime = null;
    target.llBottomOperation = null;
    target.llPayCode = null;
  }
}
