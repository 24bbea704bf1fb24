/*
 * Shows a paged list of taken-down forest items, with pull-to-refresh and load-more. mPage is
 * state shared by every path: refresh resets it to 1, load-more increments it, and showError steps
 * it back after a later page fails. setOffShelfList replaces the rows for page 1 and appends rows
 * for later pages. setLoadComplete and setLoadNoMoreData stop the spinner and set the adapter's
 * load-more state. An empty list shows a text that reloads the current page when tapped, and
 * tapping a row opens the detail screen.
 */
package com.welrotro.app.user.offshelf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.forest.detail.ForestDetailActivity;
import com.welrotro.app.user.bean.OffShelfBean;
import com.welrotro.app.user.offshelf.mvp.OffShelfListContract;
import com.welrotro.app.user.offshelf.mvp.OffShelfListPresenter;

public class OffShelfActivity extends BaseMvpActivity<OffShelfListPresenter> implements OffShelfListContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.shop_refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.shop_rv)
    RecyclerView mRvShopGoods;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;
    private OffShelfListAdapter offShelfListAdapter;

    /**
     * 1-based number of the page last requested; setOffShelfList reads it to choose between
     * replacing and appending.
     */
    private int mPage = 1;
    private int PAGE_SIZE = 16;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_off_shelf;
    }

    @Override
    protected OffShelfListPresenter createPresenter() {
        return new OffShelfListPresenter();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("下架林木");

        // The spinner is started by hand because SwipeRefreshLayout only shows it on its own for a
        // user pull.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getOffShelfList(mPage);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvShopGoods.setLayoutManager(linearLayoutManager);
        offShelfListAdapter = new OffShelfListAdapter();
        // Load animation is off and the item animator is null, so rows appear and update without
        // animation.
        offShelfListAdapter.closeLoadAnimation();
        mRvShopGoods.setAdapter(offShelfListAdapter);
        mRvShopGoods.setItemAnimator(null);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull during a pending load-more is dropped, so mPage is not reset to 1 underneath
            // that request.
            if (offShelfListAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            mPage = 1;
            mPresenter.getOffShelfList(mPage);
        });
        offShelfListAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request; showError undoes this if the request fails.
            mPage++;
            mPresenter.getOffShelfList(mPage);
        }, mRvShopGoods);

        tvDataResultCommit.setOnClickListener(v -> {
            tvDataResultCommit.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(true);
            // Reloads whatever mPage holds; after an empty first page that is 1.
            mPresenter.getOffShelfList(mPage);
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
        offShelfListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Builds the detail argument from the clicked record's id, status and url, with the
            // url converted to a string.
            HomeForestBean bean = new HomeForestBean(offShelfListAdapter.getItem(position).getId(),
                    offShelfListAdapter.getItem(position).getStatus(),
                    String.valueOf(offShelfListAdapter.getItem(position).getUrl()));
            startActivity(new Intent(OffShelfActivity.this, ForestDetailActivity.class)
                    .putExtra("name", offShelfListAdapter.getItem(position).getGoodsName())
                    .putExtra("EXTRA_FOREST_BEAN", bean));
        });

    }

    @Override
    public void setLoadComplete() {
        mSwipeRefreshLayout.setRefreshing(false);
        // loadMoreComplete keeps load-more enabled, so the next scroll to the end asks for mPage +
        // 1.
        offShelfListAdapter.loadMoreComplete();
    }

    @Override
    public void setLoadNoMoreData() {
        mSwipeRefreshLayout.setRefreshing(false);
        // loadMoreEnd turns off further load-more requests until new data is set on the adapter.
        offShelfListAdapter.loadMoreEnd();
    }

    @Override
    public void setOffShelfList(OffShelfBean offShelfBean) {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // A null bean changes nothing except making the list visible; the load-more state is left
        // to the other callbacks.
        if (offShelfBean != null) {
            if (mPage == 1) {
                // Page 1 replaces all rows, so a refresh drops every earlier page.
                offShelfListAdapter.setNewData(offShelfBean.getRecords());
            } else {
                // Later pages append only when records exist; a null list keeps the current rows.
                if (offShelfBean.getRecords() != null) {
                    offShelfListAdapter.addData(offShelfBean.getRecords());
                }
            }
            // Checks the adapter's total and not this page alone. Example: page 1 gave 16 rows and
            // page 2 gives 0, so the size is 16 and the list stays visible.
            if (offShelfListAdapter.getData().size() == 0) {
                //无数据 显示提示文字
                tvDataResultCommit.setVisibility(View.VISIBLE);
                tvDataResultCommit.setText("暂无任何数据");
                mSwipeRefreshLayout.setVisibility(View.GONE);
            } else {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                tvDataResultCommit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Stops the spinner, and for a later page steps the page back and marks load-more as failed;
        // msg is not shown.
        mSwipeRefreshLayout.setRefreshing(false);
        if (mPage > 1) {
            // Example: load-more moved mPage from 2 to 3 and failed, so it goes back to 2 and the
            // next load-more asks for 3 again.
            mPage--;
            offShelfListAdapter.loadMoreFail();
        }
    }
}
