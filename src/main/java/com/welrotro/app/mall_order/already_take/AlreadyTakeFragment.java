/*
 * Shows a paged, pull-to-refresh list of mall orders. Refresh and load-more gestures ask
 * AlreadyTakePresenter for pages of 16, and setOrder replaces the list on page 1 or appends to it
 * on later pages. A row's tv_right0 opens a delete confirmation whose success callback removes the
 * row, while tapping a row opens the order detail screen and records its id. EventBus
 * RefreshOrderEvents either remove that recorded row (CANCEL) or reload from page 1 (TAKE). mPage
 * and mMallOrderBeans are shared by all of these paths.
 */
package com.welrotro.app.mall_order.already_take;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseFragment;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.goods.order.GoodsOrderDetailActivity;
import com.welrotro.app.mall_order.already_take.mvp.AlreadyTakeContract;
import com.welrotro.app.mall_order.already_take.mvp.AlreadyTakePresenter;
import com.welrotro.app.mall_order.bean.MallOrderBean;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;
import com.welrotro.app.mall_order.bean.RefreshOrderEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AlreadyTakeFragment extends BaseFragment<AlreadyTakePresenter> implements AlreadyTakeContract.View {
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvTakePay)
    RecyclerView rvTakePay;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;
    /**
     * Last page requested: refresh sets it to 1, load-more raises it before the request, and
     * showError lowers it again on a failed load-more.
     */
    private int mPage;
    private AlreadyTakeAdapter mAlreadyTakeAdapter;
    /**
     * The adapter is built over this list; setOrder fills it and dataCommit checks its size.
     */
    private List<MallOrderBean> mMallOrderBeans;
    /**
     * Row last tapped; a CANCEL RefreshOrderEvent removes the row of mOrderId instead.
     */
    private int mPosition;
    /**
     * Id of the order whose detail screen was opened; cleared once that row has been removed.
     */
    private String mOrderId;

    public static AlreadyTakeFragment getInstance() {
        AlreadyTakeFragment fragment = new AlreadyTakeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_take;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected AlreadyTakePresenter createPresenter() {
        return new AlreadyTakePresenter();
    }

    @Override
    protected void onLazyLoad() {  //实现懒加载
        tvDataResultCommit.setVisibility(View.GONE);
        // autoRefresh fires onRefresh, so the first load goes through the same page-1 path as a
        // pull gesture.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a refresh mPage is 1, so the first load-more asks for page 2 and
                // setOrder appends it.
                mPage++;
                mPresenter.getOrder(mPage, 16);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 also makes setOrder clear the old rows before it adds the new
                // page.
                mPage = 1;
                mPresenter.getOrder(mPage, 16);
            }
        });
        mAlreadyTakeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_right0:
                    // The dialog can't be dismissed by back or an outside touch; only its confirm
                    // button deletes, sending the order id and the position tapped.
                    mPosition = position;
                    new CanDialog.Builder(getActivity()).setMessage("是否删除此订单").setCancelable(false).setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT).setPositiveButton("确定", true, (dialog, which, text, checked) ->
                            mPresenter.cancelGoodsOrder(mMallOrderBeans.get(position).getId(), position)).setNegativeButton("取消", true, null).show();
                    break;
            }
        });

        mAlreadyTakeAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            mOrderId = mMallOrderBeans.get(position).getId();
            Intent intent = new Intent(getContext(), GoodsOrderDetailActivity.class);
            intent.putExtra("EXTRA_GOODS_ORDER_ID", mMallOrderBeans.get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The adapter is built over this list, which setOrder later fills before notifying it.
        mMallOrderBeans = new ArrayList<>();
        mAlreadyTakeAdapter = new AlreadyTakeAdapter(mMallOrderBeans);
        rvTakePay.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTakePay.setAdapter(mAlreadyTakeAdapter);
    }

    @Override
    public void showError(String err) {
        // A failed load-more steps the page back so the same page is requested again.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        // The error dialog closes only through its confirm button.
        new CanDialog.Builder(getActivity()).setIconType(14).setMessage(err).setCancelable(false).setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT).setPositiveButton("确定", true, (dialog, which, text, checked) -> {
            dialog.dismiss();
        }).show();
    }

    private void dataCommit(){
        // An empty list shows the tap-to-refresh view, and a non-empty one hides it.
        if(mMallOrderBeans.size()==0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        }else{
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }

    /**
     * 点击刷新
     */
    @OnClick(R.id.tvDataResultCommit)
    public void onClickDataRefresh() {
        // Hidden before reloading; dataCommit shows it again if the reload comes back empty.
        tvDataResultCommit.setVisibility(View.GONE);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setOrder(MallOrderTypeBean mMallOrderTypeBean) {
        // Page 1 replaces the list and later pages append, e.g. a refresh with 16 records then a
        // load-more with 5 leaves 21 rows.
        if (mPage == 1) {
            mMallOrderBeans.clear();
        }
        mMallOrderBeans.addAll(mMallOrderTypeBean.getRecords());
        mAlreadyTakeAdapter.notifyDataSetChanged();
        dataCommit();
    }

    @Override
    public void setLoadComplete() {
        // Both indicators are finished, whichever one was running.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void cancelOrderSuccess(Boolean isSuccess, int position) {
        if (isSuccess) {
            // The bounds check skips removal if the list has shrunk to position or below, e.g.
            // after a refresh, but dataCommit still runs.
            if (mAlreadyTakeAdapter.getData().size() > position) {
                mAlreadyTakeAdapter.remove(position);
            }
            dataCommit();
        } else {
            ToastUtils.showShort("删除订单失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the row's detail screen: later events are not about that row.
        mOrderId = null;
    }

    @Subscribe
    public void onEventMainThread(RefreshOrderEvent event) {
        // Events that arrive while the fragment is detached, or before its presenter exists, are
        // ignored.
        if (!isAdded() || mPresenter == null) return;
        if (event.getRefreshType() == RefreshOrderEvent.CANCEL) {
            // mPosition may be stale, so the row is looked up by its order id.
            List<MallOrderBean> data = mAlreadyTakeAdapter.getData();
            // Once a match is removed mOrderId becomes null, which ends the loop, so at most one
            // row is removed and no index after a removal is read.
            for (int i = 0; mOrderId != null && i < data.size(); i++) {
                if (mOrderId.equals(data.get(i).getId())) {
                    mAlreadyTakeAdapter.remove(i);
                    mOrderId = null;
                    dataCommit();
                }
            }
        } else if (event.getRefreshType() == RefreshOrderEvent.TAKE) {
            // TAKE reloads the whole list from page 1.
            mSmartRefreshLayout.autoRefresh();
        }
    }
}
