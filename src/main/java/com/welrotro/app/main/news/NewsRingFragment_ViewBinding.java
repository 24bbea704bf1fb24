/*
 * Connects NewsRingFragment's ten view fields to views found by id under a given root, and clears
 * them again. The constructor looks up each id in source and fails if a view is missing or of the
 * wrong type, using the quoted field name in the error. unbind nulls the same ten fields and
 * forgets the target, so it must follow the constructor and may run only once; a second call
 * throws.
 */
package com.welrotro.app.main.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewsRingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private NewsRingFragment target;

  @UiThread
  public NewsRingFragment_ViewBinding(NewsRingFragment target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.mBanners = Utils.findRequiredViewAsType(source, R.id.mBanners, "field 'mBanners'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.ivLmBg = Utils.findRequiredViewAsType(source, R.id.iv_lm_bg, "field 'ivLmBg'", ImageView.class);
    target.ivCjWt = Utils.findRequiredViewAsType(source, R.id.iv_cj_wt, "field 'ivCjWt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsRingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected after the fragment's view is gone,
    // even if the fragment object lives on.
    target.mToolBar = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.mBanner = null;
    target.mBanners = null;
    target.refreshLayout = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.ivLmBg = null;
    target.ivCjWt = null;
  }
}
