/*
 * Binds the confirm dialog's two rows and two check boxes to its fields and routes the tv_yes
 * click to onClickAddCount through a debounced listener. unbind nulls those fields, detaches that
 * listener and throws if it is called a second time.
 */
package com.welrotro.app.forest.assets.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class DeliveryPopupDialog_ViewBinding implements Unbinder {
  private DeliveryPopupDialog target;

  private View tvYesView;

  /**
   * Uses the dialog window's decor view as the search root, so it only finds the views once the
   * content layout is set; the dialog binds right after setContentView.
   */
  @UiThread
  public DeliveryPopupDialog_ViewBinding(DeliveryPopupDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryPopupDialog_ViewBinding(final DeliveryPopupDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids, or with a different view type
    // there, fails when the binding is made.
    target.rlAli = Utils.findRequiredViewAsType(source, R.id.rlAli, "field 'rlAli'", LinearLayout.class);
    target.rlWeixin = Utils.findRequiredViewAsType(source, R.id.rlWeiXin, "field 'rlWeixin'", LinearLayout.class);
    target.checkBoxAli = Utils.findRequiredViewAsType(source, R.id.checkboxAli, "field 'checkBoxAli'", CheckBox.class);
    target.checkBoxWeiXin = Utils.findRequiredViewAsType(source, R.id.cbWeiXin, "field 'checkBoxWeiXin'", CheckBox.class);
    View view;
    // The confirm view gets only a click binding and no field; its reference is kept here so
    // unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onClickAddCount'");
    tvYesView = view;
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
    // Nulling the target before clearing is what makes a second unbind throw rather than run
    // twice.
    DeliveryPopupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAli = null;
    target.rlWeixin = null;
    target.checkBoxAli = null;
    target.checkBoxWeiXin = null;

    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
