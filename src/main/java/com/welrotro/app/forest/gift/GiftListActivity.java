/*
 * Lists gift records page by page: the refresh layout's pull and load-more callbacks ask the
 * presenter for page mPage with 10 records, and the presenter answers through the
 * GiftListContract.View methods below. The listeners and those callbacks share mPage, which
 * decides whether a result replaces the list or is added to it, and which is rolled back when a
 * load fails. Tapping a row opens GiftDetailActivity with that row's record.
 */
package com.welrotro.app.forest.gift;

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
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.GiftListBean;
import com.welrotro.app.forest.gift.mvp.GiftListContract;
import com.welrotro.app.forest.gift.mvp.GiftListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GiftListActivity extends BaseMvpActivity<GiftListPresenter> implements GiftListContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;

    private GiftListAdapter mGiftListAdapter;
    /**
     * Page last requested, where 1 is the first page; a refresh resets it to 1.
     */
    private int mPage;
    /**
     * The same list is handed to the adapter, so changes here show after notifyDataSetChanged, and
     * item clicks index into it directly.
     */
    private List<GiftListBean.RecordsBean> mGitListBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_list;
    }

    @Override
    protected GiftListPresenter createPresenter() {
        return new GiftListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // autoRefresh leads to the onRefresh listener below, which starts loading page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        initStatusBarWhiteColor();
        tvTitle.setText("赠送");
        ivBack.setOnClickListener(view -> finish());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; showError lowers it again if the request
                // fails, so a retry asks for the same page.
                mPage++;
                mPresenter.getGiftList(mPage, 10);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting mPage to 1 makes setPresentList clear the old rows before it adds the
                // result.
                mPage = 1;
                mPresenter.getGiftList(mPage, 10);
            }
        });

        tvDataResultCommit.setOnClickListener(view -> {
            // Hides the empty-list message and reloads from page 1, so the message also works as a
            // retry button.
            tvDataResultCommit.setVisibility(View.GONE);
            refreshLayout.autoRefresh();
        });
    }


    @Override
    protected void initData() {
        mGitListBeans = new ArrayList<>();
        mGiftListAdapter = new GiftListAdapter(mGitListBeans);
        rvGift.setLayoutManager(new LinearLayoutManager(this));
        rvGift.setAdapter(mGiftListAdapter);

        mGiftListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mGitListBeans, the list the adapter shows; the record goes out as a
            // Parcelable under the key GiftDetailActivity reads.
            startActivity(new Intent(GiftListActivity.this, GiftDetailActivity.class).putExtra("EXTRA_GIFT_BEAN", mGitListBeans.get(position)));
        });

    }

    @Override
    public void showError(String msg) {
        // Example: a load-more raised mPage from 2 to 3 and then failed, so mPage goes back to 2;
        // a failed page 1 stays at 1.
        if (mPage > 1) {
            mPage--;
        }
        // Both finish calls run because the error may come from a refresh or from a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(msg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> dialog.dismiss())
                .show();
    }

    @Override
    public void setLoadComplete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        refreshLayout.finishRefresh();
        // Marks that no further pages exist, while still ending any running refresh.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setPresentList(List<GiftListBean.RecordsBean> giftList) {
        // Page 1 replaces the rows and later pages are added after them, so an empty page-1 result
        // leaves the list empty.
        if (mPage == 1) {
            mGitListBeans.clear();
        }

        mGitListBeans.addAll(giftList);
        mGiftListAdapter.notifyDataSetChanged();

        // The empty message depends on the whole list, not only the last page, so an empty later
        // page keeps it hidden.
        if (mGiftListAdapter.getData().size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }

    }
}
