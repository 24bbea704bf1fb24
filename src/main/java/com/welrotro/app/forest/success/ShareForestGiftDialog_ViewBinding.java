/*
 * Binds the gift image and QR ImageViews of ShareForestGiftDialog and wires its close button
 * through a debouncing click listener. The one-argument constructor searches from the dialog
 * window's decor view, so the layout must be set first. unbind clears the fields, detaches the
 * click listener, and throws if called a second time.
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

public class ShareForestGiftDialog_ViewBinding implements Unbinder {
  private ShareForestGiftDialog target;

  private View viewClose;

  @UiThread
  public ShareForestGiftDialog_ViewBinding(ShareForestGiftDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareForestGiftDialog_ViewBinding(final ShareForestGiftDialog target, View source) {
    this.target = target;

    View view;
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.ivForestGiftQR = Utils.findRequiredViewAsType(source, R.id.ivForestGiftQR, "field 'ivForestGiftQR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareForestGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.ivForestGiftQR = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
