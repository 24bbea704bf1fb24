/*
 * Shows the promotion screen: a carousel of broadcast images and a three-column grid of promotion
 * entries, each opening another screen. The presenter's response arrives in setMySpread, which
 * fills the list fields, builds the grid adapter and starts the banner. The banner click listener
 * reads the same broadcastList, so a banner position indexes it directly. Auto-play follows the
 * lifecycle, running from onResume until onPause.
 */
package com.welrotro.app.user.newspread;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.BannerType;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.user.balancewithdrawal.BalanceWithdrawalActivity;
import com.welrotro.app.user.bean.MySpreadBean;
import com.welrotro.app.user.forestrevenue.ForestRevenueActivity;
import com.welrotro.app.user.mallrevenue.MallRevenueActivity;
import com.welrotro.app.user.newspread.mvp.MySpreadContract;
import com.welrotro.app.user.newspread.mvp.MySpreadPresenter;
import com.welrotro.app.user.promotioncode.PromotionCodeActivity;
import com.welrotro.app.user.promotionlist.PromotionListActivity;
import com.welrotro.app.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MySreadActivity extends BaseMvpActivity<MySpreadPresenter> implements MySpreadContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.mBanners)
    ImageView mBanners;
    @BindView(R.id.rl_promote_list)
    RecyclerView rlPromoteList;
    private MySpreadBean mySpreadBean;
    /**
     * Drives both the banner images and the banner clicks; position p maps to broadcastList.get(p)
     * because the images are added in the same order.
     */
    private List<MySpreadBean.BroadcastListBean> broadcastList;
    private List<MySpreadBean.PromotionListBean> promotionList;

    @Override
    protected MySpreadPresenter createPresenter() {
        return new MySpreadPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the promotion data once per creation; the result arrives later through
        // setMySpread on the main thread.
        mPresenter.getSpreadList();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("我的推广");
    }

    @Override
    protected void initData() {
        mySpreadBean = new MySpreadBean();
        setMySpread(mySpreadBean);
        broadcastList = new ArrayList<>();
        promotionList = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
        mBanner.setOnBannerListener(position -> {
            MySpreadBean.BroadcastListBean broadcastListBean = broadcastList.get(position);

            // Only broadcasts of the H5 page type react to a click, opening the web view with the
            // item's title and URL; other types are ignored.
            if (broadcastListBean.getJumpPageType() == BannerType.H5_PAGE.value()) {
                Intent intent = new Intent(MySreadActivity.this, WebViewActivity.class);
                intent.putExtra("EXTRA_WEBVIEW_TITLE", broadcastListBean.getTitle());
                intent.putExtra("EXTRA_WEBVIEW_URL", broadcastListBean.getHtmlUrl());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setMySpread(MySpreadBean mySpreadBean) {

        // Everything below runs only when the response carries a broadcast list; otherwise the
        // grid and banner are left unset.
        if (mySpreadBean.getBroadcastList() != null) {
            mBanners.setVisibility(View.GONE);
            // Items are appended, not replaced, so the lists keep whatever they already held
            // before this call.
            broadcastList.addAll(mySpreadBean.getBroadcastList());
            promotionList.addAll(mySpreadBean.getPromotionList());
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rlPromoteList.setLayoutManager(layoutManager);
            PromoteListAdapter adapter = new PromoteListAdapter(promotionList);
            rlPromoteList.setAdapter(adapter);
            // The entry's type code picks the destination: 1 forest revenue (passing 1 as
            // entranceType), 2 mall revenue, 3 balance withdrawal, 4 promotion list, 5 promotion
            // code; any other code does nothing.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (adapter.getItem(position).getType() == 1) {
                    startActivity(new Intent(this, ForestRevenueActivity.class).putExtra("entranceType", adapter.getItem(position).getType()));
                }
                if (adapter.getItem(position).getType() == 2) {
                    startActivity(MallRevenueActivity.class);
                }
                if (adapter.getItem(position).getType() == 3) {
                    startActivity(BalanceWithdrawalActivity.class);
                }
                if (adapter.getItem(position).getType() == 4) {
                    startActivity(PromotionListActivity.class);
                }
                if (adapter.getItem(position).getType() == 5) {
                    startActivity(PromotionCodeActivity.class);
                }
            });
            // Collects picture URLs in broadcastList order, e.g. three broadcasts give three
            // images whose positions 0 to 2 match the click listener's lookups.
            List<String> before = new ArrayList<>();
            for (MySpreadBean.BroadcastListBean bean : broadcastList) {
                before.add(bean.getPicUrl());
            }
            mBanner.setImageLoader(new GlideImageLoader());
//设置banner样式
            mBanner.setBannerStyle(1);
//设置指示器位置（当banner模式中有指示器时）
            mBanner.setIndicatorGravity(6);
//设置轮播时间
            mBanner.setDelayTime(5000);
            mBanner.setImages(before);
//banner设置方法全部调用完毕时最后调用
            mBanner.start();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sread;
    }

    @Override
    public void onResume() {
        // Auto-play restarts each time the screen returns to the foreground and is halted in
        // onPause, so the carousel does not run while hidden.
        super.onResume();
        //开始轮播
        mBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        mBanner.stopAutoPlay();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
