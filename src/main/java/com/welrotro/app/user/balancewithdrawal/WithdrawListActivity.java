/*
 * Pages through the user's withdrawal records with pull-to-refresh and load-more, and opens a
 * record's details on tap. mPage holds the page last requested: refresh resets it to 1 and
 * load-more increments it. Page 1 replaces the adapter data and later pages are appended. The
 * presenter ends each load through setLoadComplete or through setLoadNoMoreData, which marks the
 * end of the list. An empty result hides the list and shows a message that can be tapped to retry.
 */
package com.welrotro.app.user.balancewithdrawal;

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
import com.welrotro.app.user.balancewithdrawal.mvp.WithdrawalListContract;
import com.welrotro.app.user.balancewithdrawal.mvp.WithdrawalListPresenter;
import com.welrotro.app.user.bean.WithdrawalListBean;

/**
 * 提现列表
 */
public class WithdrawListActivity extends BaseMvpActivity<WithdrawalListPresenter> implements WithdrawalListContract.View {
    @BindView(R.id.shop_rv)
    RecyclerView mRvShopGoods;
    @BindView(R.id.shop_refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private WithdrawalListAdapter withdrawalListAdapter;
    /**
     * 1-based page number of the most recent request; each page callback reads it to choose
     * between replacing and appending.
     */
    private int mPage = 1;
    private int PAGE_SIZE = 16;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("提现记录");
        // The spinner is shown before the first request so the screen reads as busy until page 1
        // answers.
        mSwipeRefreshLayout.setRefreshing(true);
        mPresenter.getWithdrawalList(mPage);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false);

        mRvShopGoods.setLayoutManager(linearLayoutManager);
        withdrawalListAdapter = new WithdrawalListAdapter();
        withdrawalListAdapter.closeLoadAnimation();
        mRvShopGoods.setAdapter(withdrawalListAdapter);
        mRvShopGoods.setItemAnimator(null);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh is refused while load-more is in flight, so two requests do not race over
            // mPage and the data.
            if (withdrawalListAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            mPage = 1;
            mPresenter.getWithdrawalList(mPage);
        });

        // 上拉加载更多
        withdrawalListAdapter.setOnLoadMoreListener(() -> {
            // Advances the page before requesting; showError undoes this step if the request
            // fails.
            mPage++;
            mPresenter.getWithdrawalList(mPage);
        }, mRvShopGoods);

        tvDataResultCommit.setOnClickListener(view -> {
            // Retries with the current mPage instead of resetting it to 1.
            tvDataResultCommit.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.getWithdrawalList(mPage);
        });
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> finish());

        withdrawalListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem(position) reads the adapter's own data, so the id matches the tapped row.
            startActivity(new Intent(WithdrawListActivity.this, WithdrawalDetailsActivity.class)
                    .putExtra("userWithdrawId", withdrawalListAdapter.getItem(position).getUserWithdrawId()));
        });
    }

    @Override
    public void showError(String errMsg) {
        // Stops the spinner, and for a later page steps the page back and marks load-more as failed.
        // No message is shown for a failed page.
        mSwipeRefreshLayout.setRefreshing(false);
        if (mPage > 1) {
            mPage--;
            withdrawalListAdapter.loadMoreFail();
        }
    }


    @Override
    protected WithdrawalListPresenter createPresenter() {
        return new WithdrawalListPresenter();
    }

    @Override
    public void setLoadComplete() {
        mSwipeRefreshLayout.setRefreshing(false);
        withdrawalListAdapter.loadMoreComplete();
    }

    @Override
    public void setLoadNoMoreData() {
        mSwipeRefreshLayout.setRefreshing(false);
        withdrawalListAdapter.loadMoreEnd();
    }

    @Override
    public void setWithdrawalList(WithdrawalListBean withdrawalListBean) {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // A null result leaves the data unchanged, although the list was just made visible.
        if(withdrawalListBean == null) return;
        // Page 1 replaces all rows, for example after a refresh, while a later page with null
        // records adds nothing.
        if(mPage == 1) {
            withdrawalListAdapter.setNewData(withdrawalListBean.getRecords());
        }else if(withdrawalListBean.getRecords() != null) {
            withdrawalListAdapter.addData(withdrawalListBean.getRecords());
        }
        // Emptiness is judged on all rows held, not on this page alone, so only an empty first
        // page shows the no-data message.
        if(withdrawalListAdapter.getData().size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
            tvDataResultCommit.setText("暂无任何数据");
            mSwipeRefreshLayout.setVisibility(View.GONE);

        }else {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }

}
