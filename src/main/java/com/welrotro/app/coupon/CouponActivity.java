/*
 * Hosts a titled screen whose pager holds three coupon list fragments, one each for unused, used
 * and expired coupons, under a sliding tab strip. getIntent stores the requested starting tab in
 * mCurrentPage, and initView selects that tab once the pager and tabs are linked. The back arrow
 * just finishes the activity.
 */
package com.welrotro.app.coupon;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.coupon.bean.CouponStatus;
import com.welrotro.app.coupon.coupon.CouponFragment;
import com.welrotro.app.forest.assets.ViewPagerAdapter;

public class CouponActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    private int mCurrentPage;

    @Override
    protected void getIntent(Intent intent) {
        // A missing extra gives 0, which opens the unused tab.
        mCurrentPage = intent.getIntExtra("TAB_PAGE", 0);
    }

    /**
     * Tab titles are paired with pages by index, so their order must match the order in which the
     * fragments are added below.
     */
    private final String[] mTitles = {
            "未使用", "已使用", "已过期"
    };

    @Override
    protected void initView() {
        tvTitle.setText("优惠券");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true, 0.2f)
                .init();

        ivBack.setOnClickListener(view -> {
            finish();
        });

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(CouponFragment.getInstance(CouponStatus.UNUSED.value()));
        pagerAdapter.addFragment(CouponFragment.getInstance(CouponStatus.USED.value()));
        pagerAdapter.addFragment(CouponFragment.getInstance(CouponStatus.EXPIRED.value()));
        viewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewPager, mTitles);
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // reload the lists.
        viewPager.setOffscreenPageLimit(3);
        slidingTabLayout.setCurrentTab(mCurrentPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order;
    }
}
