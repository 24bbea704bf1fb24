/*
 * Shows the main news feed with a title bar, an auto-playing banner and a paged list of news
 * records. Refresh and load-more ask NewsPresenter for pages of 16 with a null id. The presenter
 * answers through the NewsContract.View methods, which merge records into mRecordsBeans, the list
 * the adapter displays. Tapping a record, or a banner entry with a non-empty HTML URL, opens it in
 * WebViewActivity, and the banner plays only between onResume and onPause.
 */
package com.welrotro.app.main.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseFragment;
import com.alrarix.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.goods.bean.BannerBean;
import com.welrotro.app.main.bean.NewsBean;
import com.welrotro.app.main.news.mvp.NewsContract;
import com.welrotro.app.main.news.mvp.NewsPresenter;
import com.welrotro.app.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment<NewsPresenter> implements
    NewsContract.View {
  @BindView(R.id.ivBack)
  ImageView ivBack;
  @BindView(R.id.mall_refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rvNews)
  RecyclerView rvNews;
  @BindView(R.id.toolBar)
  Toolbar mToolBar;
  @BindView(R.id.mBanner)
  Banner mBanner;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.mBanners)
  ImageView mBanners;
  private List<NewsBean.RecordsBean> mRecordsBeans;
  private NewsAdapter mNewsAdapter;
  private int mPage;
  /**
   * The banner click listener reads this list by position, so it must hold the entries the banner
   * shows.
   */
  List<BannerBean> mBannerList;

  @Override
  protected void onLazyLoad() {
    refreshLayout.autoRefresh();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_news;
  }

  @Override
  protected NewsPresenter createPresenter() {
    return new NewsPresenter();
  }

  /**
   * Attaches an empty argument Bundle; unlike NewSarticleFragment, no asset string is passed.
   */
  public static NewsFragment getInstance() {
    NewsFragment fragment = new NewsFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  protected void initView() {
    // The back button stays invisible but keeps its space in the layout.
    ivBack.setVisibility(View.INVISIBLE);
    tvTitle.setText("公社播报");
    ImmersionBar.with(this);
    // Applies ImmersionBar's title-bar adjustment to the toolbar so it sits clear of the status
    // bar.
    ImmersionBar.setTitleBar(this, mToolBar);
  }

  @Override
  protected void initListener() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        // Passes null where NewSarticleFragment passes its asset string.
        mPresenter.getNewsBean(null, mPage, 16);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        mPresenter.getNewsBean(null, mPage, 16);
      }
    });

    mNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
      startActivity(new Intent(getContext(), WebViewActivity.class)
          .putExtra("EXTRA_WEBVIEW_TITLE", mRecordsBeans.get(position).getTitle())
          .putExtra("EXTRA_WEBVIEW_URL", mRecordsBeans.get(position).getUrl()));
    });

    mBanner.setOnBannerListener(position -> {
      // Entries without an HTML URL are ignored, so tapping them does nothing.
      if (StringUtils.isEmpty(mBannerList.get(position).getHtmlUrl())) {
        return;
      }
      startActivity(new Intent(getContext(), WebViewActivity.class)
          .putExtra("EXTRA_WEBVIEW_TITLE", mBannerList.get(position).getTitle())
          .putExtra("EXTRA_WEBVIEW_URL", mBannerList.get(position).getHtmlUrl()));
    });
  }

  @Override
  protected void initData() {
    mRecordsBeans = new ArrayList<>();
    mNewsAdapter = new NewsAdapter(mRecordsBeans);
    // Vertical scrolling is disabled in the list itself, leaving it to the surrounding layout.
    rvNews.setLayoutManager(new LinearLayoutManager(getContext()) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    rvNews.setHasFixedSize(true);
    rvNews.setAdapter(mNewsAdapter);
  }

  @Override
  public void showError(String msg) {
    // A failed load-more steps the page back so the same page is requested again.
    if (refreshLayout.getState() == RefreshState.Loading) {
      // For example, if load-more moved mPage from 2 to 3, a failure returns it to 2, and the next
      // load-more requests page 3 again.
      mPage--;
    }
    ToastUtils.showShort(msg);
    refreshLayout.finishRefresh();
    // Unlike NewSarticleFragment, an error here ends load-more normally, so the footer keeps
    // allowing further pages.
    refreshLayout.finishLoadMore();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Banner auto-play runs only while the fragment is resumed.
    mBanner.startAutoPlay();
  }

  @Override
  public void onPause() {
    super.onPause();
    mBanner.stopAutoPlay();
  }

  @Override
  public void setNewsBean(NewsBean newsBean) {
    // Page 1 replaces the held records and later pages append. Unlike NewSarticleFragment, there
    // is no empty-state text to update.
    if (mPage == 1) {
      mRecordsBeans.clear();
    }
    mRecordsBeans.addAll(newsBean.getRecords());
    mNewsAdapter.notifyDataSetChanged();
    // Only the refresh indicator is finished here; load-more is ended by setLoadComplete,
    // setLoadNoMoreData or showError.
    refreshLayout.finishRefresh();
  }

  @Override
  public void setLoadComplete() {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void setLoadNoMoreData() {
    refreshLayout.finishLoadMoreWithNoMoreData();
  }
}
