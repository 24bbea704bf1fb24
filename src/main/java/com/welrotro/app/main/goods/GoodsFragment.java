/*
 * Shows the shop home screen: a pull-to-refresh, two-column goods list whose header holds a
 * banner, a horizontal category strip, partition tiles and an activity image, plus a cart icon
 * with a count badge. initView builds the adapters and the header, initListener wires refresh,
 * load-more and the click handlers, and onLazyLoad starts the first refresh. A refresh sets mPage
 * to 1 and asks the presenter for banners, the cart count and page 1 of 16 goods, while load-more
 * asks only for the next goods page. The presenter answers through setBanner, setGoodsListData,
 * setCatNum and the finish callbacks, and mPage tells setGoodsListData whether to clear the header
 * and list before adding data.
 */
package com.welrotro.app.main.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alrarix.base.BaseFragment;
import com.alrarix.utils.DisplayUtils;
import com.alrarix.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshCartEvent;
import com.welrotro.app.forest.bean.BannerType;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.forest.detail.ForestDetailActivity;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.goods.bean.BannerBean;
import com.welrotro.app.goods.cart.CartActivity;
import com.welrotro.app.goods.detail.GoodsDetailActivity;
import com.welrotro.app.goods.list.GoodsListActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.main.bean.GoodsHomeType;
import com.welrotro.app.main.goods.mvp.GoodsContract;
import com.welrotro.app.main.goods.mvp.GoodsPresenter;
import com.welrotro.app.user.bean.MallBean;
import com.welrotro.app.utils.GlideImageLoader;
import com.welrotro.app.utils.ImageLoaderUtils;
import com.welrotro.app.utils.XPreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Description ：商城
 */
public class GoodsFragment extends BaseFragment<GoodsPresenter> implements GoodsContract.View {

    /**
     * These four views are looked up in the fragment layout by GoodsFragment_ViewBinding; the
     * header inflated in addHeaderView has its own toolbar with the same id, held separately in
     * mHeaderToolBar.
     */
    @BindView(R.id.mall_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rvGoodsList)
    RecyclerView rvGoodsList;
    @BindView(R.id.ivCart)
    ImageView ivCart;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;

    private Toolbar mHeaderToolBar;
    /**
     * Read again from the stored login flag in enterCart and getCartData just before each use, so
     * a login that happened elsewhere is picked up.
     */
    private boolean isLogin;

    // header
    private Banner mBanner;
    /**
     * Hidden as soon as setBanner receives banner data.
     */
    private ImageView mBanners;
    private View cardViewGoodsCategory;
    private RecyclerView rvGoodsCategory;
    private View cardViewGoodsAreaCategory;
    private View ivCenterDivider;
    private View llRightSale;
    private View rightCenterDivider;
    private ImageView ivHotSale;
    private ImageView ivLimitSale;
    private ImageView ivHaiTaoSale;
    private ImageView ivActive;
    /**
     * Shows the mall background image from the goods response, and only changes when a response
     * names one.
     */
    private ImageView ivTopBg;

    private GoodsCategoryAdapter mGoodsCategoryAdapter;
    private GoodsAdapter mGoodsAdapter;
    /**
     * Current goods page: set to 1 on refresh, raised on load-more and lowered again by showError
     * if that load-more fails; setGoodsListData treats 1 as a fresh list.
     */
    private int mPage;
    /**
     * Count badge attached to the cart icon and filled by setCatNum.
     */
    private Badge mBadgeView;
    /**
     * Null until setBanner runs; a banner click looks up its BannerBean here by position.
     */
    private List<BannerBean> mBannerList;
    private float mScrollDistance;

    /**
     * Gives the fragment an empty arguments Bundle rather than none.
     */
    public static GoodsFragment getInstance() {
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected GoodsPresenter createPresenter() {
        return new GoodsPresenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void onLazyLoad() {
        // Fires the refresh listener set in initListener, so the first load follows the same path
        // as a pull-down.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Inflates the list header with no parent and caches its views in fields; initView must call
     * it before any header field is used, because initListener and the data callbacks all reach
     * into these views.
     */
    public View addHeaderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.goods_header_view, null);
        ivTopBg = view.findViewById(R.id.ivTopBg);
        mHeaderToolBar = view.findViewById(R.id.toolBar);
        // Raised above its sibling views so the banner and background image are not drawn over the
        // toolbar.
        mHeaderToolBar.bringToFront();
        mBanner = view.findViewById(R.id.mBanner);
        mBanners = view.findViewById(R.id.mBanners);
        cardViewGoodsCategory = view.findViewById(R.id.cardViewGoodsCategory);
        rvGoodsCategory = view.findViewById(R.id.rvGoodsCategory);
        cardViewGoodsAreaCategory = view.findViewById(R.id.cardViewGoodsAreaCategory);
        ivCenterDivider = view.findViewById(R.id.ivCenterDivider);
        llRightSale = view.findViewById(R.id.llRightSale);
        rightCenterDivider = view.findViewById(R.id.rightCenterDivider);
        ivHotSale = view.findViewById(R.id.ivHotSale);
        ivLimitSale = view.findViewById(R.id.ivLimitSale);
        ivHaiTaoSale = view.findViewById(R.id.ivHaiTaoSale);
        ivActive = view.findViewById(R.id.ivActive);
        ImmersionBar.with(this);
        // ImmersionBar pads the header toolbar by the status bar height so its content sits below
        // the status bar.
        ImmersionBar.setTitleBar(this, mHeaderToolBar);
        return view;
    }


    @Override
    protected void initView() {
        mGoodsAdapter = new GoodsAdapter();
        // Two columns stacked vertically; moving items between spans fills the gaps that items of
        // different heights leave.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setReverseLayout(false);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        // SpaceItemDecoration spaces items by span index and skips adapter position 0, which is
        // the header added below.
        rvGoodsList.addItemDecoration(new SpaceItemDecoration());
        rvGoodsList.setLayoutManager(staggeredGridLayoutManager);
        // The header must exist before any listener is set, since initListener uses mBanner from
        // it.
        mGoodsAdapter.addHeaderView(addHeaderView());
        rvGoodsList.setAdapter(mGoodsAdapter);

        mGoodsCategoryAdapter = new GoodsCategoryAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvGoodsCategory.setLayoutManager(linearLayoutManager);
        rvGoodsCategory.setAdapter(mGoodsCategoryAdapter);

        mBadgeView = new QBadgeView(getContext()).
                bindTarget(ivCart)
                .setBadgeBackgroundColor(Color.parseColor("#E75B65"))//设置颜色背景颜色
                .setBadgeTextSize(12, true)//设置字体大小
                .setBadgeGravity(Gravity.END | Gravity.TOP)//设置显示位置
                .setBadgePadding(0, true)
                .setGravityOffset(2, 4, true)//设置显示偏移量
                .setBadgeTextColor(Color.WHITE);
        // Header sections start hidden and are shown only when setGoodsListData receives content
        // for them.
        cardViewGoodsCategory.setVisibility(View.GONE);
        cardViewGoodsAreaCategory.setVisibility(View.GONE);
        ivActive.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        // A refresh restarts at page 1 and reloads banners, the cart count (skipped when logged
        // out) and the first 16 goods.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            mPresenter.getBannerFromType();
            getCartData();
            mPresenter.getGoodsList(mPage, 16);
        });
        // mPage is raised before the request; if the request fails, showError lowers it so the
        // next attempt asks for the same page.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPage++;
            mPresenter.getGoodsList(mPage, 16);
        });
        ivCart.setOnClickListener(view -> {
            enterCart();
        });
        // Opens goods detail with the tapped item's id.
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
            intent.putExtra("EXTRA_GOODS_ID", mGoodsAdapter.getItem(position).getId());
            startActivity(intent);
        });

        // Opens the goods list filtered by the tapped category; the category id is passed as a
        // string.
        mGoodsCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getContext(), GoodsListActivity.class)
                    .putExtra("EXTRA_MALL_CATEGORY_NAME", mGoodsCategoryAdapter.getItem(position).getCategoryName())
                    .putExtra("EXTRA_IS_EVENT", true)
                    .putExtra("EXTRA_MALL_CATEOGRY_ID", String.valueOf(mGoodsCategoryAdapter.getItem(position).getCategoryId())));
        });

        // Routes by jump type: forest detail receives a HomeForestBean whose URL is htmlUrl plus
        // "?id=" plus detailId (detailId 42 gives ".../page?id=42"), goods detail receives the id,
        // and H5 opens the web view. Any other type does nothing.
        mBanner.setOnBannerListener(position -> {
            // Positions match mBannerList because setBanner builds the image list in the same
            // order.
            BannerBean bannerBean = mBannerList.get(position);
            if (bannerBean.getJumpPageType() == BannerType.FOREST_DETAIL_PAGE.value()) {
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
    }

    /**
     * With no login, the login screen opens with request code 132, and onActivityResult calls this
     * method again after a successful login so the cart opens without a second tap.
     */
    private void enterCart() {
        isLogin = (Boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false);
        if (isLogin) {
            startActivity(CartActivity.class);
        } else {
            startActivityForResult(PassWordLoginsSActivity.class, 132);  //请求登录码132
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed login leaves the user on this screen.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 132) {
            enterCart();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // Both are finished because the error may answer either a refresh or a load-more.
        // A failed load-more steps the page back so the same page is requested again.
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            mPage--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setGoodsListData(MallBean result) {
        // Page 1 hides every header section and empties both adapters, then this response rebuilds
        // them; later pages only append.
        if (mPage == 1) {
            cardViewGoodsCategory.setVisibility(View.GONE);
            cardViewGoodsAreaCategory.setVisibility(View.GONE);
            ivActive.setVisibility(View.GONE);
            mGoodsCategoryAdapter.setNewData(null);
            mGoodsAdapter.setNewData(null);
        }

        String mallCarouselBasemap = result.getMallCarouselBasemap();
        // Without a background image in the response, the previous one stays.
        if (!TextUtils.isEmpty(mallCarouselBasemap)) {
            ImageLoaderUtils.loadImage(getContext(), mallCarouselBasemap, ivTopBg);
        }
        // Categories are appended on every page that carries them; an empty list hides the card
        // only if no earlier page supplied categories.
        if (result.getCategoryVoList() != null && result.getCategoryVoList().size() > 0) {
            mGoodsCategoryAdapter.addData(result.getCategoryVoList());
            cardViewGoodsCategory.setVisibility(View.VISIBLE);
        } else {
            if (mGoodsCategoryAdapter.getData().size() == 0) {
                cardViewGoodsCategory.setVisibility(View.GONE);
            }
        }

        // The show type selects the activity image, the partitions, both or neither. With any
        // other value both stay hidden on page 1 and unchanged on later pages.
        if (result.getPartitionShowType() == GoodsHomeType.ACTIVE.value()) {
            showActiveImg(result);
        } else if (result.getPartitionShowType() == GoodsHomeType.ACTIVE_AREA.value()) {
            showActiveImg(result);
            showPartitionList(result);
        } else if (result.getPartitionShowType() == GoodsHomeType.AREA.value()) {
            showPartitionList(result);
        }

        if (result.getGoodsMallList() != null && result.getGoodsMallList().size() > 0) {
            mGoodsAdapter.addData(result.getGoodsMallList());
        }
    }

    // 显示分区列表
    private void showPartitionList(MallBean result) {
        // Needs at least three partitions. The first three fill the hot, limit and ivHaiTaoSale
        // tiles in that order and any further ones are ignored; fewer than three hides the whole
        // card again.
        cardViewGoodsAreaCategory.setVisibility(View.VISIBLE);
        List<MallBean.MallHomePartitionListBean> mallHomePartitionList = result.getMallHomePartitionList();
        if (mallHomePartitionList != null && mallHomePartitionList.size() >= 3) {
            ivCenterDivider.setVisibility(View.VISIBLE);
            llRightSale.setVisibility(View.VISIBLE);
            rightCenterDivider.setVisibility(View.VISIBLE);
            ivHaiTaoSale.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadImageNoDefault(getContext(), mallHomePartitionList.get(0).getPartitionPic(), ivHotSale);
            ImageLoaderUtils.loadImageNoDefault(getContext(), mallHomePartitionList.get(1).getPartitionPic(), ivLimitSale);
            ImageLoaderUtils.loadImageNoDefault(getContext(), mallHomePartitionList.get(2).getPartitionPic(), ivHaiTaoSale);

            setHotSaleListener(mallHomePartitionList.get(0), ivHotSale);
            setLimitSaleListener(mallHomePartitionList.get(1), ivLimitSale);
            setHaiTaoListener(mallHomePartitionList.get(2), ivHaiTaoSale);
        } else {
            cardViewGoodsAreaCategory.setVisibility(View.GONE);
        }
    }

    // 活动图点击
    private void setActiveSaleListener(MallBean.MallHomePartitionListBean bean, ImageView ivActive) {
        // Each data load sets a new listener, so the image always opens the latest partition's
        // title and URL in the web view.
        ivActive.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", bean.getTitle());
            intent.putExtra("EXTRA_WEBVIEW_URL", bean.getPartitionUrl());
            startActivity(intent);
        });
    }

    // 热销
    private void setHotSaleListener(MallBean.MallHomePartitionListBean bean, ImageView ivHotSale) {
        // Replaces any earlier handler on the tile, so a tap follows the most recent response.
        ivHotSale.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", bean.getTitle());
            intent.putExtra("EXTRA_WEBVIEW_URL", bean.getPartitionUrl());
            startActivity(intent);
        });
    }

    // 特价
    private void setLimitSaleListener(MallBean.MallHomePartitionListBean bean, ImageView ivLimitSale) {
        // Same web-view routing as the hot tile, for the second partition.
        ivLimitSale.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", bean.getTitle());
            intent.putExtra("EXTRA_WEBVIEW_URL", bean.getPartitionUrl());
            startActivity(intent);
        });
    }

    // 海淘
    private void setHaiTaoListener(MallBean.MallHomePartitionListBean bean, ImageView ivHaiTaoSale) {
        // Same web-view routing as the hot tile, for the third partition.
        ivHaiTaoSale.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", bean.getTitle());
            intent.putExtra("EXTRA_WEBVIEW_URL", bean.getPartitionUrl());
            startActivity(intent);
        });
    }

    // 显示活动图
    private void showActiveImg(MallBean result) {
        // Expects getMallHomePartitionActivity to be non-null. When the image path is empty the
        // view stays hidden, as setGoodsListData left it on page 1.
        if (result == null || TextUtils.isEmpty(result.getMallHomePartitionActivity().getPartitionPic()))
            return;

        String path = result.getMallHomePartitionActivity().getPartitionPic();
        // When the activity image URL ends in "=<width/height ratio>", the height follows it;
        // otherwise the layout's height is kept.
        // Example: 1080px screen at density 3 makes 30dp 90px, so width = 1080 - 180 = 900; a
        // ratio of 1.5 gives height 600.
        String picRatio = path.substring(path.lastIndexOf("=") + 1);
        int placeWidth = DisplayUtils.getScreenWidth(getContext()) - (DisplayUtils.dip2px(getContext(), 30) * 2);
        float ratio;
        try {
            // A path without "=" gives lastIndexOf -1, so picRatio is the whole path; parsing
            // fails, ratio becomes 0 and only the width is set.
            ratio = Float.parseFloat(picRatio);
        } catch (NumberFormatException e) {
            ratio = 0;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivActive.getLayoutParams();
        // These 30dp side margins are the 60dp taken off placeWidth, so the image fills the space
        // between them.
        layoutParams.setMargins(DisplayUtils.dip2px(getContext(), 30), 0, DisplayUtils.dip2px(getContext(), 30), 0);
        layoutParams.width = placeWidth;
        if (ratio > 0) {
            layoutParams.height = (int) (placeWidth / ratio);
        }
        ivActive.setLayoutParams(layoutParams);
        ImageLoaderUtils.loadImageNoDefault(getContext(), path, ivActive);
        setActiveSaleListener(result.getMallHomePartitionActivity(), ivActive);
        ivActive.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBanner(List<BannerBean> bannerList) {
        // Saved for the click listener, which indexes it by banner position.
        this.mBannerList = bannerList;
        mBanners.setVisibility(View.GONE);
        List<String> images = new ArrayList<>();
        for (BannerBean bean : bannerList) {
            images.add(bean.getPicUrl());
        }
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        mBanner.setDelayTime(5000);
        mBanner.setImages(images);
        // start() reloads the carousel with the new images and a 5000 ms delay between slides.
        mBanner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play runs only while the fragment is resumed, and onPause stops it again.
        mBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }

    @Override
    public void setCatNum(String number) {
        // Shows the count text exactly as the presenter supplies it.
        mBadgeView.setBadgeText(number);
    }

    @Override
    public void setLoadComplete() {
        // Closes whichever indicator is running, since the same callback ends both refresh and
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadNoMoreData() {
        smartRefreshLayout.finishRefresh();
        // Marks that there are no further pages, so load-more is no longer offered.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }


    @Subscribe
    public void onEventMainThread(ToRefreshCartEvent event) {
        // The cart badge is refreshed only when the event asks for it and the presenter exists.
        if (event.isRefresh() && mPresenter != null) { //获取购物车数量
            getCartData();
        }
    }

    private void getCartData() {
        isLogin = (Boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false);
        // When logged out no request is sent, so the badge keeps whatever it last showed.
        if (isLogin) { //获取购物车数量
            mPresenter.getCartNum();
        }
    }

}
