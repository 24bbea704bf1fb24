/*
 * Finds each annotated view of GiftDetailActivity under a root view and assigns it to the matching
 * field, and unbind clears those fields again. The one-argument constructor uses the activity
 * window's decor view as the root, so it only works once the content view is in place. Every
 * lookup is required: a missing id, or a view of another type, makes findRequiredViewAsType throw
 * with the quoted field name in its message.
 */
package com.welrotro.app.forest.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which marks the binding as
   * used up.
   */
  private GiftDetailActivity target;

  @UiThread
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    // Passes the window's decor view, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvForestAge = Utils.findRequiredViewAsType(source, R.id.tvForestAge, "field 'tvForestAge'", TextView.class);
    // The gift name field is looked up under R.id.tvUserName, so the layout must have a TextView
    // with that id, not one named after the field.
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvGiftName'", TextView.class);
    target.tvGiftPrice = Utils.findRequiredViewAsType(source, R.id.tvGiftPrice, "field 'tvGiftPrice'", TextView.class);
    target.tvGifPriceExplain = Utils.findRequiredViewAsType(source, R.id.tvGifPriceExplain, "field 'tvGifPriceExplain'", TextView.class);
    target.tvGiftNumExplain = Utils.findRequiredViewAsType(source, R.id.tvGiftNumExplain, "field 'tvGiftNumExplain'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tvGiftNum, "field 'tvGiftNum'", TextView.class);
    target.tvGiftFromExplain = Utils.findRequiredViewAsType(source, R.id.tvGiftFromExplain, "field 'tvGiftFromExplain'", TextView.class);
    target.tvGiftFrom = Utils.findRequiredViewAsType(source, R.id.tvGiftFrom, "field 'tvGiftFrom'", TextView.class);
    target.tvGiftMobileExplain = Utils.findRequiredViewAsType(source, R.id.tvGiftMobileExplain, "field 'tvGiftMobileExplain'", TextView.class);
    target.tvGiftMobile = Utils.findRequiredViewAsType(source, R.id.tvGiftMobile, "field 'tvGiftMobile'", TextView.class);
    target.tvGiftGetTimeExplain = Utils.findRequiredViewAsType(source, R.id.tvGiftGetTimeExplain, "field 'tvGiftGetTimeExplain'", TextView.class);
    target.tvGiftGetTime = Utils.findRequiredViewAsType(source, R.id.tvGiftGetTime, "field 'tvGiftGetTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDetailActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the activity must not
    // use them after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvForestAge = null;
    target.tvGiftName = null;
    target.tvGiftPrice = null;
    target.tvGifPriceExplain = null;
    target.tvGiftNumExplain = null;
    target.tvGiftNum = null;
    target.tvGiftFromExplain = null;
    target.tvGiftFrom = null;
    target.tvGiftMobileExplain = null;
    target.tvGiftMobile = null;
    target.tvGiftGetTimeExplain = null;
    target.tvGiftGetTime = null;
  }
}
