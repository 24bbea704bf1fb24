/*
 * ButterKnife view binding for PreRevenueListActivity: the constructor finds the five views by id
 * and stores them in the activity's fields, and unbind sets those fields back to null.
 */
package com.welrotro.app.user.prerevenuelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrotro.app.R;

public class PreRevenueListActivity_ViewBinding implements Unbinder {
  private PreRevenueListActivity target;

  @UiThread
  public PreRevenueListActivity_ViewBinding(PreRevenueListActivity target) {
    // With only the activity given, views are found under the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreRevenueListActivity_ViewBinding(PreRevenueListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreRevenueListActivity target = this.target;
    // The first call nulls target before clearing the fields, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvTitle = null;
    target.slidingTabLayout = null;
    target.ivBack = null;
    target.ivDateSelect = null;
  }
}
