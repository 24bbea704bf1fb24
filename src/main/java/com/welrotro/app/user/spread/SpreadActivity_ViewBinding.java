/*
 * Connects SpreadActivity's view fields and click handlers to its layout. The constructors look up
 * each view by id in the source view and assign it to the matching field, then attach listeners
 * that call onClickBack and showBottomShareDialog. unbind undoes this once, clearing both the
 * fields and the listeners.
 */
package com.welrotro.app.user.spread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class SpreadActivity_ViewBinding implements Unbinder {
  private SpreadActivity target;

  private View view7f09014e;

  private View view7f090179;

  @UiThread
  public SpreadActivity_ViewBinding(SpreadActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpreadActivity_ViewBinding(final SpreadActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is a required one, so a layout that lacks any of these ids fails at binding time
    // and does not leave a null field.
    target.tvSpreadIncome = Utils.findRequiredViewAsType(source, R.id.tvSpreadIncome, "field 'tvSpreadIncome'", TextView.class);
    target.ivSpreadQRCode = Utils.findRequiredViewAsType(source, R.id.ivSpreadQRCode, "field 'ivSpreadQRCode'", ImageView.class);
    target.tvSpreadPhone = Utils.findRequiredViewAsType(source, R.id.tvSpreadPhone, "field 'tvSpreadPhone'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvShopGoods = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'mRvShopGoods'", RecyclerView.class);
    target.tvDataResultCommit = Utils.findRequiredViewAsType(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    target.tvSpreadCount = Utils.findRequiredViewAsType(source, R.id.tvSpreadCount, "field 'tvSpreadCount'", TextView.class);
    target.tvSpreadCode = Utils.findRequiredViewAsType(source, R.id.tvSpreadCode, "field 'tvSpreadCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    // The clicked views are kept so that unbind can detach their listeners.
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSpread, "method 'showBottomShareDialog'");
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBottomShareDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpreadActivity target = this.target;
    // A second call throws; clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpreadIncome = null;
    target.ivSpreadQRCode = null;
    target.tvSpreadPhone = null;
    target.mSwipeRefreshLayout = null;
    target.mRvShopGoods = null;
    target.tvDataResultCommit = null;
    target.tvSpreadCount = null;
    target.tvSpreadCode = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
  }
}
