/*
 * Connects GoodsCartDialog's annotated fields and click handlers to views found under the dialog's
 * decor view, and undoes that wiring on unbind. The constructor assigns each view field, then
 * attaches listeners that forward clicks on the close, buy-now and add-to-cart views to the
 * matching dialog methods. It keeps the target and the three clicked views so unbind can null the
 * fields and detach the listeners; unbind works once.
 */
package com.welrotro.app.goods.detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrotro.app.R;
import com.welrotro.app.widget.AddAndSubViewUpgrade;

public class GoodsCartDialog_ViewBinding implements Unbinder {
  private GoodsCartDialog target;

  /**
   * Holds the close view so unbind can remove its listener; the next two fields do the same for
   * the buy-now and add-to-cart views.
   */
  private View view2131296602;

  private View view2131297236;

  private View view2131297099;

  @UiThread
  public GoodsCartDialog_ViewBinding(GoodsCartDialog target) {
    // Searches the window's decor view, so it must run after setContentView, as the
    // ButterKnife.bind(this) call in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCartDialog_ViewBinding(final GoodsCartDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than later.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", SimpleDraweeView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.viewAddMinus = Utils.findRequiredViewAsType(source, R.id.addAndSubView, "field 'viewAddMinus'", AddAndSubViewUpgrade.class);
    target.rlCartHeight = Utils.findRequiredViewAsType(source, R.id.dialog_rl_cart_height, "field 'rlCartHeight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCloseDialog, "method 'onClickCloseDialog'");
    view2131296602 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightBuy, "method 'onClickRightBuy'");
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRightBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddCart, "method 'onClickAddCart'");
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddCart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCartDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvScore = null;
    target.viewAddMinus = null;
    target.rlCartHeight = null;

    // Detaching each listener drops its reference to the dialog.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
  }
}
