/*
 * Shows the user's asset summary and a paged list of asset rows, loaded page by page from
 * MineAssetListPresenter with a page size of 10. Pull-to-refresh, the empty-state view and a
 * successful return from the detail screen all reset mPage to 1, and load-more advances it. The
 * presenter reports back through setAsset, setAssetList and the finish callbacks. setAssetList
 * reads mPage to decide whether to replace or append rows, so mPage must be set before each
 * request.
 */
package com.welrotro.app.forest.assets.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.forest.assets.detail.AssetDetailActivity;
import com.welrotro.app.forest.assets.list.mvp.MineAssetListContract;
import com.welrotro.app.forest.assets.list.mvp.MineAssetListPresenter;
import com.welrotro.app.forest.bean.AssetBean;
import com.welrotro.app.forest.bean.AssetListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AssetListActivity extends BaseMvpActivity<MineAssetListPresenter>
        implements MineAssetListContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.rvAssets)
    RecyclerView rvAssets;
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_total_asset)
    TextView tvTotalAsset;
    @BindView(R.id.tv_mu)
    TextView tvMu;
    @BindView(R.id.tv_ke)
    TextView tvKe;
    @BindView(R.id.tvYesterdayIncome)
    TextView tvYesterdayIncome;
    @BindView(R.id.tvTotalIncome)
    TextView tvTotalIncome;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;

    /**
     * Page of the request in flight or last sent; setAssetList treats 1 as a fresh load that
     * replaces every row.
     */
    private int mPage;
    /**
     * Backing rows handed to the adapter; setAssetList clears and appends to this list and then
     * notifies the adapter.
     */
    private List<AssetBean> mAssetListBeans;
    private AssetListAdapter mAssetDetailAdapter;

    @Override
    protected MineAssetListPresenter createPresenter() {
        return new MineAssetListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Triggers the refresh listener, which sets mPage to 1 and requests the first page, so the
        // screen loads as soon as it opens.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的资产");
        ImmersionBar.with(this)
                .titleBar(toolBar)//解决状态栏和布局重叠问题
                .navigationBarColor(R.color.white)//导航栏颜色
                .statusBarDarkFont(false, 0.2f)//状态栏字体为浅色
                .navigationBarDarkIcon(true, 0.2f)//导航栏图标为深色
                .init();
        mAssetListBeans = new ArrayList<>();
        mAssetDetailAdapter = new AssetListAdapter(mAssetListBeans);
        // Vertical scrolling is turned off, so the list never scrolls inside itself; with
        // setHasFixedSize, the RecyclerView does not re-measure its own size when the items
        // change.
        rvAssets.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvAssets.setHasFixedSize(true);
        rvAssets.setAdapter(mAssetDetailAdapter);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> this.finish());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so a failure leaves mPage one ahead;
                // showError undoes that while the layout is still in the loading state.
                mPage++;
                mPresenter.getAsset(mPage, 10);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Returning to the first page makes setAssetList replace the current rows instead
                // of appending to them.
                mPage = 1;
                mPresenter.getAsset(mPage, 10);
            }
        });

        // Empty-state view: tapping it hides it and reruns the refresh, and setAssetList shows it
        // again if the reload is still empty.
        tvDataResultCommit.setOnClickListener(view -> {
            tvDataResultCommit.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
        });

        // Opens the detail screen for the tapped row, passing its AssetBean as EXTRA_ASSET under
        // request code 128, which onActivityResult matches.
        mAssetDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳转到资产详情
            startActivityForResult(new Intent(this, AssetDetailActivity.class)
                    .putExtra("EXTRA_ASSET", mAssetDetailAdapter.getItem(position)), 128);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen reloads. The first page is requested
        // directly, without the refresh animation, and setAssetList replaces the rows because
        // mPage is 1.
        if(resultCode != RESULT_OK) return;
        if(requestCode == 128){
            mPage = 1;
            mPresenter.getAsset(mPage, 10);
        }
    }

    @Override
    public void showError(String msg) {
        // A failed load-more steps the page back so the same page is requested again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void setLoadComplete() {
        // Ends both the refresh and the load-more indicators, whichever one is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        // Ends the refresh and marks load-more as having no further pages.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setAsset(AssetListBean bean) {
        // Fills the summary header from the page response; the presenter calls this before
        // setAssetList on every successful page.
        tvTotalAsset.setText(bean.getTotalShiZhi());
        tvYesterdayIncome.setText(bean.getLastDayEarning());
        tvTotalIncome.setText(bean.getTotalEarning());
        tvKe.setText(bean.getKeZiChan());
        tvMu.setText(bean.getMuZiChan());
    }

    @Override
    public void setAssetList(List<AssetBean> assetBeans) {
        // Example: page 2 has appended 10 rows to the first 10, then a refresh sets mPage to 1, so
        // this clear drops all 20 before the new first page is added.
        if(mPage == 1) mAssetListBeans.clear();
        mAssetListBeans.addAll(assetBeans);
        mAssetDetailAdapter.notifyDataSetChanged();
        // Checked after the update, so the empty-state view reflects the total row count, not just
        // this page.
        if(mAssetDetailAdapter.getData().size() == 0){
            tvDataResultCommit.setVisibility(View.VISIBLE);
        }else{
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }
}
