/*
 * Shows one paged list of revenue records and loads its pages through PreRevenueQiPresenter. The
 * arguments from getInstance are read in onLazyLoad, which then calls autoRefresh. That fires
 * onRefresh, and onRefresh and onLoadMore both request page mPage with the stored filters and
 * month. The presenter answers with setPreRevenueList, then with setLoadComplete or
 * setLoadNoMoreData, which stop the refresh layout's animations. With status 3 the fragment also
 * registers with the host activity, and each month it is given reloads the list from page 1.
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

public class PreRevenueYearFragment extends BaseFragment<PreRevenueQiPresenter> implements PreRevenueQiContract.View, MonthListener {
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rvCoupon)
    RecyclerView recyclerView;

    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;


    /**
     * Backing list handed to the adapter in initData; setPreRevenueList changes it in place, so
     * the adapter sees every change.
     */
    private List<PreRevenueListBean.RecordsBean> mCouponList;
    private PreRevenueQiListAdapter preRevenueListAdapter;
    private int mPage;//作为加载更多的页数
    /**
     * Sent as earningsType in list requests and to the details screen.
     */
    private int mStatus;
    private int isSettlement;//是否结算
    /**
     * Sent as classifyType in list requests and to the details screen.
     */
    private int type;
    private String name;


    /**
     * Puts the four values into the arguments bundle under the keys that onLazyLoad reads back.
     */
    public static PreRevenueYearFragment getInstance(int status,
                                                     int isSettlement,
                                                     int type,
                                                     String name) {
        PreRevenueYearFragment fragment = new PreRevenueYearFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("isSettlement", isSettlement);
        bundle.putInt("type", type);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    /**
     * Null until setlistener runs; until then refresh and load-more send a null month.
     */
    private String month;

    /**
     * Called by the host activity. It is only registered when status is 3, so the earningsType 3
     * sent here matches this fragment's status. The list starts again at page 1.
     */
    @Override
    public void setlistener(String s) {
        // Kept so that later pull-to-refresh and load-more requests use the same month.
        month = s;
        Log.i("monthss", "listener: " + s);
        mPage = 1;
        mPresenter.getPreRevenueList(mPage, isSettlement, type, 3, s);
    }


    @Override
    protected PreRevenueQiPresenter createPresenter() {
        return new PreRevenueQiPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prerevenue_qi;
    }

    /**
     * getArguments is only filled when the fragment was built by getInstance; otherwise the first
     * getInt call fails on null.
     */
    @Override
    protected void onLazyLoad() {
        tvDataResultCommit.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        mStatus = bundle.getInt("status");
        isSettlement = bundle.getInt("isSettlement");
        type = bundle.getInt("type");
        name = bundle.getString("name");
        // This runs the onRefresh set in initListener, which loads page 1.
        mSmartRefreshLayout.autoRefresh();

        // The cast needs the host to be PreRevenueListActivity; any other host throws
        // ClassCastException.
        PreRevenueListActivity activity = (PreRevenueListActivity) getActivity();
        if (mStatus == 3) {
            activity.setMonthListener(this);
        }

    }

    /**
     * Uses the adapter built in initData, so initData must run first.
     */
    @Override
    protected void initListener() {

        // Opens the details screen with this fragment's filters and the id and title of the tapped
        // record.
        preRevenueListAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.startActivity(new Intent(getActivity(), PreEarningsDetailsActivity.class)
                    .putExtra("isSettlement", isSettlement)
                    .putExtra("earningsType", mStatus)
                    .putExtra("classifyType", type)
                    .putExtra("name", name)
                    .putExtra("id", preRevenueListAdapter.getItem(position).getObjectId())
                    .putExtra("title", preRevenueListAdapter.getItem(position).getTitle()));
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page goes up before the request; if it fails, showError steps it back.
                mPage++;
                mPresenter.getPreRevenueList(mPage, isSettlement, type, mStatus, month);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes setPreRevenueList clear the old rows before adding the new ones.
                mPage = 1;
                mPresenter.getPreRevenueList(mPage, isSettlement, type, mStatus, month);
            }
        });


    }

    @Override
    protected void initData() {
        mCouponList = new ArrayList<>();
        preRevenueListAdapter = new PreRevenueQiListAdapter(mCouponList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(preRevenueListAdapter);

    }

    @Override
    public void showError(String message) {

        // A failed load-more steps the page back so the same page is requested again.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        // A dialog that can be cancelled and whose button closes it; the list is left as it was.
        new CanDialog.Builder(getActivity())
                .setIconType(14)
                .setMessage(message)
                .setCancelable(true)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                    dialog.dismiss();

                }).show();
    }

    /**
     * The tvDataResultCommit view shows only while the list is empty; tapping it runs
     * onClickDataRefresh.
     */
    private void dataCommit() {
        if (mCouponList.size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the empty-list prompt and reloads from page 1 through onRefresh.
     */
    @OnClick(R.id.tvDataResultCommit)
    public void onClickDataRefresh() {
        tvDataResultCommit.setVisibility(View.GONE);
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Page 1 replaces the rows and later pages append to them: page 1 with 10 records gives 10
     * rows, then page 2 with 10 more gives 20. A null response clears the list on any page. An
     * empty record list adds nothing.
     */
    @Override
    public void setPreRevenueList(PreRevenueListBean response) {
        if (mPage == 1) mCouponList.clear();
        if (response != null && response.getRecords() != null && response.getRecords().size() > 0) {
            mCouponList.addAll(response.getRecords());
            preRevenueListAdapter.notifyDataSetChanged();
        }
        if (response == null) {
            mCouponList.clear();
            preRevenueListAdapter.notifyDataSetChanged();
        }
        preRevenueListAdapter.notifyDataSetChanged();
        dataCommit();

    }


    /**
     * Ends both the refresh and the load-more animation, since either may be running.
     */
    @Override
    public void setLoadComplete() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

    }

    /**
     * Ends the refresh and marks that there is no more data, so load-more no longer requests
     * pages.
     */
    @Override
    public void setLoadNoMoreData() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

    }

}
