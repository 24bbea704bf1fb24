/*
 * Connects HomeSpringGiftDialog to its views. It looks up the gift image by id and wires the close
 * and receive buttons to the dialog's click handlers through debouncing listeners. unbind reverses
 * this exactly once, clearing the field and both listeners; a second call throws
 * IllegalStateException.
 */
package com.welrotro.app.main.gift;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class HomeSpringGiftDialog_ViewBinding implements Unbinder {
  private HomeSpringGiftDialog target;

  private View ivCloseView;

  private View ivReceiveGiftView;

  @UiThread
  public HomeSpringGiftDialog_ViewBinding(HomeSpringGiftDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSpringGiftDialog_ViewBinding(final HomeSpringGiftDialog target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws, and the quoted text names the field in the error
    // message.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReceiveGift, "method 'onClickGetGift'");
    ivReceiveGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGetGift();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpringGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;

    // Removing the listeners drops their references to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivReceiveGiftView.setOnClickListener(null);
    ivReceiveGiftView = null;
  }
}
