/*
 * Shows a paged list of promoters with pull-to-refresh, load-more and a tap-to-retry empty view.
 * The field mPage is shared state: refresh resets it to 1, load-more increments it before
 * requesting, and a failed load-more decrements it. setPromotionList reads it to decide whether to
 * replace or append rows. The presenter answers with setPromotionList followed by setLoadComplete
 * or setLoadNoMoreData, or with showError.
 */
package com.welrotro.app.user.promotionlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.PromotionListBean;
import com.welrotro.app.user.promotionlist.mvp.PromotionListContract;
import com.welrotro.app.user.promotionlist.mvp.PromotionListPresenter;

public class PromotionListActivity extends BaseMvpActivity<PromotionListPresenter> implements PromotionListContract.View {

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
    private PromotionListAdapter mSpreadAdapter;
    private int mPage = 1;
    /**
     * Rows requested per page; every request in this class passes it unchanged.
     */
    private int PAGE_SIZE = 16;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_list;
    }

    @Override
    protected PromotionListPresenter createPresenter() {
        return new PromotionListPresenter();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();

        tvTitle.setText("推广列表");
        // Shows the spinner for the first load; setLoadComplete, setLoadNoMoreData or showError
        // hides it again.
        mSwipeRefreshLayout.setRefreshing(true);
        // The response comes through the main-thread scheduler, so it arrives after initView
        // returns and the adapter below already exists.
        mPresenter.getPromotionList(mPage, PAGE_SIZE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvShopGoods.setLayoutManager(layoutManager);

        mSpreadAdapter = new PromotionListAdapter();
        mSpreadAdapter.closeLoadAnimation();
        mRvShopGoods.setAdapter(mSpreadAdapter);
        mRvShopGoods.setItemAnimator(null);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull during a running load-more is cancelled, which leaves mPage to the pending
            // load-more.
            if (mSpreadAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            // Back to page 1 so setPromotionList replaces the rows instead of appending.
            mPage = 1;
            mPresenter.getPromotionList(mPage, PAGE_SIZE);
        });
        mSpreadAdapter.setOnLoadMoreListener(() -> {
            // Incremented before the request; showError undoes it if the request fails.
            mPage++;
            mPresenter.getPromotionList(mPage, PAGE_SIZE);
        }, mRvShopGoods);

        tvDataResultCommit.setOnClickListener(v -> {
            // Retries whatever page mPage currently holds and hides the empty view while it loads.
            tvDataResultCommit.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.getPromotionList(mPage, PAGE_SIZE);
        });


    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

    }


    @Override
    public void setLoadComplete() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSpreadAdapter.loadMoreComplete();
    }

    @Override
    public void setLoadNoMoreData() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSpreadAdapter.loadMoreEnd();
    }

    @Override
    public void setPromotionList(PromotionListBean promotionListBean) {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        if (promotionListBean != null) {
            tvTitle.setText("推广列表(" + promotionListBean.getPromotersNum() + ")");
            // Page 1 replaces all rows; later pages append, and null records on a later page are
            // skipped.
            if (mPage == 1) {
                mSpreadAdapter.setNewData(promotionListBean.getRecords());
            } else {
                if (promotionListBean.getRecords() != null) {
                    mSpreadAdapter.addData(promotionListBean.getRecords());
                }
            }
            // Judged by the adapter's total rows, so an empty later page does not show the empty
            // view; e.g. page 1 with zero records shows it and hides the list.
            if (mSpreadAdapter.getData().size() == 0) {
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
    public void showError(String error) {
        // Only stops the refresh spinner. The error text is not shown, and the list and empty view
        // stay as they were. A failed load-more steps the page back so the same page is requested again.
        if (mSpreadAdapter.isLoading()) {
            // E.g. page 3 fails, mPage returns to 2, and the next load-more asks for page 3 again.
            mPage--;
            mSpreadAdapter.loadMoreFail();
        }
        mSwipeRefreshLayout.setRefreshing(false);


    }
}
