/*
 * Shows the coupons of a single status, fetched page by page through CouponPresenter. getInstance
 * puts the status in the arguments, and onLazyLoad reads it and starts a pull refresh. The refresh
 * listener asks for page 1, and load-more asks for the next page. The presenter answers through
 * setCouponList, which replaces or extends the list depending on mPage. It ends the loading state
 * through setLoadComplete or setLoadNoMoreData, or calls showError with a message. An empty result
 * shows a tappable message that starts another refresh.
 */
package com.welrotro.app.coupon.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseFragment;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.coupon.bean.CouponBean;
import com.welrotro.app.coupon.coupon.mvp.CouponContract;
import com.welrotro.app.coupon.coupon.mvp.CouponPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表，按状态区分
 */
public class CouponFragment extends BaseFragment<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvCoupon)
    RecyclerView recyclerView;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;

    /**
     * Wraps mCouponList itself, so rows are updated by changing that list and then notifying the
     * adapter.
     */
    private CouponAdapter mUnusedCouponAdapter;
    private List<CouponBean.RecordsBean> mCouponList;

    public static CouponFragment getInstance(int status) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One-based page of the last request. It advances before a load-more, and showError steps it
     * back if that load-more ends in an error.
     */
    private int mPage;
    private int mStatus;

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected void onLazyLoad() {
        tvDataResultCommit.setVisibility(View.GONE);
        // Relies on getInstance having set the arguments.
        mStatus = getArguments().getInt("status");
        // autoRefresh plays the refresh animation and fires onRefresh, which requests page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unused;
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                mPresenter.getCouponList(mPage, mStatus);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getCouponList(mPage, mStatus);
            }
        });
    }

    @Override
    protected void initData() {
        mCouponList = new ArrayList<>();
        mUnusedCouponAdapter = new CouponAdapter(mCouponList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mUnusedCouponAdapter);
    }

    @Override
    public void showError(String message) {
        // A failed load-more steps the page back so the same page is requested again.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        new CanDialog.Builder(getActivity())
                .setIconType(14)
                .setMessage(message)
                .setCancelable(true)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                    dialog.dismiss();
                }).show();
    }

    private void dataCommit() {
        // Checked after every result, so a refresh that empties the list brings the message back.
        if (mCouponList.size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvDataResultCommit)
    public void onClickDataRefresh() {
        // Hidden before refreshing; dataCommit shows it again if the new result is still empty.
        tvDataResultCommit.setVisibility(View.GONE);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setCouponList(CouponBean bean) {
        // Page 1 replaces the list and later pages append to it. For example, a 10-record refresh
        // followed by a 10-record page 2 leaves 20 rows. Null or empty records add nothing but
        // still redraw the rows and update the empty message.
        if (mPage == 1) mCouponList.clear();
        if (bean.getRecords() != null && bean.getRecords().size() > 0) {
            mCouponList.addAll(bean.getRecords());
        }
        mUnusedCouponAdapter.notifyDataSetChanged();
        dataCommit();
    }

    @Override
    public void setLoadComplete() {
        // Both are finished because this callback does not know whether a refresh or a load-more
        // is running.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        mSmartRefreshLayout.finishRefresh();
        // Marks the footer as having no more data, so it stops asking for further pages.
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}
