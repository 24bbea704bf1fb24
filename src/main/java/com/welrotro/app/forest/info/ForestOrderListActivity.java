/*
 * Shows a paged list of records in a pull-to-refresh RecyclerView and opens a detail screen for a
 * tapped row. A refresh sets mPage to 1 and a load-more increments it, and each asks the
 * presenter's getForestNewList for 16 rows of that page. The presenter answers through
 * setForestNewList and then through setLoadComplete or setLoadNoMoreData, which end the refresh or
 * load-more animation. tvDataResultCommit appears when the list is empty, and tapping it retries.
 * A ToForestOrderRefreshEvent from EventBus also starts a refresh.
 */
package com.welrotro.app.forest.info;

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
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.event.ToForestOrderRefreshEvent;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.ForestNewListBean;
import com.welrotro.app.forest.bean.ForestOrderBean;
import com.welrotro.app.forest.info.mvp.ForestOrderContract;
import com.welrotro.app.forest.info.mvp.ForestOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 林单
 */
public class ForestOrderListActivity extends BaseMvpActivity<ForestOrderPresenter> implements ForestOrderContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView         tvTitle;
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout   refreshLayout;
    @BindView(R.id.mall_rv_goods)
    RecyclerView         recyclerView;
    
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;
    
    
    private ForestNewListAdapter mForestOrderAdapter;
    /**
     * Rows behind the adapter, handed to it in initData; setForestNewList changes this list and
     * then notifies the adapter.
     */
    private List<ForestNewListBean.RecordsBean> mForestOrderBeans;
    /**
     * Current 1-based page: reset to 1 on refresh, raised by load-more, and lowered again by
     * showError when a load-more fails.
     */
    private int                                 mPage;
    
    
    @Override
    protected boolean useEventBus() {
        return true;
    }
    
    @Override
    protected ForestOrderPresenter createPresenter() {
        return new ForestOrderPresenter();
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the first page loads on open; autoRefresh plays the refresh
        // animation and fires onRefresh, which requests page 1.
        refreshLayout.autoRefresh();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_forest_order;
    }
    
    @Override
    protected void initView() {
        tvTitle.setText("林单");
        initStatusBarWhiteColor();
    }
    
    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> {
            finish();
        });
        
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                // Each call asks for 16 rows; after a refresh (page 1), two load-mores request
                // pages 2 and 3.
                mPresenter.getForestNewList(mPage, 16);
            }
            
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getForestNewList(mPage, 16);
            }
        });
        
        // The empty-state view doubles as a retry button: it hides itself and starts a refresh
        // from page 1.
        tvDataResultCommit.setOnClickListener(view -> {
            tvDataResultCommit.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
            
        });
    }
    
    @Override
    protected void initData() {
        
        mForestOrderBeans = new ArrayList<>();
        mForestOrderAdapter = new ForestNewListAdapter(mForestOrderBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mForestOrderAdapter);
        
        // position indexes mForestOrderBeans, and that record's id is passed to the detail screen
        // as the "id" extra.
        mForestOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(ForestOrderListActivity.this, ForestOrderDetailActivity.class)
                    .putExtra("id", mForestOrderBeans.get(position).getId()));
        });
        
    }
    
    @Override
    public void showError(String msg) {
        // A failed load-more steps the page back so the same page is requested again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        ToastUtils.showShort(msg);
    }
    
    
    //处理事件
    @Subscribe
    public void onEventMainThread(ToForestOrderRefreshEvent event) {
        //数据变更 刷新
        if (event == null) {
            return;
        }
        refreshLayout.autoRefresh();
    }
    
    @Override
    public void setForestNewList(List<ForestNewListBean.RecordsBean> list) {
        // Page 1 replaces the list and later pages append, so a 16-row refresh followed by a 5-row
        // load-more shows 21 rows.
        if (mPage == 1) {
            mForestOrderBeans.clear();
        }
        mForestOrderBeans.addAll(list);
        mForestOrderAdapter.notifyDataSetChanged();
        // The check runs after the append, so the empty view only shows when the whole list is
        // empty, not when a later page adds nothing.
        if (mForestOrderAdapter.getData().size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void setLoadComplete() {
        // The same callback ends either a refresh or a load-more, so both are finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    
    @Override
    public void setLoadNoMoreData() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
    
    /**
     * This screen only ever calls getForestNewList, so this callback and setDeliveryDetail have
     * nothing to handle here.
     */
    @Override
    public void setForestOrder(List<ForestOrderBean> forestOrderList) {
    
    }
    
    @Override
    public void setDeliveryDetail(DeliveryDetailBean bean) {
    
    }
}
