/*
 * Shows the launch screen: it gates first use behind a privacy-policy dialog, may display a cached
 * splash picture, counts down a skip timer and then leaves for MainActivity or, when a splash
 * target was tapped and main entry is off, for a detail or web page. onCreate reads the intent
 * extras and the channel meta-data, and either the dialog flow or the direct path calls
 * checkSDCardPermission. That loads splash data before starting countDown, so the countdown length
 * can come from it. The timer, the skip text and the splash image all lead into enterMain, which
 * routes, cancels the timer and finishes.
 */
package com.welrotro.app.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alrarix.base.BaseActivity;
import com.alrarix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.agreeemnt.LastPrivacyPolicyDialog;
import com.welrotro.app.agreeemnt.PrivacyPolicyDialog;
import com.welrotro.app.forest.bean.BannerType;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.forest.detail.ForestDetailActivity;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.goods.detail.GoodsDetailActivity;
import com.welrotro.app.main.activity.MainActivity;
import com.welrotro.app.main.bean.SplashBean;
import com.welrotro.app.utils.LogUtil;
import com.welrotro.app.utils.XPreferencesUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */

public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.tvSkip)
    TextView tvSkip;

    /**
     * Held so cancelTimer can stop the countdown on enterMain, on skip or on destroy.
     */
    private Disposable mDisposable;
    private SplashBean mSplashBean;
    /**
     * Default countdown in seconds, replaced by a positive show time from the cached splash data.
     */
    private int mShowTime = 2;

    private boolean isEnterMain = true;//是否进入首頁
    private boolean mIsEnterWebView = false;

    private int mPermissionRequestCount = 0;//权限请求的次数
    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A channel value of "self" skips the privacy dialog; null when the meta-data is absent.
        final String umeng_channel = getAppMetaData(this, "UMENG_CHANNEL");

        if(getIntent()!=null){
            boolean isRestart=getIntent().getBooleanExtra("EXTRA_RESTART",false);
            // Defaults to true; false makes the skip text only close this screen and makes an
            // image tap open the splash target directly.
            isEnterMain=getIntent().getBooleanExtra("EXTRA_IS_ENTER_MAIN",true);
            if(isRestart){
                ToastUtils.showShort("重启自动修复BUG");
            }

        }
        // Stored as true once the policy is accepted; the default false shows the dialog.
        Boolean isFirst = (Boolean) XPreferencesUtils.get("PRIVACY_POLICY", false);
        if(!isFirst && !"self".equals(umeng_channel)){
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(mActivity);
            dialog.setClickListener(isAgree -> {
                if(isAgree){
                    XPreferencesUtils.put("PRIVACY_POLICY",true);
                    checkSDCardPermission();
                }else{
                    // On a first refusal a second dialog is shown; refusing again finishes the
                    // activity without going further.
                    LastPrivacyPolicyDialog privacyPolicyDialog = new LastPrivacyPolicyDialog(mActivity);
                    privacyPolicyDialog.show();
                    privacyPolicyDialog.setClickListener(isAgree1 -> {
                        privacyPolicyDialog.dismiss();
                        if(isAgree1){
                            XPreferencesUtils.put("PRIVACY_POLICY",true);
                            checkSDCardPermission();
                        }else {
                            finish();
                        }
                    });
                }
                // The first dialog is dismissed after either choice.
                dialog.dismiss();
            });
            dialog.show();
        }else{
            checkSDCardPermission();
        }

    }

    /**
     * Returns null for a null context, an empty key, absent meta-data or an unknown package;
     * otherwise returns the value read with getString.
     */
    public String getAppMetaData(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

    @SuppressLint("CheckResult")
    private void checkSDCardPermission() {
        // splashInfo must run first so countDown uses the show time from the cached data.
        splashInfo();
        countDown();

    }

    private void splashInfo() {
        mSplashBean = XPreferencesUtils.getObject(this,
                "SPLASH_INFO_BEAN", SplashBean.class);

        // Needs both a local file path and a picture URL, but the picture is loaded from the local
        // file, not from the URL.
        if (mSplashBean != null && !TextUtils.isEmpty(mSplashBean.getDownloadMyFileAddress())
                && !TextUtils.isEmpty(mSplashBean.getPicUrl())) {

            if (SplashBean.Type.PICTURE.value() == mSplashBean.getType()) {
                // A cached show time of 5 gives 5 seconds; 0 or less keeps the default of 2.
                mShowTime = mSplashBean.getShowTime() > 0 ? mSplashBean.getShowTime() : mShowTime;
                ImmersionBar.with(this).transparentBar().init();
                Glide.with(this).load(Uri.fromFile(new File(mSplashBean.getDownloadMyFileAddress())))
                        .into(ivSplash);
            } else if (SplashBean.Type.VIDEO.value() == mSplashBean.getType()) {
                //视频类型暂不处理

            }
        }
    }

    private long mLastTime;

    private void countDown() {
        // Emits 1 to mShowTime, the first value at once and then one per second, on the main
        // thread; with mShowTime 2 values arrive at 0 s and 1 s.
        mDisposable = Flowable.intervalRange(1, mShowTime, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(along -> {
                    // Shifting to a zero-based value makes the label count down, e.g. 2 then 1 for
                    // mShowTime 2.
                    along = along - 1;
                    LogUtil.i("along=" + along + "---showTime=" + mShowTime);
                    tvSkip.setText("跳过" + (mShowTime - along) + "秒");
                })
                .doOnComplete(() -> {
                    enterMain();
                }).subscribe();

        tvSkip.setOnClickListener(v -> {
            // A 2000 ms debounce; mLastTime is shared with the image tap, so one tap blocks both
            // views.
            if(System.currentTimeMillis()-mLastTime<2000){
                return;
            }
            mLastTime=System.currentTimeMillis();
            LogUtil.d("isEnterMain="+isEnterMain);
            if(!isEnterMain){
                cancelTimer();
                finish();
                return;
            }

            enterMain();
        });
        ivSplash.setOnClickListener(v->{
            if(System.currentTimeMillis()-mLastTime<2000){
                return;
            }
            mLastTime=System.currentTimeMillis();
            // Taps do nothing without cached splash data; the flag is passed to MainActivity or
            // lets enterWebView open the target.
            if(mSplashBean!=null){

            mIsEnterWebView=true;
            enterMain();
            }
        });
    }

    private void enterMain() {
        LogUtil.d("enterMain-----");
        // Guards against a late timer or tap after the activity is gone.
        if(isDestroyed()){
            return;
        }

        // Cleared on first use, so a later call routes to enterWebView instead of starting
        // MainActivity again.
        if(isEnterMain){
            isEnterMain=false;
            Intent intent = new Intent(mActivity, MainActivity.class);
            Bundle bundle=new Bundle();
            bundle.putBoolean("IS_ENTER_WEBVIEW",mIsEnterWebView);
            intent.putExtras(bundle);
            startActivity(intent);
        }else {
            enterWebView();
        }
        cancelTimer();
        if(!isDestroyed()){
            finish();

        }
    }
    private void enterWebView(){
        // Proceeds only after an image tap, and clears the flag so the target opens once.
        if(!mIsEnterWebView){
            return;
        }
        mIsEnterWebView=false;

        // For the forest page the URL is built from the HTML URL and id, e.g. id 12 gives the HTML
        // URL followed by "?id=12"; jump types other than these three open nothing.
        if(mSplashBean.getJumpPageType()== BannerType.FOREST_DETAIL_PAGE.value()){
            HomeForestBean homeForestBean=new HomeForestBean(
                    String.valueOf(mSplashBean.getDetailId()),
                    mSplashBean.getLinMuStatus(),
                    mSplashBean.getHtmlUrl()+"?id="+mSplashBean.getDetailId());
            Intent intent=new Intent(this, ForestDetailActivity.class);
            intent.putExtra("EXTRA_FOREST_BEAN", homeForestBean);
            startActivity(intent);

        }else if(mSplashBean.getJumpPageType()==BannerType.GOODS_DETAIL_PAGE.value()){
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra("EXTRA_GOODS_ID",mSplashBean.getDetailId());
            startActivity(intent);

        }else if(mSplashBean.getJumpPageType()==BannerType.H5_PAGE.value()){
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", mSplashBean.getTitle());
            intent.putExtra("EXTRA_WEBVIEW_URL", mSplashBean.getHtmlUrl());
            startActivity(intent);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its completion cannot call enterMain after destroy.
        cancelTimer();
    }

    /**
     * Nulls the reference after disposing, so repeated calls are harmless.
     */
    private void cancelTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

}
