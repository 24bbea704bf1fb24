/*
 * Shows the user's bean balance and a paged list of bean records, which it loads through
 * MyBeansListPresenter and draws with MyBeansListAdapter. mPage is the shared page cursor. The
 * first load, a refresh and onResume set or use it, load-more raises it, setMyBeansList reads it
 * to choose between replacing and appending, and showError undoes a failed step. After each reply
 * the presenter stops the refresh spinner and sets the adapter's load-more state. The give-away
 * button is wired only after a successful load, so it can pass that load's amount, usable count
 * and agreement on.
 */
package com.welrotro.app.mybeans.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.welrotro.app.R;
import com.welrotro.app.mybeans.giveaway.GiveAwayActivity;
import com.welrotro.app.mybeans.home.mvp.MyBeansListContract;
import com.welrotro.app.mybeans.home.mvp.MyBeansListPresenter;
import com.welrotro.app.user.bean.MyBeansBean;

public class MyBeansActivity extends BaseMvpActivity< MyBeansListPresenter> implements MyBeansListContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_beans_num)
    TextView tvBeansNum;
    @BindView(R.id.tv_give_away)
    TextView tvGiveAway;


    @BindView(R.id.shop_rv)
    RecyclerView mRvMyBeans;
    @BindView(R.id.shop_refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout; 
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;
    private int mPage = 1;
    /**
     * This size goes with every request; the server's hasNextPage flag, not this number, decides
     * when paging stops.
     */
    private int PAGE_SIZE = 16;
    private MyBeansListAdapter myBeansListAdapter;
    private MyBeansBean myBeansBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_beans;
    }

    @Override
    protected MyBeansListPresenter createPresenter() {
        return new MyBeansListPresenter();
    }

    @Override
    protected void initData() {
       
    }

    @Override
    protected void initView() {
        mSwipeRefreshLayout.setRefreshing(true);
        // This request goes out before the adapter exists. The reply is delivered later on the
        // main thread, after this method has finished setting up the list.
        mPresenter.getMyBeansBeanList(mPage,PAGE_SIZE);
        LinearLayoutManager mLayoutManage = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvMyBeans.setLayoutManager(mLayoutManage);
        myBeansListAdapter = new MyBeansListAdapter();
        myBeansListAdapter.closeLoadAnimation();
        mRvMyBeans.setAdapter(myBeansListAdapter);
        mRvMyBeans.setItemAnimator(null);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A refresh is dropped while a load-more is pending, so it cannot reset mPage under a
            // next-page reply.
            if (myBeansListAdapter.isLoading()) {
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            mPage = 1;
            mPresenter.getMyBeansBeanList(mPage, PAGE_SIZE);
        });
        //// 加载更多
        myBeansListAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request, and showError steps mPage back on failure.
            mPage++;
            mPresenter.getMyBeansBeanList(mPage, PAGE_SIZE);
        }, mRvMyBeans);
        tvDataResultCommit.setOnClickListener(v -> {
            tvDataResultCommit.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(true);
            // Retries at the current mPage, which is 1 after an empty first page. The prompt is
            // hidden first so setMyBeansList can show it again if the list is still empty.
            mPresenter.getMyBeansBeanList(mPage,PAGE_SIZE);
        });

    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
    }
    @Override
    protected void onResume() {
        super.onResume();
        mSwipeRefreshLayout.setRefreshing(true);
        // Every resume, including the one right after initView, starts over from page 1, so the
        // balance and list are fetched again.
        mPage = 1;
        mPresenter.getMyBeansBeanList(mPage,PAGE_SIZE);
    }

    @Override
    public void setLoadComplete() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Lets the adapter ask for the next page again once the list is scrolled to its end.
        myBeansListAdapter.loadMoreComplete();
    }
    @Override
    public void setLoadNoMoreData() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Ends load-more for this list; the presenter calls it when the server reports no next
        // page or returns no data.
        myBeansListAdapter.loadMoreEnd();
    }

    @Override
    public void setMyBeansList(MyBeansBean result) {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        if(result!=null){
            tvBeansNum.setText(result.getAmount()+"");
            // The listener is replaced on each successful load and captures that load's result, so
            // the extras carry the latest values.
            tvGiveAway.setOnClickListener(v -> {
                startActivity(new Intent(this, GiveAwayActivity.class)
                        .putExtra("amount",result.getAmount())
                        .putExtra("usable",result.getUsable())
                        .putExtra("scoreGiveAgreement",result.getScoreGiveAgreement()));
                // This activity closes when the give-away screen opens, so going back from there
                // does not return to it.
                finish();
            });
            // Page 1 replaces the whole list; later pages append, and a null list on those pages
            // is skipped.
            if (mPage == 1) {
                myBeansListAdapter.setNewData(result.getList());
            } else {
                if(result.getList()!=null) myBeansListAdapter.addData(result.getList());
            }
            // The empty state is judged on the adapter's total rows. For example, page 2 coming
            // back empty after 16 rows on page 1 leaves 16 rows, so the prompt shows only when
            // page 1 itself is empty.
            if (myBeansListAdapter.getData().size()==0){
                tvDataResultCommit.setVisibility(View.VISIBLE);
                tvDataResultCommit.setText("暂无任何数据");
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }else{
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                tvDataResultCommit.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showError(String errorMsg) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Only a failed next page is undone. If page 3 fails, mPage drops back to 2 and the footer
        // is marked failed; a failed page 1 just stops the spinner.
        if (mPage > 1) {
            mPage--;
            myBeansListAdapter.loadMoreFail();
        }
    }


}
