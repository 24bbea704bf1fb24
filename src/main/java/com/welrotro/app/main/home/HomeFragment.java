/*
 * Runs the home screen: a pull-to-refresh list of forest items under a header view that holds a
 * banner carousel, a scrolling notice strip, an activity image and two link rows. A refresh resets
 * the page to 1 and asks the presenter for both the header data and the first page of 10 items,
 * while load-more asks for the next page. Results come back through the contract callbacks, which
 * fill the header, append or replace list items and close the refresh or load-more state. The
 * coupon list is requested from onResume, depending on login state, and on float-icon taps, and
 * setCouponList decides whether the coupon dialog appears. initListener dereferences mBanner and
 * ivEvent, which initData assigns, so initData must have run first.
 */
package com.welrotro.app.main.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseFragment;
import com.alrarix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshUserInfoEvent;
import com.welrotro.app.forest.bean.BannerType;
import com.welrotro.app.forest.bean.CouponListBean;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.forest.detail.ForestDetailActivity;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.goods.bean.BannerBean;
import com.welrotro.app.goods.detail.GoodsDetailActivity;
import com.welrotro.app.main.bean.HomeTopBean;
import com.welrotro.app.main.bean.NewsBean;
import com.welrotro.app.main.gift.GiftListener;
import com.welrotro.app.main.gift.HomeSpringGiftDialog;
import com.welrotro.app.main.gift.coupon.NewReceiveCouponDialog;
import com.welrotro.app.main.home.mvp.HomeContract;
import com.welrotro.app.main.home.mvp.HomePresenter;
import com.welrotro.app.utils.GlideImageLoader;
import com.welrotro.app.utils.ImageLoaderUtils;
import com.welrotro.app.utils.LogUtil;
import com.welrotro.app.utils.XPreferencesUtils;
import com.welrotro.app.widget.MarqueeFactory;
import com.welrotro.app.widget.MarqueeView;
import com.welrotro.app.widget.SimpleNoticeMF;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rvHome)
    RecyclerView rvHome;
    private HomeForestAdapter mHomeForestAdapter;
    /**
     * Current page of the forest list: onRefresh sets it to 1 and onLoadMore adds 1, and
     * setHomeForestData clears the adapter only when it is 1.
     */
    private int mPage;
    private View mHeaderView;
    Toolbar toolBarHeader;
    private ImageView ivNotice, ivNoticeBg;
    private MarqueeFactory<TextView, String> mMarqueeFactory;
    MarqueeView mvTopTip;
    Banner mBanner;
    ImageView mBanners;
    private LinearLayout assets, mybeans;
    /**
     * Kept in the same order as the marquee titles, so a clicked marquee position indexes the
     * matching record for its URL.
     */
    private List<NewsBean.RecordsBean> mTopNewsList;
    private ImageView ivTopBg, ivBannerBg;
    @BindView(R.id.toolBarHome)
    View toolBarHome;
    private ImageView ivEvent;
    @BindView(R.id.ivFloatGift)
    ImageView ivFloatGift;
    /**
     * Set in setBanner from the same list the images come from, so a banner click position indexes
     * the matching bean.
     */
    private List<BannerBean> mBannerList;
    private HomeTopBean.ActivityBroadcastBean mActivityBroadcast;
    private NewReceiveCouponDialog mReceiveCouponDialog;
    private HomeSpringGiftDialog mHomeSpringGiftDialog;
    private CouponListBean mCouponListBean;
    private boolean isClickReceiveGift;
    /**
     * Latest header data, read when the two link rows are clicked rather than when their listeners
     * are set.
     */
    private HomeTopBean homeToBean;


    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    public static HomeFragment getInstance() {
        HomeFragment homeFragment = new HomeFragment();
        Bundle args = new Bundle();
        homeFragment.setArguments(args);
        return homeFragment;
    }

    @Override
    protected void onLazyLoad() {
        // Starts the refresh animation, which calls onRefresh below and so loads both the header
        // and the first page.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)//导航栏字体颜色为深色
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so the request asks for page 2 after a
                // refresh, then 3, and so on, with 10 items per page.
                mPage++;
                mPresenter.getHomeForestBean(mPage, 10);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the requests so that setHomeForestData sees page 1 and clears the
                // old items when the reply arrives.
                mPage = 1;
                mPresenter.getHomeTopData();
                mPresenter.getHomeForestBean(mPage, 10);
            }
        });
        mBanner.setOnBannerListener(position -> {
            BannerBean bannerBean = mBannerList.get(position);
            // The jump type picks the target screen; any type other than these three makes the
            // click do nothing.
            if (bannerBean.getJumpPageType() == BannerType.FOREST_DETAIL_PAGE.value()) {
                // The detail URL is the html URL plus "?id=" plus the detail id, so html URL U
                // with detail id 7 gives U?id=7.
                HomeForestBean forestBean = new HomeForestBean(String.valueOf(bannerBean.getDetailId()), bannerBean.getLinMuStatus(), bannerBean.getHtmlUrl() + "?id=" + bannerBean.getDetailId());
                Intent intent = new Intent(getContext(), ForestDetailActivity.class);
                intent.putExtra("EXTRA_FOREST_BEAN", forestBean);
                startActivity(intent);
            } else if (bannerBean.getJumpPageType() == BannerType.GOODS_DETAIL_PAGE.value()) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("EXTRA_GOODS_ID", bannerBean.getDetailId());
                startActivity(intent);
            } else if (bannerBean.getJumpPageType() == BannerType.H5_PAGE.value()) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("EXTRA_WEBVIEW_TITLE", bannerBean.getTitle());
                intent.putExtra("EXTRA_WEBVIEW_URL", bannerBean.getHtmlUrl());
                startActivity(intent);
            }
        });
        ivEvent.setOnClickListener(view -> {
          eventGift();
        });
        // Tapping the float icon fetches the coupon list again, and setCouponList then decides
        // whether to show the dialog.
        ivFloatGift.setOnClickListener(view -> mPresenter.getCouponList());
    }

    /**
     * Needs mCouponListBean set, which setCouponList does just before calling this; the icon is
     * hidden only when a receive dialog already exists, then the received-coupon image is loaded
     * into it.
     */
    private void receiveGift() {
        LogUtil.d("-------receiveGift--------"+isClickReceiveGift);
        if (mReceiveCouponDialog != null) {
            ivFloatGift.setVisibility(View.GONE);
        }
        ImageLoaderUtils.loadImageNoDefault(getContext(),mCouponListBean.getHomeCouponReceiveImg(),ivFloatGift);
        showReceiveCouponDialog(true,mCouponListBean);
    }

    /**
     * Routes a tap on the activity image the same way as a banner click, but hides the image and
     * returns when there is no broadcast or it has no picture URL.
     */
    private void eventGift() {

        if (mActivityBroadcast!=null){
            if (mActivityBroadcast.getPicUrl()==null){
                ivEvent.setVisibility(View.GONE);
                return;
            }
            ivEvent.setVisibility(View.VISIBLE);
            if (mActivityBroadcast.getJumpPageType() == BannerType.FOREST_DETAIL_PAGE.value()) {
                // The forest status is fixed at 1 here, whereas the banner path passes the bean's
                // own status.
                HomeForestBean forestBean = new HomeForestBean(String.valueOf(mActivityBroadcast.getDetailId()),1, mActivityBroadcast.getHtmlUrl()+ "?id=" + mActivityBroadcast.getDetailId());
                Intent intent = new Intent(getContext(), ForestDetailActivity.class);
                intent.putExtra("EXTRA_FOREST_BEAN", forestBean);
                startActivity(intent);
            } else if (mActivityBroadcast.getJumpPageType() == BannerType.GOODS_DETAIL_PAGE.value()) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("EXTRA_GOODS_ID", mActivityBroadcast.getDetailId());
                startActivity(intent);
            } else if (mActivityBroadcast.getJumpPageType() == BannerType.H5_PAGE.value()) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("EXTRA_WEBVIEW_TITLE", mActivityBroadcast.getTitle());
                intent.putExtra("EXTRA_WEBVIEW_URL",mActivityBroadcast.getHtmlUrl());
                startActivity(intent);
            }
        }else{
            ivEvent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        mTopNewsList = new ArrayList<>();
        // Inflated without a parent and handed to the adapter as its header, so it scrolls with
        // the list.
        mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_header, null);
        ivTopBg = mHeaderView.findViewById(R.id.ivTopBg);
        ivBannerBg = mHeaderView.findViewById(R.id.ivBannerBg);
        ivNotice = mHeaderView.findViewById(R.id.ivNotice);
        ivNoticeBg = mHeaderView.findViewById(R.id.ivNoticeBg);
        toolBarHeader = mHeaderView.findViewById(R.id.toolBarHeader);
        mBanner = mHeaderView.findViewById(R.id.mBanner);
        mBanners = mHeaderView.findViewById(R.id.mBanners);
        mvTopTip = mHeaderView.findViewById(R.id.mv_top_tip);
        ivEvent = mHeaderView.findViewById(R.id.ivEvent);
        assets = mHeaderView.findViewById(R.id.mine_ll_forest_assets);
        mybeans = mHeaderView.findViewById(R.id.mine_ll_my_beans);
        mHomeForestAdapter = new HomeForestAdapter();
        mHomeForestAdapter.addHeaderView(mHeaderView);
        // One span, and every item is given a span size of 1, so the grid shows a single column.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        rvHome.setLayoutManager(manager);
        mHomeForestAdapter.setSpanSizeLookup((gridLayoutManager, i) -> 1);
        rvHome.setAdapter(mHomeForestAdapter);
    }

    /**
     * 春节有礼
     */
    private void homeSpringGift(CouponListBean couponListBean) {
        // Built once and shown again on later calls, so the coupon bean captured by the first
        // call's listener is the one kept.
        if (mHomeSpringGiftDialog != null) {
            mHomeSpringGiftDialog.show();
            return;
        }
        mHomeSpringGiftDialog = new HomeSpringGiftDialog(getActivity(), new GiftListener() {
            @Override
            public void onReceiveGiftListener(boolean isReceive) {
                isClickReceiveGift = isReceive;
                showReceiveCouponDialog(isReceive, couponListBean);
            }

            @Override
            public void onShareListener(boolean isShare) {
            }
        }, couponListBean.getCouponPopupImg());

        mHomeSpringGiftDialog.show();
    }

    /**
     * 显示 领取优惠劵窗口
     *
     * @param isReceive      是否点击领取按钮
     * @param couponListBean 信息
     */
    private void showReceiveCouponDialog(boolean isReceive, CouponListBean couponListBean) {
        // Only a tap on the receive button goes on to the coupon dialog.
        if (!isReceive) return;
        ((Boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false)).booleanValue();
        showReceiveCouponDialog(couponListBean);
    }

    @Subscribe
    public void onEventMainThread(ToRefreshUserInfoEvent event) {
        if (!event.isRefresh()) return;
        if (mPresenter != null&&mCouponListBean!=null) {
        }
    }

    private void showReceiveCouponDialog(CouponListBean couponListBean) {
        // Reuses the first dialog, so a later call with a different bean still shows the bean
        // passed when it was built.
        if (mReceiveCouponDialog != null) {
            mReceiveCouponDialog.show();
            return;
        }
        // When the dialog reports a receive the float icon is hidden, otherwise it is shown again.
        mReceiveCouponDialog = new NewReceiveCouponDialog(getActivity(), isReceive -> {
            if (isReceive) {
                ivFloatGift.setVisibility(View.GONE);
            }else{
                ivFloatGift.setVisibility(View.VISIBLE);
            }
        }, couponListBean);
        mReceiveCouponDialog.show();
    }

    @Override
    public void showError(String msg) {
        // Besides the toast, both the refresh and the load-more states are closed, and the list is
        // marked as having no more data.
        ToastUtils.showShort(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setBanner(List<BannerBean> bannerList) {
        mBannerList = bannerList;
        // The static image is hidden once banner data arrives and the carousel takes its place.
        mBanners.setVisibility(View.GONE);
        List<String> imgList = new ArrayList<>();
        for (BannerBean entity : bannerList) {
            imgList.add(entity.getPicUrl());
        }
        mBanner.setImageLoader(new GlideImageLoader());
        // banner style and indicator gravity constants of the banner library
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        // Each banner page stays 5000 ms before the carousel moves on.
        mBanner.setDelayTime(5000);
        mBanner.setImages(imgList);
        mBanner.start();
    }

    /**
     * loginCouponFetched is 1 while a logged-in coupon fetch has been made. couponFetched turns 1
     * after any fetch and is never reset.
     */
    int loginCouponFetched = 0;
    int couponFetched = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay runs only while the fragment is resumed; onPause stops it.
        mBanner.startAutoPlay();

        // When logged in, the coupon list is fetched once until the next logout. On logout the
        // float icon is hidden and loginCouponFetched is reset, so the next login fetches again. The logged-out
        // fetch runs at most once per instance, and not at all after a logged-in fetch.
        if ((boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false)) {
            // Example: a logged-out resume fetches once and sets couponFetched; after login the
            // next resume fetches and sets both flags; after logout the icon is hidden and
            // loginCouponFetched goes back to 0, but couponFetched is already 1, so nothing is
            // fetched.
            if (loginCouponFetched == 0) {
                Log.d("sss", "onResume: 222");
                mPresenter.getCouponList();
                loginCouponFetched = 1;
                couponFetched = 1;
            }
        } else {
            if(loginCouponFetched==1){
                ivFloatGift.setVisibility(View.GONE);
                loginCouponFetched = 0;
            }
            if (couponFetched == 0) {
                mPresenter.getCouponList();
                couponFetched = 1;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }

    @Override
    public void setHomeTopData(HomeTopBean data) {
        // Set before showEventImg runs, since that method reads this field rather than its
        // argument.
        mActivityBroadcast = data.getActivityBroadcast();
        homeToBean = data;
        showEventImg(data);
        setBanner(data.getTreeBroadcastList());
        setTopNews(data.getAnnouncementVoList(), data);
        // Listeners are set again on every header load; a null URL makes the tap do nothing.
        assets.setOnClickListener(v -> {
            if (homeToBean.getCompanyProfileUrl() != null) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("EXTRA_WEBVIEW_TITLE", "公司介绍");
                intent.putExtra("EXTRA_WEBVIEW_URL",homeToBean.getCompanyProfileUrl());
                startActivity(intent);
            }
        });
        mybeans.setOnClickListener(v -> {
            if (homeToBean.getQualificationCertificateUrl() != null) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("EXTRA_WEBVIEW_TITLE", "资质证明");
                intent.putExtra("EXTRA_WEBVIEW_URL",homeToBean.getQualificationCertificateUrl());
                startActivity(intent);
            }
        });
    }

    private void showEventImg(HomeTopBean data) {
        //首页整体背景色
        if (data.getAppBaseMapColor()!=null) {
            // The value goes through Color.parseColor, so it must be a color string that method
            // accepts, such as #RRGGBB.
            smartRefreshLayout.setBackgroundColor(Color.parseColor(data.getAppBaseMapColor()));
        }else{
            smartRefreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_use_color));
        }
        //首页背景图
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) ivTopBg.getLayoutParams();
        ImageLoaderUtils.loadImageNoDefault(getContext(), data.getAppBaseMap(), ivTopBg);
        ivTopBg.setLayoutParams(linearParams);

        //首页活动图
        if (mActivityBroadcast!=null){
            // With no picture URL the activity image stays hidden even though a broadcast exists.
            if (mActivityBroadcast.getPicUrl()==null){
                ivEvent.setVisibility(View.GONE);
                return;
            }
            ivEvent.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(mActivityBroadcast.getPicUrl()).into(ivEvent);
        }else{
            ivEvent.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHomeForestData(List<HomeForestBean> forestData) {
        // On page 1 the list is emptied first, so a refresh replaces the items; a null or empty
        // page adds nothing, which leaves the list empty after a refresh.
        if (mPage == 1) {
            mHomeForestAdapter.setNewData(null);
        }
        if (forestData != null && forestData.size() > 0) {
            mHomeForestAdapter.addData(forestData);
        }
    }

    @Override
    public void setTopNews(List<NewsBean.RecordsBean> record, HomeTopBean data) {
        // Cleared and refilled on each call; a null record list leaves the marquee with no titles.
        mTopNewsList.clear();
        if (record != null) {
            mTopNewsList.addAll(record);
        }
        List<String> newsList = new ArrayList<>();
        for (NewsBean.RecordsBean entity : mTopNewsList) {
            newsList.add(entity.getTitle());
        }
        int value;
        // Without header data or a notice color, the common black resource is used for the notice
        // text.
        if (data == null || data.getAppAnnouncementColor() == null) {
            value = ContextCompat.getColor(getContext(), R.color.common_black);
        } else {
            value = Color.parseColor(data.getAppAnnouncementColor());
        }
        // A new factory is made on every call and replaces the one the marquee held before.
        mMarqueeFactory = new SimpleNoticeMF(getContext(), value);
        mMarqueeFactory.setData(newsList);
        mvTopTip.setMarqueeFactory(mMarqueeFactory);
        mvTopTip.startFlipping();
        // The title comes from the clicked item and the URL from the record at the same position
        // in mTopNewsList.
        mMarqueeFactory.setOnItemClickListener(holder ->  startActivity(new Intent(getContext(), WebViewActivity.class)
                .putExtra("EXTRA_WEBVIEW_TITLE", holder.getData())
                .putExtra("EXTRA_WEBVIEW_URL", mTopNewsList.get(holder.getPosition()).getUrl()))
        );
    }


    @Override
    public void setLoadComplete() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // While the activity image is visible, the no-more-data state is not set, so load-more
        // stays enabled.
        if (ivEvent.getVisibility() == View.VISIBLE) {
            return;
        }
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setCouponList(CouponListBean couponList) {
        // The dialog path runs only when the show flag is 1 and a coupon list is present; in every
        // other case the float icon is hidden.
        if (couponList.getIsShowCoupon() == 1 && couponList.getCouponList() != null) {
            mCouponListBean = couponList;
            receiveGift();
        } else {
            ivFloatGift.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and dropped so none stays open after the fragment is
        // destroyed.
        if (mReceiveCouponDialog != null) {
            mReceiveCouponDialog.dismiss();
            mReceiveCouponDialog = null;
        }
        if (mHomeSpringGiftDialog != null) {
            mHomeSpringGiftDialog.dismiss();
            mHomeSpringGiftDialog = null;
        }
    }
}
