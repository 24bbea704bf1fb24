/*
 * Shows one tab of a paged pre-revenue list with pull-to-refresh and load-more. Its arguments fix
 * the status, settlement flag, type and name used in every request, and the presenter answers
 * through setPreRevenueList, setLoadComplete and setLoadNoMoreData. The tab created with status 1
 * also registers itself with the host PreRevenueListActivity, so a month picked there reloads page
 * 1 for that month. mPage tracks the last requested page, and setPreRevenueList reads it to decide
 * whether to replace or append rows.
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
import com.canyinghao.candialog.CanBaseDialog;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.PreRevenueListBean;
import com.welrotro.app.user.prerevenuelist.mvp.PreRevenueContract;
import com.welrotro.app.user.prerevenuelist.mvp.PreRevenuePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PreRevenueFragment extends BaseFragment<PreRevenuePresenter> implements PreRevenueContract.View,Listener {

    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvCoupon)
    RecyclerView recyclerView;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;

    private PreRevenueListAdapter preRevenueListAdapter;

    /**
     * Backing list handed to the adapter in initData; later updates clear and refill it in place.
     */
    private List<PreRevenueListBean.RecordsBean> mCouponList;

    private int mPage;
    private int mStatus;
    private int isSettlement;
    private int type;
    private String name;
    /**
     * Month filter sent with each request; it stays null until the host delivers a month through
     * listener.
     */
    private String month;

    /**
     * Arguments go into a Bundle so they survive fragment recreation; onLazyLoad reads them back.
     */
    public static PreRevenueFragment getInstance(int status,int isSettlement,int type,String name) {
        PreRevenueFragment fragment = new PreRevenueFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("isSettlement", isSettlement);
        args.putInt("type", type);
        args.putString("name",name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    protected PreRevenuePresenter createPresenter() {
        return new PreRevenuePresenter();
    }

    @Override
    public void listener(String yearmonth) {
        month =yearmonth;
        Log.i("monthss", "listener: "+month);
        mPage = 1;
        // Sends status 1 directly, which matches mStatus because only the status-1 tab registers
        // this listener.
        mPresenter.getPreRevenueList(mPage,isSettlement,type,1,month);

    }

    @Override
    protected void onLazyLoad() {

        tvDataResultCommit.setVisibility(View.GONE);
        Bundle args = getArguments();
        mStatus = args.getInt("status");
        isSettlement = args.getInt("isSettlement");
        type = args.getInt("type");
        name = args.getString("name");
        // autoRefresh triggers onRefresh, which requests the first page with the arguments just
        // read, so those arguments must be loaded before this call.
        mSmartRefreshLayout.autoRefresh();

        // The host must be a PreRevenueListActivity, or this cast throws ClassCastException.
        PreRevenueListActivity activity = (PreRevenueListActivity)getActivity();
            if(mStatus==1){
                activity.setLinstenr(this);

            }
    }

    @Override
    protected void initListener() {
        // Opening a row passes this tab's filters plus the row's object id and title, with mStatus
        // sent as earningsType.
        preRevenueListAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), PreEarningsDetailsActivity.class)
                    .putExtra("isSettlement",isSettlement)
                    .putExtra("earningsType",mStatus)
                    .putExtra("classifyType",type)
                    .putExtra("name",name)
                    .putExtra("id",preRevenueListAdapter.getItem(position).getObjectId())
                    .putExtra("title",preRevenueListAdapter.getItem(position).getTitle()));
         });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so that setPreRevenueList sees a page above 1 and
                // appends; showError steps it back if the load fails.
                mPage++;
                mPresenter.getPreRevenueList(mPage,isSettlement,type,mStatus,month);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes setPreRevenueList clear the old rows before adding the new
                // ones.
                mPage = 1;
                mPresenter.getPreRevenueList(mPage,isSettlement,type,mStatus,month);
            }
        });
    }

    @Override
    protected void initData() {
        mCouponList = new ArrayList<>();
        preRevenueListAdapter = new PreRevenueListAdapter(mCouponList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(preRevenueListAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prerevenue;
    }
    @Override
    public void showError(String msg) {
        // A failed load-more steps the page back so the same page is requested again.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        new CanDialog.Builder(getActivity())
                .setIconType(14)
                .setMessage(msg)
                .setCancelable(true)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, new CanBaseDialog.OnClickListener() {
                    @Override
                    public void onClick(@NonNull CanBaseDialog dialog, int which,CharSequence item, boolean isChecked) {
                        dialog.dismiss();
                    }
                }).show();
    }



    /**
     * Shows the retry prompt only when the list is empty after an update.
     */
    private void dataCommit() {
        if (mCouponList.size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.tvDataResultCommit)
    public void onClickDataRefresh() {
        // Hides the prompt and reloads from page 1 through the refresh listener.
        tvDataResultCommit.setVisibility(View.GONE);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setPreRevenueList(PreRevenueListBean preRevenueListBean) {
        // Example: after pages 1 and 2 have loaded, a refresh sets mPage to 1, so both pages' rows
        // are dropped and only the fresh page remains.
        if (mPage == 1) {
            mCouponList.clear();
        }

        // Only a non-empty record list is appended; an empty or null record list adds nothing.
        if (preRevenueListBean != null && preRevenueListBean.getRecords() != null && preRevenueListBean.getRecords().size() > 0){
            mCouponList.addAll(preRevenueListBean.getRecords());
            preRevenueListAdapter.notifyDataSetChanged();

        }
        // A null response empties the list whatever the page, so the empty prompt appears.
        if (preRevenueListBean == null){
            mCouponList.clear();
            preRevenueListAdapter.notifyDataSetChanged();

        }


        preRevenueListAdapter.notifyDataSetChanged();
        dataCommit();
    }

    @Override
    public void setLoadComplete() {
        // Ends both the refresh and the load-more indicators, whichever one is running.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        mSmartRefreshLayout.finishRefresh();
        // Ends the refresh and marks load-more as having no more data.
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

}
