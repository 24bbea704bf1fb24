/*
 * Shows a paged list of delivery records: a refresh loads them fresh, load-more appends pages, a
 * tap opens a record's detail screen, and a record's cancel button calls undoRefund. The refresh
 * layout drives paging by calling RefundPresenter.getDeliveryList with mPage and a page size of
 * 10. The presenter answers through setDeliveryList and then setLoadComplete or setLoadNoMoreData,
 * which end the spinner. mPage is shared state: refresh resets it to 1, load-more advances it, and
 * showError steps it back after a failed load-more. A successful undo, a RESULT_OK from the detail
 * screen or a tap on the empty-state view all start a new refresh.
 */
package com.welrotro.app.forest.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.canyinghao.candialog.CanBaseDialog;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.DeliveryListBean;
import com.welrotro.app.forest.bean.RefundBean;
import com.welrotro.app.forest.refund.mvp.RefundContract;
import com.welrotro.app.forest.refund.mvp.RefundPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款列表
 */
public class RefundListActivity extends BaseMvpActivity<RefundPresenter> implements RefundContract.View {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mall_rv_goods)
    RecyclerView rvRefund;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;

    private RefundListAdapter mRefundListAdapter;
    /**
     * Current page number; while it is 1, the next setDeliveryList replaces the rows instead of
     * appending to them.
     */
    private int mPage;
    /**
     * Backing list handed to mRefundListAdapter, so a change here followed by notifyDataSetChanged
     * is what the list shows.
     */
    private List<DeliveryListBean.RecordsBean> mRefundList;
    private int mPosition;

    @Override
    protected RefundPresenter createPresenter() {
        return new RefundPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // autoRefresh plays the refresh animation and then fires onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("交割");
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before the request, so setDeliveryList sees mPage greater
                // than 1 and appends; showError steps it back when the request fails.
                mPage++;
                mPresenter.getDeliveryList(mPage, 10);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so setDeliveryList clears the old rows before it
                // adds the new ones.
                mPage = 1;
                mPresenter.getDeliveryList(mPage, 10);
            }
        });
        tvDataResultCommit.setOnClickListener(v -> {
            // Hides the empty-state view before reloading; setDeliveryList shows it again if the
            // reload returns no rows.
            tvDataResultCommit.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
        });
    }

    @Override
    protected void initData() {

        mRefundList = new ArrayList<>();
        mRefundListAdapter = new RefundListAdapter(mRefundList);
        rvRefund.setLayoutManager(new LinearLayoutManager(this));
        rvRefund.setAdapter(mRefundListAdapter);
        mRefundListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(RefundListActivity.this, RefundDetailActivity.class);
            // Reads the id from mRefundList, which is the adapter's data list, so the position
            // matches the tapped row.
            intent.putExtra("id", mRefundList.get(position).getId());
            // onActivityResult checks request code 128, so only a result from this screen's
            // request triggers a reload.
            startActivityForResult(intent, 128);
        });
        mRefundListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvCancelRefund) {
                mPosition = position;
                // On success, the view's undoRefund refreshes the whole list instead of updating
                // only this row.
                mPresenter.undoRefund(Long.valueOf(mRefundListAdapter.getItem(position).getId()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; coming back with any other result code leaves the list as it
        // was.
        if (resultCode == RESULT_OK) {
            if (128 == requestCode) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void showError(String message) {
        // A failed load-more steps the page back so the same page is requested again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        // setCancelable(false) means back presses and outside taps do not close the dialog; only
        // its single confirm button dismisses it.
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(message)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定",  true, new CanBaseDialog.OnDialogViewListener() {
                    @Override
                    public void onDialogView(CanBaseDialog dialog, int position, CharSequence text, boolean isClick) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void setDeliveryList(List<DeliveryListBean.RecordsBean> list) {
        // Example: a refresh sets mPage to 1, so 10 old rows are cleared and page 1's rows replace
        // them; a load-more at mPage 2 keeps them and appends.
        if (mPage == 1) {
            mRefundList.clear();
        }
        // addAll throws on a null list, so the presenter must pass a non-null records list.
        mRefundList.addAll(list);
        mRefundListAdapter.notifyDataSetChanged();
        // Counts the adapter's data, which is the same list as mRefundList, after the merge, so
        // the empty view shows only when no loaded page has any rows.
        if (mRefundListAdapter.getData().size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadComplete() {
        // Both finish calls are made because the same callback ends either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        refreshLayout.finishRefresh();
        // Marks the footer as having no more data, so further load-more gestures do not fire
        // onLoadMore.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void undoRefund(Boolean isSuccess) {
        if (isSuccess) {
            // A false result is ignored here; a failed request reaches showError instead.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void setDeliveryDetail(DeliveryDetailBean bean) {

    }

    @Override
    public void setForestOrder(List<RefundBean> list) {

    }

}
