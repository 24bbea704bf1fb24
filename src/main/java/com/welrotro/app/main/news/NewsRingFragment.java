/*
 * Shows a screen with a banner carousel, two image shortcuts that open web pages, and a tab strip
 * whose pages each hold a NewSarticleFragment for one news type. The data comes from
 * NewsTypePresenter.getNewsTypeBean, called on lazy load and again on every resume. The result
 * arrives in setNewsTypeBean on the main thread, which fills the banner, rewires the two image
 * clicks and builds the tabs. The banner list field is shared between setNewsTypeBean and the
 * banner click handler, so a click reads whatever list the last response stored.
 */
package com.welrotro.app.main.news;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alrarix.base.BaseFragment;
import com.alrarix.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.forest.assets.ViewPagerAdapter;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.main.bean.NewsTypeBean;
import com.welrotro.app.main.news.mvp.NewsTypeContract;
import com.welrotro.app.main.news.mvp.NewsTypePresenter;
import com.welrotro.app.utils.GlideImageLoader;
import com.welrotro.app.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 林圈首页
 */
public class NewsRingFragment extends BaseFragment<NewsTypePresenter> implements NewsTypeContract.View{

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.mBanners)
    ImageView mBanners;
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.iv_lm_bg)
    ImageView ivLmBg;
    @BindView(R.id.iv_cj_wt)
    ImageView ivCjWt;
    //轮播图集合
    List<NewsTypeBean.BroadcastPicListBean> mBannerList;

    /**
     * Stays null until the first response with at least one news type; once set, later responses
     * skip tab building, so the tabs reflect only the first non-empty type list.
     */
    private ViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_ring;
    }

    @Override
    protected NewsTypePresenter createPresenter() {
        return new NewsTypePresenter();
    }

    /**
     * Returns a fresh fragment with an empty arguments bundle.
     */
    public static NewsRingFragment getInstance() {
        NewsRingFragment fragment = new NewsRingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void onLazyLoad() {
        // Pull-to-refresh and load-more are both switched off, so the empty callbacks set in
        // initListener stay idle.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        mPresenter.getNewsTypeBean();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setText("林圈");

        // Lets the toolbar sit below the status bar when the page is laid out under it by
        // ImmersionBar.
        ImmersionBar.with(this);
        ImmersionBar.setTitleBar(this, mToolBar);
    }

    @Override
    protected void initListener() {

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        mBanner.setOnBannerListener(position -> {
            // Banners without an HTML link ignore taps; otherwise the title and URL from the same
            // position are passed to WebViewActivity under the EXTRA_WEBVIEW_* keys.
            if (StringUtils.isEmpty(mBannerList.get(position).getHtmlUrl())) return;
            startActivity(new Intent(getContext(), WebViewActivity.class)
                    .putExtra("EXTRA_WEBVIEW_TITLE", mBannerList.get(position).getTitle())
                    .putExtra("EXTRA_WEBVIEW_URL", mBannerList.get(position).getHtmlUrl()));
        });

    }

    @Override
    public void showError(String error) {
        // Closes any running refresh or load-more animation so the layout is not left spinning
        // after an error.
        ToastUtils.showShort(error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the carousel paused in onPause and fetches the data again, so the screen
        // reloads each time the fragment comes back into view.
        mBanner.startAutoPlay();
        mPresenter.getNewsTypeBean();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }

    @Override
    public void setNewsTypeBean(NewsTypeBean newsTypeBean) {
        this.mBannerList = newsTypeBean.getBroadcastPicList();
        // The static image is hidden once real banner data has arrived.
        mBanners.setVisibility(View.GONE);
        List<String> list = new ArrayList<>();
        // Picture URLs are collected in the same order as mBannerList, so banner position n maps
        // to the same bean in the click handler.
        for (NewsTypeBean.BroadcastPicListBean mBean : newsTypeBean.getBroadcastPicList()) {
            list.add(mBean.getPicUrl());
        }
        // The banner is reconfigured and restarted on every response, replacing the previous image
        // list.
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        mBanner.setDelayTime(5000);
        mBanner.setImages(list);
        mBanner.start();

        // Both click handlers capture this response's bean and are replaced by each later
        // response; if the URL is null, the tap does nothing.
        ivLmBg.setOnClickListener(v -> {
            if (newsTypeBean.getEncyclopediaUrl() != null) {
                Intent mIntent = new Intent(getActivity(), WebViewActivity.class);
                mIntent.putExtra("EXTRA_WEBVIEW_TITLE", "林木百科");
                mIntent.putExtra("EXTRA_WEBVIEW_URL", newsTypeBean.getEncyclopediaUrl());
                startActivity(mIntent);
            }
        });

        ivCjWt.setOnClickListener(v -> {
            if (newsTypeBean.getCommonProblemUrl() != null) {
                Intent mIntent = new Intent(getActivity(), WebViewActivity.class);
                mIntent.putExtra("EXTRA_WEBVIEW_TITLE", "常见问题");
                mIntent.putExtra("EXTRA_WEBVIEW_URL", newsTypeBean.getCommonProblemUrl());
                startActivity(mIntent);
            }
        });

        // With three news types, titles gets three names and the adapter three NewSarticleFragment
        // pages, each created with its own type. The offscreen limit of 3 then keeps every page
        // alive, so switching tabs does not rebuild them.
        if(newsTypeBean.getNewsTypeList() != null && newsTypeBean.getNewsTypeList().size() > 0 && pagerAdapter == null){
            final String[] titles = new String[newsTypeBean.getNewsTypeList().size()];
            for (int i = 0; i <= newsTypeBean.getNewsTypeList().size() - 1; i++) {
                titles[i] = newsTypeBean.getNewsTypeList().get(i).getName();
                Log.d("ssss", "setZiChanUnit: "+titles[i]);
            }
            pagerAdapter = new ViewPagerAdapter(getActivity().getSupportFragmentManager());
            for (int i = 0; i < newsTypeBean.getNewsTypeList().size(); i++) {
                pagerAdapter.addFragment(NewSarticleFragment.getInstance(newsTypeBean.getNewsTypeList().get(i).getType()));
            }
            viewPager.setAdapter(pagerAdapter);
            slidingTabLayout.setViewPager(viewPager, titles);
            viewPager.setOffscreenPageLimit(newsTypeBean.getNewsTypeList().size());
            slidingTabLayout.setCurrentTab(0);
        }
        // Ends the refresh indicator whether or not tabs were built on this pass.
        refreshLayout.finishRefresh();

    }
}
