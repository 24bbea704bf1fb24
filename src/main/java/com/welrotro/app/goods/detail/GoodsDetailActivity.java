/*
 * Shows one goods item's detail page and handles the actions taken from it: buying, adding to the
 * cart, sharing, calling customer service and viewing discounts. On creation, the presenter is
 * asked for the item's detail and share info. It answers through setGoodsDetail, setShare,
 * addCartResult and showError. Until those answers arrive, mGoodsDetailBean and mShareBean are
 * null, and the click handlers check for that before opening dialogs. Actions that need a
 * logged-in user first start the login screen for a result, and onActivityResult retries them. The
 * countdown timer, the web view and the cart dialog are released in onDestroy.
 */
package com.welrotro.app.goods.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.DisplayUtils;
import com.alrarix.utils.LogUtils;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshCartEvent;
import com.welrotro.app.goods.bean.ConfirmGoodsOrderBean;
import com.welrotro.app.goods.bean.GoodsDetailBean;
import com.welrotro.app.goods.bean.ShareBean;
import com.welrotro.app.goods.confirm.ConfirmGoodsOrderActivity;
import com.welrotro.app.goods.detail.mvp.GoodsDetailContract;
import com.welrotro.app.goods.detail.mvp.GoodsDetailPresenter;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.utils.GlideEngine;
import com.welrotro.app.utils.GlideImageLoader;
import com.welrotro.app.utils.ImageLoaderUtils;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.utils.XPreferencesUtils;
import com.welrotro.app.widget.BottomShareDialog;
import com.welrotro.app.widget.NestedScrollWebView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.Badge;

/**
 * Implements the presenter's view contract. The presenter is created in createPresenter and used
 * from onCreate onward.
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.mBanner)
    Banner mBanner; //banner
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvOriginPrice)
    TextView tvOriginPrice;
    @BindView(R.id.tvScoreExplain)
    TextView tvScoreExplain;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvFullReduceInformation)
    TextView tvFullReduceInformation;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;

    @BindView(R.id.tv_bao_yu)
    TextView tvBaoYu;

    @BindView(R.id.ll_isShowFullReduceInformation)
    LinearLayout llIsShowFullReduceInformation;
    @BindView(R.id.tvFreeShippingInformation)
    TextView tvFreeShippingInformation;
    @BindView(R.id.ll_isShowDiscount)
    LinearLayout llIsShowDiscount;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mWebView)
    NestedScrollWebView mWebView;

    @BindView(R.id.rl_outer_discount)
    RecyclerView rlOuterDiscount;
    @BindView(R.id.ll_outer)
    LinearLayout llOuter;

    @BindView(R.id.rl_gone)
    RelativeLayout rlGone;
    @BindView(R.id.tv_dj_day)
    TextView tvDjDay;
    @BindView(R.id.rl_gone_b)
    RelativeLayout rlGoneB;
    @BindView(R.id.rl_gone_day)
    RelativeLayout rlGoneDay;

    @BindView(R.id.tvAddCart)
    TextView tvAddCart;
    @BindView(R.id.tvRightBuy)
    TextView tvRightBuy;
    @BindView(R.id.ivGoodsDetailTopEventFlag)
    ImageView ivGoodsDetailTopEventFlag;
    @BindView(R.id.ivGoodsDetailBottomEventFlag)
    ImageView ivGoodsDetailBottomEventFlag;
    //活动价格  frameLayout
    @BindView(R.id.tvPriceFlag)
    TextView tvPriceFlag;
    @BindView(R.id.rlPriceDiscount)
    RelativeLayout rlPriceDiscount;
    @BindView(R.id.tvGoodsPriceDiscount)
    TextView tvGoodsPriceDiscount;
    @BindView(R.id.tvScoreDiscount)
    TextView tvScoreDiscount;
    @BindView(R.id.llGoodsDetailCall)   //问下 客服
            LinearLayout llGoodsDetailCall;
    @BindView(R.id.llGoodsDetailShare)  //分享
            LinearLayout llGoodsDetailShare;
    @BindView(R.id.ll_all_discount)   //优惠信息
            LinearLayout llAllDiscount;

    @BindView(R.id.rl_kj)
    RelativeLayout rl_kj;

    /**
     * Refreshed from preferences on each showCartDialog call, so a stale value is never reused.
     */
    private boolean isLogin;

    /**
     * Null until setShare runs. getShareWeb dereferences it, so share actions must check it first.
     */
    private ShareBean mShareBean;
    private String mGoodsId;
    /**
     * Null until setGoodsDetail runs. The cart, buy and discount click handlers test it before
     * doing anything.
     */
    private GoodsDetailBean mGoodsDetailBean;
    /**
     * Created on first use and reused afterwards, so it keeps the detail bean it was built with.
     */
    private GoodsCartDialog mGoodsCartDialog;
    private DetailDiscountDialog mDiscountDialog;

    private Badge mBadgeView;
    /**
     * Private copy of the last non-empty banner list, read by the banner click handler when
     * building the preview.
     */
    private List<String> mBannerList = new ArrayList<>();
    /**
     * Set only for activity items with hot type 1. Cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        // The id becomes null if the extra is absent. It is passed straight to the presenter and
        // appended to the share URL.
        mGoodsId = intent.getStringExtra("EXTRA_GOODS_ID");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is already in use here, so it must be ready once super.onCreate returns. Both
        // requests run on every creation.
        mPresenter.getGoodsDetail(mGoodsId);
        mPresenter.getShare();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        // The price flag and activity price block stay hidden until setGoodsDetail decides whether
        // they apply.
        tvPriceFlag.setVisibility(View.GONE);
        rlPriceDiscount.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        tvAddCart.setOnClickListener(v -> {
            if (mGoodsDetailBean == null) {
                ToastUtils.showShort(getResources().getString(R.string.get_goods_spec_info));
                return;
            }
            showCartDialog();
        });
        tvRightBuy.setOnClickListener(v -> {
            // Acts only while the button still shows the buy-now label. For items with isForSale
            // 1, setGoodsDetail swaps in the coming-soon label, so clicks then do nothing.
            if (tvRightBuy.getText().equals("立即购买")) {
                if (mGoodsDetailBean == null) {
                    ToastUtils.showShort(getResources().getString(R.string.get_goods_spec_info));
                    return;
                }
                showCartDialog();
            }
        });
        llGoodsDetailCall.setOnClickListener(v -> {
            callPhone();
        });
        llGoodsDetailShare.setOnClickListener(v -> showBottomShareDialog());
        // The discount dialog is built once, from the bean present at that moment, and is only
        // reshown on later clicks.
        llAllDiscount.setOnClickListener(v -> {
            if (mGoodsDetailBean == null) {
                ToastUtils.showShort("正在获取订单信息...");
                return;
            }
            if (mDiscountDialog != null) {
                mDiscountDialog.show();
            } else {
                mDiscountDialog = new DetailDiscountDialog(mActivity, null, mGoodsDetailBean);
                mDiscountDialog.show();
            }

        });
    }


    @Override
    public void showError(String errorMsg) {
        // The dialog cannot be cancelled by the user, so the positive button is the only way out.
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                    // Only the exact "item not found" message closes the page. Any other message
                    // leaves the activity open behind the dialog.
                    if (errorMsg != null && "未找到当前商品!".equals(errorMsg)) {
                        dialog.dismiss();
                        finish();
                        return;
                    }
                })
                .show();
    }

    @Override
    public void setGoodsDetail(GoodsDetailBean bean) {
        // Stored first, so the click handlers can use the bean even while the rest of this method
        // is still filling the views.
        mGoodsDetailBean = bean;
        setBanner(bean.getBannerPics());
        tvPriceFlag.setVisibility(View.VISIBLE);
        tvOriginPrice.setText("原价：¥ " + bean.getTotalPriceShow());
        tvScoreExplain.setText(bean.getCopyWriting());
        tvGoodsName.setText(bean.getGoodsName());
        // Clearing cache and history before loading makes each call show the page for this bean,
        // not a cached copy.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.loadUrl(bean.getDetailWebUrl());
        // The client is attached after loadUrl is called. On a load error it hides the page and
        // the buy button and shows rl_kj instead.
        WebViewClient webViewClient = new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mWebView.setVisibility(View.GONE);
                tvRightBuy.setVisibility(View.GONE);
                rl_kj.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        };
        mWebView.setWebViewClient(webViewClient);
        // An item flagged 1 cannot be added to the cart. The buy button turns grey and its label
        // no longer matches the one its click handler accepts.
        if(bean.getIsForSale()==1){
            tvAddCart.setVisibility(View.GONE);
            tvRightBuy.setText("即将开售");
            tvRightBuy.setBackgroundColor(Color.parseColor("#BFBFBF"));
        }
        //有无车优惠  goodsMallCouponVos会用到, 不能为空
        if (bean.getIsShowDiscount() != 0) {
            //有无满减
            if (bean.getIsShowFullReduceInformation() == 1) {
                tvFullReduceInformation.setText(bean.getFullReduceInformation());
            } else {
                llIsShowFullReduceInformation.setVisibility(View.GONE);
            }
            //全国包邮
            if (bean.getIsShowFreeShippingInformation() == 1) {
                tvFreeShippingInformation.setText(bean.getFreeShippingInformation());
            } else {
                llIsShowDiscount.setVisibility(View.GONE);
            }
            //优惠信息  集合
            if (bean.getIsShowCouponInformation() == 1) {
                rlOuterDiscount.setVisibility(View.VISIBLE);
                // Coupons are laid out three per row, filling downward. The list comes straight
                // from the bean.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3); //设置一行几列个
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);   //垂直显示
                rlOuterDiscount.setLayoutManager(gridLayoutManager);            //设置
                DetailDiscountAdapter adapter = new DetailDiscountAdapter(bean.getGoodsMallCouponVos());
                rlOuterDiscount.setAdapter(adapter);
            }else {
                llOuter.setVisibility(View.GONE);
            }
        } else {
            llAllDiscount.setVisibility(View.GONE);
        }

        //距结束
        if (bean.getRobActivityHotType() == 1) {
            rlGone.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(bean.getRobEndTime() - System.currentTimeMillis(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Skips view updates while the activity is finishing. Ticks can still arrive
                    // between finish and onDestroy.
                    if(!isFinishing()){
                        // Splits the remaining time into days, hours within the day, minutes
                        // within the hour and seconds within the minute. Example: 100,000,000 ms
                        // gives 1 day, 3 hours, 46 minutes and 40 seconds.
                        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                        /*天*/
                        long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                        /*小时*/
                        long min = ((millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 1000) - hour * 60);
                        /*分钟*/
                        long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);/*秒*/
                        // Four or more days left switches to the day view with two-digit days and
                        // hours. For example, 5 days and 7 hours shows as 05天07小时.
                        if (day >= 4) {
                            String d1;
                            String d2;
                            if (day < 10) { //小于两位
                                d1 = "0" + day;
                            } else {
                                d1 = day + "";
                            }
                            if (hour < 10) { //小于两位
                                d2 = "0" + hour;
                            } else {
                                d2 = hour + "";
                            }
                            rlGone.setVisibility(View.GONE);
                            rlGoneDay.setVisibility(View.VISIBLE);
                            tvDjDay.setText(d1 + "天" + d2 + "小时");
                        }
                        // Under four days, the hour field shows all remaining hours. In the
                        // example above, 1 day and 3 hours becomes 27. Below one day, the hour is
                        // zero-padded to two digits.
                        if (day < 4) {
                            rlGone.setVisibility(View.VISIBLE);
                            rlGoneDay.setVisibility(View.GONE);
                            tvHour.setText(day + "");
                            if (day >= 1) {
                                hour = hour + day * 24; //总小时
                                tvHour.setText(hour + "");
                            } else {
                                if (hour < 10) { //小于两位
                                    tvHour.setText("0" + hour);
                                } else {
                                    tvHour.setText(hour + "");
                                }
                            }
                        }
                        // Minutes and seconds are written on every tick, even while the day view
                        // hides them.
                        if (min < 10) {
                            tvMinute.setText("0" + min);
                        } else {
                            tvMinute.setText(min + "");
                        }
                        if (s < 10) {
                            tvSecond.setText("0" + s);
                        } else {
                            tvSecond.setText(s + "");
                        }
                    }
                }
                @Override
                public void onFinish() {
                    // When the countdown ends, both countdown views are replaced by the ended
                    // block, rl_gone_b.
                    rlGone.setVisibility(View.GONE);
                    rlGoneDay.setVisibility(View.GONE);
                    rlGoneB.setVisibility(View.VISIBLE);
                }
            };
            countDownTimer.start();
        }

        // Any non-zero hot type shows the activity images and the activity price block. Only type
        // 1 also gets the countdown.
        if (bean.getRobActivityHotType() != 0) {
            ivGoodsDetailBottomEventFlag.setVisibility(View.VISIBLE);
            rlPriceDiscount.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getOnImg())) {
                ivGoodsDetailTopEventFlag.setVisibility(View.GONE);
            } else {
                ivGoodsDetailTopEventFlag.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadImage(this, bean.getOnImg(), ivGoodsDetailTopEventFlag);
            }
            // 按图片地址末尾 "=" 后的宽高比,动态设图片大小
            String bottomImg = bean.getBottomImg();
            // When the bottom image URL ends in "=" followed by a positive width-to-height ratio,
            // the image spans the screen width and its height follows the ratio; for example,
            // "=2.5" on a 1080 px screen gives a height of 432 px. Otherwise the size is left as is.
            String size = bottomImg == null ? "" : bottomImg.substring(bottomImg.lastIndexOf("=")+1);
            // With no "=" in the URL, lastIndexOf returns -1, so the whole URL is parsed. That
            // throws, and the ratio falls back to 0, the same as for an empty or null URL.
            float ratio;
            try {
                ratio = Float.parseFloat(size);
            } catch (NumberFormatException e) {
                ratio = 0;
            }
            if (ratio > 0) {
                int screenWidth = DisplayUtils.getScreenWidth(mActivity);
                // Truncates toward zero. The ratio must be greater than 0 here, so there is no
                // division by zero.
                int imageHeight = (int) (screenWidth/ratio);
                ViewGroup.MarginLayoutParams parlams = (ViewGroup.MarginLayoutParams) ivGoodsDetailBottomEventFlag.getLayoutParams();
                parlams.width = screenWidth;
                parlams.height = imageHeight;
                ivGoodsDetailBottomEventFlag.setLayoutParams(parlams);
            }

            // The image is loaded whether or not a ratio was found. Without one, the layout's own
            // size applies.
            ImageLoaderUtils.loadImage(this, bean.getBottomImg(), ivGoodsDetailBottomEventFlag);
            tvGoodsPriceDiscount.setText(bean.getActivityPriceShow());
            tvScoreDiscount.setText(bean.getActivityScoreShow());
            // Activity items show both the activity price and score and the regular ones.
            tvGoodsPrice.setText(bean.getPriceShow());
            tvScore.setText(bean.getScoreShow());
        } else {
            //非活动商品
            ivGoodsDetailTopEventFlag.setVisibility(View.GONE);
            ivGoodsDetailBottomEventFlag.setVisibility(View.GONE);
            rlPriceDiscount.setVisibility(View.GONE);
            tvGoodsPrice.setText(bean.getPriceShow());
            tvScore.setText(bean.getScoreShow());
        }
    }

    @Override
    public void setCatNum(String num) {
    }

    @Override
    public void addCartResult(Boolean result) {
        // Boolean.TRUE.equals treats a null result as a failure.
        if (Boolean.TRUE.equals(result)) {
            ToastUtils.showShort("已加入购物车");
            // A successful add re-requests the cart count. The sticky event is kept for
            // subscribers that register later, so other cart screens refresh once they attach.
            mPresenter.getCartNum();
            EventBus.getDefault().postSticky(new ToRefreshCartEvent(true));
        } else {
            ToastUtils.showShort("添加失败");
        }
    }

    @Override
    public void setShare(ShareBean bean) {
        mShareBean = bean;
    }

    /**
     * 轮播图设置 空情况
     */
    public void setBanner(List<String> bannerList) {
        // A null or empty list returns early, leaving any earlier images and settings on the
        // banner unchanged.
        if(bannerList == null || bannerList.size() == 0) return;
        // Keeps its own copy, so the click handler previews the list current at click time, not
        // the caller's list.
        this.mBannerList.clear();
        this.mBannerList.addAll(bannerList);
        // 网络加载图片
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        mBanner.setDelayTime(5000);
        // 点击预览大图
        mBanner.setOnBannerListener(position -> {
            // Builds one preview entry per banner URL. The preview opens on the clicked position,
            // so the indexes of the two lists must match.
            List<LocalMedia> selectList = new ArrayList<>(this.mBannerList.size());
            for (String url : this.mBannerList) {
                LocalMedia media = new LocalMedia();
                media.setPath(url);
                media.setOriginal(true);
                selectList.add(media);
            }
            PictureSelector.create(mActivity)
                    .themeStyle(R.style.picture_default_style)// xml设置主题
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .previewImage(true)// 是否可预览图片
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, selectList);
        });
        mBanner.setImages(bannerList);
        mBanner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play runs only while the activity is in the foreground. It is stopped in onPause
        // and restarted here.
        mBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }

    private UMWeb getShareWeb() {
        // Falls back to the launcher icon when the share info has no logo.
        UMImage image = StringUtils.isEmpty(mShareBean.getLogo()) ? new UMImage(this, R.mipmap.ic_launcher) :
                new UMImage(this, mShareBean.getLogo());
        //url加上商品id 用来跳转到商品详情
        UMWeb web = new UMWeb(mShareBean.getShareUrl() + "?id=" + mGoodsId);
        web.setTitle(mShareBean.getTitle());
        web.setThumb(image);  //缩略图
        web.setDescription(mShareBean.getDescribtion());
        return web;
    }

    private void showBottomShareDialog() {
        // Without share info, the request is sent again and the user must tap once more after it
        // arrives. No dialog is shown on this tap.
        if (mShareBean == null) {
            mPresenter.getShare();
            ToastUtils.showShort("正在获取分享信息");
            return;
        }
        BottomShareDialog dialog = new BottomShareDialog(this);
        // The four items share through WeChat chat, WeChat Moments, Sina Weibo and QQ. Each one
        // builds a fresh web payload and then closes the dialog.
        dialog.setClickListener(new BottomShareDialog.BottomAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                mPresenter.shareThirdParty(GoodsDetailActivity.this, SHARE_MEDIA.WEIXIN, getShareWeb());
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                mPresenter.shareThirdParty(GoodsDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, getShareWeb());
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {
                mPresenter.shareThirdParty(GoodsDetailActivity.this, SHARE_MEDIA.SINA, getShareWeb());
                dialog.dismiss();
            }

            @Override
            public void onItem4Listener() {
                mPresenter.shareThirdParty(GoodsDetailActivity.this, SHARE_MEDIA.QQ, getShareWeb());
                dialog.dismiss();
            }

            @Override
            public void onCancelListener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK before the result code is checked, so share
        // callbacks also see cancelled results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {  //返回
            return;
        }
        // 132 and 135 are the login requests from showCartDialog and callPhone; after a
        // successful login, the interrupted action is retried. 118 is the order confirmation,
        // which needs nothing further here.
        switch (requestCode) {
            // The order confirmation result needs no further handling here.
            case 118:
                break;
            case 132:
                showCartDialog();
                break;
            case 135:
                callPhone();//登录以后,打电话
                break;
            default:
                break;
        }
    }


    @SuppressLint("CheckResult")
    public void callPhone() {
        // This login check uses the application's user bean. showCartDialog checks the stored
        // login flag instead.
        if (MApplication.getInstance().getUserBean()==null) {
            startActivityForResult(PassWordLoginsSActivity.class, 135);
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per requested permission. Here that is only CALL_PHONE.
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        LogUtils.d("TAG", permission.name + " is granted.");
                        // ACTION_DIAL opens the dialer with the service number filled in and lets
                        // the user place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + MApplication.getInstance().getUserBean().getServiceTel());
                        intent.setData(data);
                        startActivity(intent);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        LogUtils.d("TAG", permission.name + " is denied. More info should be provided.");
                        // Both denial branches show the same toast. Only the log text differs.
                        ToastUtils.showShort("请授予拨打电话权限");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        LogUtils.d("TAG", permission.name + " is denied.");
                        ToastUtils.showShort("请授予拨打电话权限");
                    }
                });
    }

    private void showCartDialog() {
        isLogin = (boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false);
        if (!isLogin) {
            // After a successful login, onActivityResult calls this method again with request code
            // 132.
            startActivityForResult(PassWordLoginsSActivity.class, 132);
            return;
        }
        // Reusing the dialog keeps its earlier state and the bean it was built with.
        if (mGoodsCartDialog != null) {
            mGoodsCartDialog.show();
            return;
        }
        mGoodsCartDialog = new GoodsCartDialog(GoodsDetailActivity.this,
                (goodsCount, immediatelyBuy) -> {
                    // Buy now sends a one-item list with the goods id and chosen count to order
                    // confirmation. Otherwise the item goes to the cart, and the presenter reports
                    // back through addCartResult.
                    if (immediatelyBuy) {
                        Intent intent = new Intent(GoodsDetailActivity.this, ConfirmGoodsOrderActivity.class);
                        ArrayList<ConfirmGoodsOrderBean> list = new ArrayList<>();
                        ConfirmGoodsOrderBean bean = new ConfirmGoodsOrderBean();

                        bean.setId(mGoodsDetailBean.getId());
                        bean.setNum(goodsCount);
                        list.add(bean);

                        intent.putParcelableArrayListExtra("EXTRA_GOODS_SELECTED", list);
                        startActivityForResult(intent, 118);
                    } else {
                        mPresenter.addToCart(mGoodsDetailBean.getId(), goodsCount);
                    }
                }, mGoodsDetailBean);
        mGoodsCartDialog.show();
    }


    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from touching views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mWebView != null) {
            // The web view is destroyed before super.onDestroy and the field is cleared, so
            // nothing else uses it afterwards.
            mWebView.destroy();
        }
        mWebView = null;
        // The cart dialog is dismissed and cleared only when it is showing. A hidden dialog keeps
        // its reference.
        if (mGoodsCartDialog != null && mGoodsCartDialog.isShowing()) {
            mGoodsCartDialog.dismiss();
            mGoodsCartDialog = null;
        }
        super.onDestroy();
    }

}
