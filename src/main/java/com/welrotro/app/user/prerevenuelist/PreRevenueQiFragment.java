/*
 * Shows pre-revenue records as a refreshable, paged list. The arguments stored by getInstance and
 * read back in onLazyLoad supply the status, settlement flag, type and name for each request, plus
 * a page number and an optional month. The presenter answers through setPreRevenueList with
 * records, setLoadComplete or setLoadNoMoreData to stop the spinners, or showError. A month picked
 * in PreRevenueListActivity arrives at setlistener and reloads from page 1; later refreshes reuse
 * that month.
 */
package com.welrotro.app.user.prerevenuelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.welrotro.app.user.bean.PreRevenueListBean;
import com.welrotro.app.user.prerevenuelist.mvp.PreRevenueQiContract;
import com.welrotro.app.user.prerevenuelist.mvp.PreRevenueQiPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PreRevenueQiFragment extends BaseFragment<PreRevenueQiPresenter> implements PreRevenueQiContract.View, MonthListener {
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvCoupon)
    RecyclerView recyclerView;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;
    /**
     * Backing list given to the adapter in initData; it is edited in place and the adapter is then
     * notified.
     */
    private List<PreRevenueListBean.RecordsBean> mCouponList;
    private PreRevenueQiListAdapter preRevenueListAdapter;
    private int mStatus;
    private int isSettlement;
    /**
     * One-based page of the last request: 1 means the list is replaced, and above 1 means rows are
     * appended.
     */
    private int mPage;
    private int type;
    private String name;
    /**
     * Null until a month is picked; after that it is passed unchanged in every request.
     */
    private String month;
    public static PreRevenueQiFragment getInstance(int status, int isSettlement, int type, String name) {
        PreRevenueQiFragment fragment = new PreRevenueQiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        bundle.putInt("isSettlement",isSettlement);
        bundle.putInt("type",type);
        bundle.putString("name",name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prerevenue_qi;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void setlistener(String month) {
        // Storing month makes later refresh and load-more keep the pick. This request passes
        // status 2, while refresh and load-more pass mStatus.
        this.month=month;
        Log.i("monthss", "listener: "+month);
        mPage = 1;
        mPresenter.getPreRevenueList(mPage,isSettlement,type,2,month);
    }

    @Override
    protected PreRevenueQiPresenter createPresenter() {
        return new PreRevenueQiPresenter();
    }

    @Override
    protected void onLazyLoad() {
        tvDataResultCommit.setVisibility(View.GONE);
        Bundle bundle=getArguments();
        mStatus=bundle.getInt("status");
        isSettlement=bundle.getInt("isSettlement");
        type=bundle.getInt("type");
        name=bundle.getString("name");
        // autoRefresh fires onRefresh, so the first request goes out with page 1 and a null month.
        mSmartRefreshLayout.autoRefresh();
        // Requires the host to be PreRevenueListActivity; only a page built with status 2
        // registers itself for month picks here.
        PreRevenueListActivity activity=(PreRevenueListActivity) getActivity();
        if (mStatus==2){
            activity.setMonthListener(this);
        }
    }

    @Override
    protected void initListener() {
        // preRevenueListAdapter, created in initData, must exist when this runs; each extra sent
        // to the details screen comes from this page's arguments or the tapped record.
        preRevenueListAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), PreEarningsDetailsActivity.class)
                    .putExtra("isSettlement",isSettlement)
                    .putExtra("earningsType",mStatus)
                    .putExtra("classifyType",type)
                    .putExtra("name",name)
                    .putExtra("id",preRevenueListAdapter.getItem(position).getObjectId())
                    .putExtra("title",preRevenueListAdapter.getItem(position).getTitle())
            );
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and showError lowers it again if the load
                // fails.
                mPage++;
                mPresenter.getPreRevenueList(mPage,isSettlement,type,mStatus,month);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage=1;
                mPresenter.getPreRevenueList(mPage,isSettlement,type,mStatus,month);
            }
        });

    }

    @Override
    protected void initData() {
        mCouponList=new ArrayList<>();
        preRevenueListAdapter =new PreRevenueQiListAdapter(mCouponList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(preRevenueListAdapter);

    }
    @Override
    public void showError(String e) {

        // A failed load-more steps the page back so the same page is requested again.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        new CanDialog.Builder(getActivity())
                .setIconType(14)
                .setMessage(e)
                .setCancelable(true)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss())
                .show();
    }

    private void dataCommit() {

        // After each delivered result, the empty-result view is shown only when the list holds no
        // rows.
        if (mCouponList.size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tvDataResultCommit)
    public void onClickDataRefresh() {
        // Hides the empty-result view and reloads from page 1 through onRefresh.
        tvDataResultCommit.setVisibility(View.GONE);
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void setPreRevenueList(PreRevenueListBean bean) {
        // Page 1 replaces the list and later pages append: page 1 with three records shows three,
        // then page 2 with two more shows five.
        if (mPage==1){
            mCouponList.clear();
        }
        if (bean!=null&&bean.getRecords()!=null&&bean.getRecords().size()>0){
            mCouponList.addAll(bean.getRecords());
            preRevenueListAdapter.notifyDataSetChanged();
        }
        // A null bean clears the whole list on any page, so a null reply to page 2 also removes
        // page 1's rows.
        if (bean==null){
            mCouponList.clear();
            preRevenueListAdapter.notifyDataSetChanged();
        }
        preRevenueListAdapter.notifyDataSetChanged();
        this.dataCommit();
    }

    @Override
    public void setLoadComplete() {
        // Both spinners are finished because the call does not say whether a refresh or a
        // load-more was running.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

    }

    @Override
    public void setLoadNoMoreData() {
        mSmartRefreshLayout.finishRefresh();
        // Marks the list as having no more data, so further pull-ups do not request another page.
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}
