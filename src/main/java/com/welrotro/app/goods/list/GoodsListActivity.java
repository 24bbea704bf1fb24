/*
 * Shows goods of one category as a two-column staggered list, loaded page by page through
 * GoodsListPresenter, with a cart badge and links to the goods detail and cart screens. Intent
 * extras set the title and category, and decide whether the event-goods request or the plain list
 * request is used. A refresh resets mPage to 1 and also fetches the cart count. The presenter
 * answers through the GoodsListContract.View methods: setMall fills the adapter, setLoadComplete
 * and setLoadNoMoreData end the spinners, showError undoes a failed page step, and setCatNum
 * updates the badge. Results from the login and detail screens decide whether to open the cart or
 * close this screen.
 */
package com.welrotro.app.goods.list;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshCartEvent;
import com.welrotro.app.forest.bean.BackResultBean;
import com.welrotro.app.goods.bean.MallTypeBean;
import com.welrotro.app.goods.cart.CartActivity;
import com.welrotro.app.goods.detail.GoodsDetailActivity;
import com.welrotro.app.goods.list.mvp.GoodsListContract;
import com.welrotro.app.goods.list.mvp.GoodsListPresenter;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.utils.XPreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 商品列表
 */
public class GoodsListActivity extends BaseMvpActivity<GoodsListPresenter> implements GoodsListContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private String mCategoryName;
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新加载
    private String mCategoryId;
    private String mType;
    private GoodsListAdapter mGoodsListAdapter;
    /**
     * One-based index of the last requested page, which the refresh and load-more callbacks share
     * with showError and setMall.
     */
    private int mPage;
    /**
     * True sends getEventGoods, which needs mCategoryId as a number; false sends getGoodsList with
     * mType and mCategoryId.
     */
    private boolean mIsEvent;
    @BindView(R.id.mGoodsRv)
    RecyclerView mGoodsRv;
    @BindView(R.id.tvDataResultCommit)
    TextView tvDataResultCommit;//无数据提示
    @BindView(R.id.ivCart)
    ImageView ivCart;//购物车
    private Badge mBadgeView;//badge对象
    private boolean isLogin;

    @BindView(R.id.toolBar)
    Toolbar toolbar;

    @Override
    protected GoodsListPresenter createPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        mCategoryName = intent.getStringExtra("EXTRA_MALL_CATEGORY_NAME");
        // Missing string extras stay null, and in event mode mCategoryId goes through
        // Integer.parseInt, so a null or non-numeric id there throws NumberFormatException.
        mCategoryId = intent.getStringExtra("EXTRA_MALL_CATEOGRY_ID");
        mType = intent.getStringExtra("EXTRA_MALL_TYPE_TYPE");
        mIsEvent = intent.getBooleanExtra("EXTRA_IS_EVENT", false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // autoRefresh triggers the refresh callback registered in initListener, so the first page
        // and the cart count load without a pull gesture.
        super.onCreate(savedInstanceState);
        //主动调用刷新
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        super.initView();

        //初始化badge
        mBadgeView = new QBadgeView(this)
                .bindTarget(ivCart)
                .setBadgeBackgroundColor(Color.parseColor("#E75B65"))
                .setBadgeTextSize(12, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgePadding(0, true)
                .setGravityOffset(2, 4, true)
                .setBadgeTextColor(Color.WHITE);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view -> finish());
        ivBack.setBackgroundResource(R.drawable.item_tran_selector);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                // Incremented before the request; showError steps it back when a load-more fails.
                if (mIsEvent) {
                    // The event request takes only the page and numeric category, while the plain
                    // request asks for 16 items per page with the type and category.
                    mPresenter.getEventGoods(mPage, Integer.parseInt(mCategoryId));
                } else {
                    mPresenter.getGoodsList(mPage, 16, mType, mCategoryId);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes setMall clear the adapter before adding the new
                // records.
                mPage = 1;
                getCartCount();
                if (mIsEvent) {
                    mPresenter.getEventGoods(mPage, Integer.parseInt(mCategoryId));
                } else {
                    mPresenter.getGoodsList(mPage, 16, mType, mCategoryId);
                }
            }
        });
        // mGoodsListAdapter must already exist here because initData creates it, and request code
        // 118 routes the detail screen's result to onActivityResult.
        mGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
            intent.putExtra("EXTRA_GOODS_ID", mGoodsListAdapter.getItem(position).getId());
            startActivityForResult(intent, 118);
        });

        ivCart.setOnClickListener(view -> enterCart());
    }

    /**
     * 跳转cart界面
     */
    private void enterCart() {
        // The login flag is read fresh on each call; without login the login screen opens with
        // code 132, and a successful result calls enterCart again to recheck.
        isLogin = (boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false);
        if (isLogin) {
            startActivity(CartActivity.class);
        } else {
            startActivityForResult(PassWordLoginsSActivity.class, 132);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled login does not open the cart.
        if (resultCode != RESULT_OK) return;

        if (requestCode == 132) {
            enterCart();
        } else if (requestCode == 118) {
            // With request 118 and RESULT_OK, data must be non-null. FINISH_RESULT passes the same
            // intent up and closes this screen, FINISH closes it without a result, and any other
            // value keeps it open.
            int finishResult = data.getIntExtra("FINISH_LAST_PAGE_SET_BACK_RESULT",0);
            if(finishResult == BackResultBean.FINISH_RESULT.value()){
                setResult(RESULT_OK,data);
                finish();

            }else if(finishResult == BackResultBean.FINISH.value()){
                finish();
            }
        }
    }

    @Override
    protected void initData() {
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .init();

        tvTitle.setText(mCategoryName);
        mGoodsListAdapter = new GoodsListAdapter();
        //防止错乱
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        // This gap strategy lets the manager shift items between the two columns to close gaps
        // when item heights change.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mGoodsRv.setLayoutManager(layoutManager);
        mGoodsRv.setAdapter(mGoodsListAdapter);
    }

    @Override
    public void showError(String msg) {
        // A failed load-more steps the page back so the same page is requested again.
        if (refreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        // Both finish calls run, so whichever of refresh or load-more is active stops its spinner.
        ToastUtils.showShort(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setMall(MallTypeBean goods) {
        refreshLayout.finishRefresh();
        // Page 1 replaces the list and later pages append. For example, a refresh that returns
        // zero records clears the adapter, adds nothing, and setDataCommit then shows the hint.
        if (mPage == 1) mGoodsListAdapter.setNewData(null);
        if (goods.getRecords() != null && goods.getRecords().size() > 0) {
            mGoodsListAdapter.addData(goods.getRecords());
        }
        setDataCommit();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * 判断有无数据
     */
    private void setDataCommit() {
        // The hint tracks the adapter's total item count after each update, not the size of the
        // latest page.
        if (mGoodsListAdapter.getData().size() == 0) {
            tvDataResultCommit.setVisibility(View.VISIBLE);
        } else {
            tvDataResultCommit.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新加载完成
     */
    @Override
    public void setLoadComplete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 无更多数据
     */
    @Override
    public void setLoadNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 得到购物车数量
     */
    @Override
    public void setCatNum(String data) {
        mBadgeView.setBadgeText(data);
    }

    /**
     * 响应更新购物车数量
     */
    @Subscribe
    public void onEventMainThread(ToRefreshCartEvent event) {
        // The presenter check keeps an event that arrives before the presenter exists from
        // reaching getCartCount.
        if (event.isRefresh() && mPresenter != null) {
            getCartCount();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    private void getCartCount() {
        isLogin = (boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false);
        // The cart count is requested only when logged in; otherwise the badge keeps its current
        // text.
        if (isLogin) mPresenter.getCatNum();
    }
}
