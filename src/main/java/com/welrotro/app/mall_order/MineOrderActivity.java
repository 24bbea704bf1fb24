/*
 * Hosts the user's orders as three swipeable pages under a sliding tab strip, opening on the tab
 * index passed in the launching intent.
 */
package com.welrotro.app.mall_order;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.forest.assets.ViewPagerAdapter;
import com.welrotro.app.mall_order.already_pay.AlreadyPayFragment;
import com.welrotro.app.mall_order.already_take.AlreadyTakeFragment;
import com.welrotro.app.mall_order.wait_pay.WaitPayFragment;

public class MineOrderActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;


    private int mCurrentPage;

    /**
     * Titles by page index; their order must match the order in which fragments are added in
     * initView.
     */
    private final String[] mTitles = {
            "待付款", "已付款", "已收货"
    };

    /**
     * 获取意图
     *
     * @param intent 意图
     */
    @Override
    protected void getIntent(Intent intent) {
        // Defaults to 0, the first tab, when the extra is absent; initView relies on this value
        // already being set.
        mCurrentPage = intent.getIntExtra("TAB_PAGE", 0);
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的订单");

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true, 0.2f)
                .init();

        ivBack.setOnClickListener(v -> MineOrderActivity.this.finish());

        //设置VIEWPAGER适配器
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The add order fixes each page's index: WaitPayFragment is 0, AlreadyPayFragment is 1 and
        // AlreadyTakeFragment is 2.
        pagerAdapter.addFragment(WaitPayFragment.getInstance());
        pagerAdapter.addFragment(AlreadyPayFragment.getInstance());
        pagerAdapter.addFragment(AlreadyTakeFragment.getInstance());
        viewPager.setAdapter(pagerAdapter);


        slidingTabLayout.setViewPager(viewPager, mTitles);
        // With three pages, a limit of 3 keeps every page's fragment alive, so switching tabs does
        // not tear down the off-screen pages.
        viewPager.setOffscreenPageLimit(3);

        // Called after setViewPager so the tabs already exist; a TAB_PAGE of 2 opens the third
        // page directly.
        slidingTabLayout.setCurrentTab(mCurrentPage);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order;
    }
}
