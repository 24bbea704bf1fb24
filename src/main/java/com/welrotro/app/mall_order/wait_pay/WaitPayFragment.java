/*
 * Shows unpaid orders in a pull-to-refresh list loaded in pages of 16. Refresh and load-more ask
 * the presenter for a page. The presenter hands the page back through setOrder and then closes
 * loading with setLoadComplete or setLoadNoMoreData. Tapping a row opens its detail screen and the
 * pay button opens payment; both remember that row's order id. A CANCEL or PAY RefreshOrderEvent
 * handled before onResume removes that row. The cancel button asks for confirmation, and a
 * successful cancel removes the row by its position.
 */
package com.welrotro.app.mall_order.wait_pay;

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
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.goods.bean.SubmitGoodsOrderBean;
import com.welrotro.app.goods.order.GoodsOrderDetailActivity;
import com.welrotro.app.goods.pay.OnlinePayGoodsActivity;
import com.welrotro.app.mall_order.bean.MallOrderBean;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;
import com.welrotro.app.mall_order.bean.RefreshOrderEvent;
import com.welrotro.app.mall_order.wait_pay.mvp.WaitPayContract;
import com.welrotro.app.mall_order.wait_pay.mvp.WaitPayPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WaitPayFragment extends BaseFragment<WaitPayPresenter> implements WaitPayContract.View {
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvWaitPay)
    RecyclerView rvWaitPay;
    private WaitPayAdapter mWaitPayAdapter;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;
    /**
     * Number of the last page requested, starting at 1. Refresh resets it to 1, load-more adds
     * one, and a failed load-more subtracts one in showError.
     */
    private int mPage;
    /**
     * The same list instance is given to the adapter in initData. setOrder changes it directly,
     * and dataCommit reads its size after adapter removals, so both rely on the adapter keeping
     * this instance.
     */
    private List<MallOrderBean> mMallOrderBeans;
    private int mPosition = 0;
    /**
     * Id of the order in the row at mPosition; cleared once that row has been removed.
     */
    private String mOrderId;

    public static WaitPayFragment getInstance() {
        WaitPayFragment fragment = new WaitPayFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WaitPayPresenter createPresenter() {
        return new WaitPayPresenter();
    }

    /**
     * Starting a refresh here runs onRefresh, which loads page 1.
     */
    @Override
    protected void onLazyLoad() {
        //初始化将延迟加载
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request. If the request fails, showError
                // steps it back: for example, page 3 fails, mPage returns to 2, and the next
                // load-more asks for page 3 again.
                mPage++;
                mPresenter.getOrder(mPage, 16);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 also makes setOrder clear the old rows before adding the new
                // ones.
                mPage = 1;
                mPresenter.getOrder(mPage, 16);
            }
        });

        mWaitPayAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            // Remembering the id lets a CANCEL or PAY event from the detail screen remove this
            // exact row.
            mOrderId = mMallOrderBeans.get(position).getId();
            startActivity(new Intent(getContext(), GoodsOrderDetailActivity.class).putExtra("EXTRA_GOODS_ORDER_ID",
                    mMallOrderBeans.get(position).getId()));
        });
        mWaitPayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // position is captured when the dialog opens and used only on confirm;
                // cancelOrderSuccess checks it against the current size before removing.
                case R.id.tv_right1:
                    //取消订单
                    CanDialog.Builder cancelDialog = new CanDialog.Builder(WaitPayFragment.this.getActivity());
                    // The dialog cannot be dismissed by tapping outside, so it closes only through
                    // one of its two buttons.
                    cancelDialog.setMessage("是否取消此订单")
                            .setCancelable(false)
                            .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                            .setPositiveButton("确定", true, (dialog, which, text, checked)
                                    -> mPresenter.cancleGoodsOrder(mMallOrderBeans.get(position).getId(), position))
                            .setNegativeButton("取消", true, null)
                            .show();
                    break;
                case R.id.tv_right0:
                    //去付款
                    mPosition = position;
                    // The pay request holds a one-element array with this order's id, and this
                    // order's total price.
                    SubmitGoodsOrderBean orderBean = new SubmitGoodsOrderBean();
                    String orderId = mMallOrderBeans.get(position).getId();
                    mOrderId = orderId;
                    orderBean.setOrderIds(new String[]{orderId});
                    orderBean.setPrice(mMallOrderBeans.get(position).getTotalPrice());
                    Intent intent = new Intent(getContext(), OnlinePayGoodsActivity.class);
                    intent.putExtra("ENTER_MINE_ORDER_FLAG", false);
                    intent.putExtra("SUBMIT_GOODS_ORDER", orderBean);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the row's detail or pay screen: later events are not about that row.
        mOrderId = null;
    }

    @Subscribe
    public void onEventMainThread(RefreshOrderEvent event) {
        // Events that arrive while the fragment is detached, or before a presenter exists, are
        // ignored.
        if (!isAdded() || mPresenter == null) return;
        if (event.getRefreshType() == RefreshOrderEvent.CANCEL || event.getRefreshType() == RefreshOrderEvent.PAY) {
            // The list may have shrunk or been reloaded since mPosition was stored, so the row is
            // looked up by its order id.
            List<MallOrderBean> data = mWaitPayAdapter.getData();
            // Because mOrderId is part of the loop condition, clearing it after a match stops the
            // loop. Later indexes, which shift after the removal, are never read. For example,
            // with the id at index 2 of 5 rows, row 2 is removed and the loop ends.
            for (int i = 0; mOrderId != null && i < data.size(); i++) {
                if (mOrderId.equals(data.get(i).getId())) {
                    mWaitPayAdapter.remove(i);
                    mOrderId = null;
                    dataCommit();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wait_pay;
    }

    @Override
    protected void initData() {
        mMallOrderBeans = new ArrayList<>();
        mWaitPayAdapter = new WaitPayAdapter(mMallOrderBeans);
        rvWaitPay.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWaitPay.setAdapter(mWaitPayAdapter);
    }

    @Override
    public void showError(String errorMsg) {
        // A failed load-more steps the page back so the same page is requested again.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        CanDialog.Builder dialog = new CanDialog.Builder(this.getActivity());
        dialog.setIconType(14)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog1, which, text, clickPositive) -> dialog1.dismiss())
                .show();
    }

    @Override
    public void setOrder(MallOrderTypeBean mallOrderTypeBeans) {
        // Page 1 replaces the list; any later page is added to the end.
        if (mPage == 1)
            mMallOrderBeans.clear();
        mMallOrderBeans.addAll(mallOrderTypeBeans.getRecords());
        mWaitPayAdapter.notifyDataSetChanged();
        dataCommit();
    }

    /**
     * Shows the empty-state view when no orders remain. Tapping that view hides it and starts a
     * refresh.
     */
    private void dataCommit() {
        if (mMallOrderBeans.size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvDataResultCommit)
    public void onClickDataRefresh() {
        tvDataResultCommit.setVisibility(View.GONE);
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Both indicators are finished, because the same callback ends either a refresh or a
     * load-more.
     */
    @Override
    public void setLoadComplete() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        // The footer is set to its no-more-data state, so scrolling to the bottom no longer
        // requests another page.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void cancelOrderSuccess(int position) {
        if (mWaitPayAdapter.getData().size() > position) {
            mWaitPayAdapter.remove(position);
            dataCommit();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}
