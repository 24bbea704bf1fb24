/*
 * Connects the detail screen's fields to views found in a root view, and wires its two tab panels
 * to their click handlers. unbind reverses this by clearing every field and listener. It can run
 * only once per binding. The one-argument constructor uses the activity window's decor view as the
 * root.
 */
package com.welrotro.app.forest.assets.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrotro.app.R;

public class AssetDetailActivity_ViewBinding implements Unbinder {
  private AssetDetailActivity target;

  private View llKeView;

  private View llMuView;

  @UiThread
  public AssetDetailActivity_ViewBinding(AssetDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view, so every id is searched in
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetDetailActivity_ViewBinding(final AssetDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.flGoneS = Utils.findRequiredViewAsType(source, R.id.fl_gone_s, "field 'flGoneS'", FrameLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    View view;
    // The two panels are looked up as plain views first, so the same view can both fill its field
    // and receive a listener. The view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.llKe, "field 'llKe' and method 'onClickKe'");
    target.llKe = Utils.castView(view, R.id.llKe, "field 'llKe'", LinearLayout.class);
    llKeView = view;
    // The debouncing listener drops clicks that follow too quickly after another one, so a double
    // tap switches the tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKe();
      }
    });
    view = Utils.findRequiredView(source, R.id.llMu, "field 'llMu' and method 'onClickMu'");
    target.llMu = Utils.castView(view, R.id.llMu, "field 'llMu'", LinearLayout.class);
    llMuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMu();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvKeTitle = Utils.findRequiredViewAsType(source, R.id.tvKeTitle, "field 'tvKeTitle'", TextView.class);
    target.tvMuTitle = Utils.findRequiredViewAsType(source, R.id.tvMuTitle, "field 'tvMuTitle'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetDetailActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer holds the activity even though the
    // fields below are cleared through the local copy.
    this.target = null;

    target.ivBack = null;
    target.viewPager = null;
    target.flGoneS = null;
    target.llTab = null;
    target.llKe = null;
    target.llMu = null;
    target.tvTitle = null;
    target.tvKeTitle = null;
    target.tvMuTitle = null;
    target.slidingTabLayout = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous click handlers.
    llKeView.setOnClickListener(null);
    llKeView = null;
    llMuView.setOnClickListener(null);
    llMuView = null;
  }
}
