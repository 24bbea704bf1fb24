/*
 * Shows the paged list of paid orders with pull-to-refresh and load-more, and lets the user
 * confirm receipt or open logistics and order details. Pages of 16 orders are requested from the
 * presenter. setOrder replaces the list on page 1 and appends to it otherwise, and the empty-state
 * text follows the list size. mPosition is shared state: a successful confirmation posts a TAKE
 * event, and this fragment's subscriber removes the row at mPosition.
 */
package com.welrotro.app.mall_order.already_pay;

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
import com.welrotro.app.mall_order.already_pay.mvp.AlreadyPayContract;
import com.welrotro.app.mall_order.already_pay.mvp.AlreadyPayPresenter;
import com.welrotro.app.mall_order.bean.MallOrderBean;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;
import com.welrotro.app.mall_order.bean.RefreshOrderEvent;
import com.welrotro.app.user.logistical.LogisticalActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlreadyPayFragment extends BaseFragment<AlreadyPayPresenter> implements AlreadyPayContract.View {

    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvAlreadyPay)
    RecyclerView rvAlreadyPay;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;


    private AlreadyPayAdapter mAlreadyPayAdapter;


    /**
     * Current page number: 0 until the first refresh sets it to 1, then raised before each
     * load-more request.
     */
    private int mPage;
    /**
     * The same list instance the adapter holds, so changes here appear after notifyDataSetChanged.
     */
    private List<MallOrderBean> mMallOrderBeans;
    /**
     * Row last tapped or confirmed; the TAKE event handler removes this index.
     */
    private int mPosition;

    public static AlreadyPayFragment getInstance() {
        // The arguments are an empty Bundle; nothing is read from it here.
        AlreadyPayFragment fragment = new AlreadyPayFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AlreadyPayPresenter createPresenter() {
        return new AlreadyPayPresenter();
    }

    @Override
    protected void onLazyLoad() {
        // Starts a refresh, which goes through onRefresh and loads page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, this requests page 3 with 16 rows; if
                // that fails, showError steps back to 2.
                mPage++;
                mPresenter.getOrder(mPage, 16);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getOrder(mPage, 16);
            }
        });

        mAlreadyPayAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.tv_right0://确认收货
                    mPosition = position;
                    // The positive button sends the order id and the tapped position; the result
                    // comes back through confirmTakeSuccess.
                    new CanDialog.Builder(getActivity())
                            .setMessage("确认收货")
                            .setCancelable(false)
                            .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                            .setPositiveButton("确定", true, (dialog, which, text, checked) ->
                                    mPresenter.confirmOrderTake(mMallOrderBeans.get(position).getId(), position))
                            .setNegativeButton("取消", true, null)
                            .show();

                    break;
                case R.id.tv_right1://跳转物流信息
                    // Only an express flag of 1 opens the logistics screen, keyed by the order id;
                    // any other value shows a toast instead.
                    if (1 == mMallOrderBeans.get(position).getExpressFlag()) {
                        startActivity(new Intent(getContext(), LogisticalActivity.class)
                                .putExtra("EXTRA_GOODS_ORDER_ID", mMallOrderBeans.get(position).getId()));
                    } else {
                        ToastUtils.showShort("暂时没有物流信息");
                    }
                    break;
                default:
                    break;
            }
        });

        mAlreadyPayAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            startActivity(new Intent(getContext(), GoodsOrderDetailActivity.class).
                    putExtra("EXTRA_GOODS_ORDER_ID", mMallOrderBeans.get(position).getId()));
        });


    }

    @Override
    protected void initData() {

        mMallOrderBeans = new ArrayList<>();

        // mAlreadyPayAdapter must exist before initListener registers its click listeners on it.
        mAlreadyPayAdapter = new AlreadyPayAdapter(mMallOrderBeans);
        rvAlreadyPay.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAlreadyPay.setAdapter(mAlreadyPayAdapter);
    }

    @Override
    public void showError(String errorMsg) {
        // A failed load-more steps the page back so the same page is requested again.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        new CanDialog.Builder(getActivity())
                .setIconType(14)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss())
                .show();

    }

    @Override
    public void setOrder(MallOrderTypeBean mallOrderTypeBean) {
        // Page 1 means a refresh, so earlier rows are dropped; later pages append.
        if (mPage == 1) {
            mMallOrderBeans.clear();
        }
        // getRecords must be non-null, since addAll throws on null.
        mMallOrderBeans.addAll(mallOrderTypeBean.getRecords());
        mAlreadyPayAdapter.notifyDataSetChanged();
        dataCommit();

    }

    private void dataCommit() {
        //判断空数据
        if (mAlreadyPayAdapter.getData().size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.tvDataResultCommit)
    public void onClickDataRefresh() {
        // Hidden first; dataCommit shows it again if the refresh still returns no rows.
        tvDataResultCommit.setVisibility(View.GONE);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setLoadComplete() {
        // Both are finished because either a refresh or a load-more may be in progress.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        mSmartRefreshLayout.finishRefresh();
        // Marks the list as complete so the footer stops requesting further pages.
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void confirmTakeSuccess(Boolean isSuccess, int position) {
        if (isSuccess) {
            ToastUtils.showShort("收货成功");
            // Set from the callback so the removal targets the row this confirmation was for, even
            // if another row was tapped in the meantime.
            mPosition = position;
            // Posted sticky with TAKE. This fragment's own subscriber then drops the confirmed
            // row, and subscribers registered later still receive the event.
            EventBus.getDefault().postSticky(new RefreshOrderEvent(RefreshOrderEvent.TAKE));
        } else {
            ToastUtils.showShort("收货失败");
        }
    }


    /**
     * 刷新 订单列表 事件
     *
     * @param event 事件
     */
    @Subscribe
    public void onEventMainThread(RefreshOrderEvent event) {
        // Events that arrive while the fragment is detached or has no presenter are ignored.
        if (!isAdded() || mPresenter == null) {
            return;
        }
        if (event.getRefreshType() == RefreshOrderEvent.TAKE) {
            // Guards against a stale index: for example, mPosition 3 after a refresh left only 3
            // rows is skipped instead of throwing.
            if (mAlreadyPayAdapter.getData().size() > mPosition) {
                mAlreadyPayAdapter.remove(mPosition);
                dataCommit();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_pay;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
