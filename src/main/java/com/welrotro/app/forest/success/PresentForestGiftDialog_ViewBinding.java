/*
 * Binds ivGift of PresentForestGiftDialog and wires the close, present and share buttons to its
 * three click methods. Each click goes through DebouncingOnClickListener, which drops rapid
 * repeated taps so a handler is not run twice in a row. The clicked views are kept in fields so
 * unbind can detach their listeners, and unbind can run only once. The one-argument constructor
 * searches from the dialog window's decor view, so the content layout must already be set.
 */
package com.welrotro.app.forest.success;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class PresentForestGiftDialog_ViewBinding implements Unbinder {
  private PresentForestGiftDialog target;

  private View viewClose;

  private View viewRightPresent;

  private View viewRightShare;

  @UiThread
  public PresentForestGiftDialog_ViewBinding(PresentForestGiftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentForestGiftDialog_ViewBinding(final PresentForestGiftDialog target, View source) {
    this.target = target;

    View view;
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    // The description string is used in the error message thrown when the required view is
    // missing.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRightPresent, "method 'onClickRightPresent'");
    viewRightPresent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightPresent();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRightShare, "method 'onClickRightShare'");
    viewRightShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentForestGiftDialog target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // handlers.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRightPresent.setOnClickListener(null);
    viewRightPresent = null;
    viewRightShare.setOnClickListener(null);
    viewRightShare = null;
  }
}
