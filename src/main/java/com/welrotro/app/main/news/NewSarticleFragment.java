/*
 * Shows one paged news list for an asset string that arrives through the fragment arguments.
 * Refresh and load-more both call NewsPresenter.getNewsBean with that string, the page counter and
 * a page size of 16. The presenter answers through the NewsContract.View methods here. Records
 * accumulate in mRecordsBeans, the same list the adapter displays, and tapping a row opens its URL
 * in WebViewActivity.
 */
package com.welrotro.app.main.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseFragment;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.main.bean.NewsBean;
import com.welrotro.app.main.news.mvp.NewsContract;
import com.welrotro.app.main.news.mvp.NewsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NewSarticleFragment extends BaseFragment<NewsPresenter> implements
    NewsContract.View {
  @BindView(R.id.mall_refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rvNews)
  RecyclerView rvNews;
  @BindView(R.id.tvDataResultCommit)
  TextView tvDataResultCommit;
  /**
   * This backing list is shared with mNewsAdapter, so changing it and then calling
   * notifyDataSetChanged updates the screen.
   */
  private List<NewsBean.RecordsBean> mRecordsBeans;
  private NewsAdapter mNewsAdapter;
  /**
   * Holds the page currently requested; it is reset to 1 on refresh and grows by one on each
   * load-more.
   */
  private int mPage;
  private String id;

  @Override
  protected void onLazyLoad() {
    refreshLayout.autoRefresh();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_news_article;
  }

  @Override
  protected NewsPresenter createPresenter() {
    return new NewsPresenter();
  }

  /**
   * Creates the fragment with the asset string stored under EXTRA_ASSET, which initData reads back
   * into id.
   */
  public static NewSarticleFragment getInstance(String asset) {
    NewSarticleFragment fragment = new NewSarticleFragment();
    Bundle bundle = new Bundle();
    bundle.putString("EXTRA_ASSET", asset);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initListener() {
    ClassicsFooter footer = new ClassicsFooter(getActivity());
    // A zero finish duration removes the footer's delay after a load finishes.
    footer.setFinishDuration(0);
    refreshLayout.setRefreshFooter(footer);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        mPresenter.getNewsBean(id, mPage, 16);
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        mPresenter.getNewsBean(id, mPage, 16);
      }
    });

    // This needs mNewsAdapter, so initData must have created it before this runs; position indexes
    // mRecordsBeans directly.
    mNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
      startActivity(new Intent(getContext(), WebViewActivity.class)
          .putExtra("EXTRA_WEBVIEW_TITLE", mRecordsBeans.get(position).getTitle())
          .putExtra("EXTRA_WEBVIEW_URL", mRecordsBeans.get(position).getUrl()));
    });
  }

  @Override
  protected void initData() {

    id = getArguments().getString("EXTRA_ASSET");
    mRecordsBeans = new ArrayList<>();
    mNewsAdapter = new NewsAdapter(mRecordsBeans);
    // Vertical scrolling is turned off inside the list itself, leaving it to the surrounding
    // layout.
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
    ToastUtils.showShort(msg);
    refreshLayout.finishRefresh();
    // Any error also ends load-more with no more data, so after a failure the footer stops
    // offering further pages.
    refreshLayout.finishLoadMoreWithNoMoreData();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void setNewsBean(NewsBean newsBean) {
    // A page-1 result replaces the list and later pages append. For example, refresh sets mPage to
    // 1 and clears the list; one load-more then sets it to 2 and adds the records returned for
    // page 2.
    if (mPage == 1) {
      mRecordsBeans.clear();
    }
    mRecordsBeans.addAll(newsBean.getRecords());
    mNewsAdapter.notifyDataSetChanged();
    refreshLayout.finishRefresh();
    // The empty-result text shows only when no records are held after the merge.
    if (mRecordsBeans.size() == 0) {
      tvDataResultCommit.setVisibility(View.VISIBLE);
    } else {
      tvDataResultCommit.setVisibility(View.GONE);
    }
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
