/*
 * Hosts the app's four-tab main screen and does start-up work: it initialises the database,
 * analytics, image loading and social-login libraries, records the screen size in ConstUtils, and
 * asks the presenter for splash info. Tab taps swap among four lazily created fragments, and tab 3
 * is redirected to the password login screen for users who are not logged in. While resumed, the
 * screen is bound to UpgradeService; on connection it requests update data, and the presenter's
 * answer flows back through updateVersion into a dialog or a silent background download. Splash
 * info from the presenter is downloaded and cached on disk, with its local path saved in
 * preferences.
 */
package com.welrotro.app.main.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.R;
import com.welrotro.app.event.ToLoginEvent;
import com.welrotro.app.forest.bean.BannerType;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.main.activity.mvp.MainContract;
import com.welrotro.app.main.activity.mvp.MainPresenter;
import com.welrotro.app.main.bean.SplashBean;
import com.welrotro.app.main.bean.TabEntity;
import com.welrotro.app.main.bean.UpdateBean;
import com.welrotro.app.main.goods.GoodsFragment;
import com.welrotro.app.main.home.HomeFragment;
import com.welrotro.app.main.news.NewsRingFragment;
import com.welrotro.app.main.user.UserFragment;
import com.welrotro.app.service.UpgradeService;
import com.welrotro.app.utils.ConstUtils;
import com.welrotro.app.utils.LogUtil;
import com.welrotro.app.utils.XPreferencesUtils;
import com.welrotro.app.widget.UpgradeDialog;
import com.taobao.sophix.SophixManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * <pre>
 *     desc   : 首页
 * </pre>
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * Tab titles; index i here lines up with index i in both icon arrays and with the case numbers
     * in selectedFragment.
     */
    private String[] mTitles = {"首页", "福利", "林圈", "我的"};
    private int[] mIconUnSelectIds = {R.mipmap.ic_bottom_home,R.mipmap.ic_bottom_mall, R.mipmap.ic_bottom_news_ring, R.mipmap.ic_bottom_user};
    private int[] mIconSelectIds = {R.mipmap.ic_bottom_homed,R.mipmap.ic_bottom_malled, R.mipmap.ic_bottom_news_ringed, R.mipmap.ic_bottom_usered};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private HomeFragment mHomeFragment;
    private GoodsFragment mMallFragment;
    private NewsRingFragment mNewsFragment;
    private UserFragment mUserFragment;
    private UpgradeService mUpgradeService;
    private UpgradeDialog mUpgradeDialog;
    /**
     * Set from the launching intent; true makes enterWebView open the page stored in the splash
     * bean.
     */
    private boolean isEnterWebView;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Index of the tab whose fragment is shown; it is saved and restored across recreation and
     * used to snap the tab bar back when tab 3 is refused.
     */
    private int mCurrIndex = 0;
    /**
     * Set when a guest taps tab 3 and is sent to login; onResume consumes it once the user is
     * logged in.
     */
    private boolean isEnterMine = false;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so each return to this screen queries for a new
        // patch.
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when TAB_PAGE is absent, so a launch without it lands on the
        // first tab.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mCurrIndex = bundle.getInt("TAB_PAGE");
            isEnterWebView = bundle.getBoolean("IS_ENTER_WEBVIEW", false);
            enterWebView();
        }
        //初始化数据库
        LitePal.initialize(getApplicationContext());
        //初始化友盟(参数依次为context、设备类型、推送密钥)
        UMConfigure.init(this.getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setEncryptEnabled(true);
        //fresco图片管理
        Fresco.initialize(this.getApplicationContext());
        //关闭LOG
        UMConfigure.setLogEnabled(false);
        //微信登录
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //新浪微博
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);


        // The builder has no detections enabled, so this replaces the VM policy with one that
        // checks nothing.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //屏幕宽度（像素）
        int width = dm.widthPixels;
        //屏幕高度（像素）
        int height = dm.heightPixels;
        ConstUtils.SCREEN_WIDTH = width;
        // On a notched screen the status bar height is added, e.g. heightPixels 2000 with an 80 px
        // status bar stores 2080; otherwise 2000 is stored as is.
        ConstUtils.SCREEN_HEIGHT = ImmersionBar.hasNotchScreen(this) ? height + ImmersionBar.getStatusBarHeight(this) : height;
        //设备的密度
        LogUtil.i("width=" + width + "----height=" + ConstUtils.SCREEN_HEIGHT+"----density px="+dm.density+"---density dp="+dm.densityDpi);
        // The answer arrives through setSplashInfo.
        mPresenter.getSplashInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service is bound on every resume and unbound in onPause, so the binding lasts only
        // while the screen is in the foreground; BIND_AUTO_CREATE creates the service if it is not
        // running.
        Intent upgradeIntent = new Intent(this, UpgradeService.class);
        bindService(upgradeIntent, mUpgradeServiceConnection, BIND_AUTO_CREATE);

        // If a guest went to login from tab 3 and is now logged in, the flag is cleared and the
        // screen switches to the first tab, not to tab 3.
        if ((Boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false)) {
            if (isEnterMine) {
                isEnterMine = false;
                tabLayout.setCurrentTab(0);
                selectedFragment(0);
                mCurrIndex = 0;
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onPause() {
        // The listener is cleared before unbinding, so the service keeps no callback into this
        // activity once it is paused.
        if (mUpgradeService != null) {
            mUpgradeService.setOnDownloadListener(null);
        }
        unbindService(mUpgradeServiceConnection);
        super.onPause();
    }
    /**
     * 获取APP版本信息
     */
    private String getVersion() {
        try {
            // Returns this package's versionName, or an empty string if the package lookup fails.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initView() {
        initTab();
    }
    private void enterWebView() {
        if (!isEnterWebView) {
            return;
        }
        SplashBean bean = XPreferencesUtils.getObject(this, "SPLASH_INFO_BEAN", SplashBean.class);
        // The bean is read from the SPLASH_INFO_BEAN preference that setSplashInfo and saveFile
        // write; only an H5 page jump is handled, and any other jump type does nothing.
        if (bean.getJumpPageType() == BannerType.H5_PAGE.value()) {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", bean.getTitle());
            intent.putExtra("EXTRA_WEBVIEW_URL", bean.getHtmlUrl());
            startActivity(intent);
        }

    }
    /**
     * Builds one tab entity per title, installs the selection listener and shows the fragment for
     * mCurrIndex.
     */
    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
               // Guests may open tabs 0 to 2. Tapping tab 3 reverts the highlighted tab to
               // mCurrIndex, records the attempt in isEnterMine and opens the login screen without
               // changing fragments.
               if (!(Boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false)){
                   if (position == 3) {
                       isEnterMine = true;
                       tabLayout.setCurrentTab(mCurrIndex);
                       startActivity(PassWordLoginsSActivity.class);
                       return;
                   }
                }
                selectedFragment(position);
                // Updated only after a fragment switch, so a refused tap on tab 3 leaves it
                // unchanged.
                mCurrIndex = position;

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        selectedFragment(mCurrIndex);
    }


    /**
     * Shows the fragment for position, creating it on first use, and hides the others, all in one
     * transaction.
     */
    private void selectedFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments are first looked up by tag, so after the activity is recreated the instances
        // the FragmentManager restored are reused rather than added again to the same container.
        if (mHomeFragment == null) {
            mHomeFragment = (HomeFragment) fragmentManager.findFragmentByTag("HomeFragment");
        }
        if (mMallFragment == null) {
            mMallFragment = (GoodsFragment) fragmentManager.findFragmentByTag("GoodsFragment");
        }
        if (mNewsFragment == null) {
            mNewsFragment = (NewsRingFragment) fragmentManager.findFragmentByTag("NewsRingFragment");
        }
        if (mUserFragment == null) {
            mUserFragment = (UserFragment) fragmentManager.findFragmentByTag("UserFragment");
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Everything is hidden first, so only the chosen fragment is visible after commit; a
        // position outside 0 to 3 hides all of them and shows none.
        hideFragment(transaction);
        switch (position) {
            case 0:
                // Example: the first selection of 0 creates HomeFragment and adds it with tag
                // HomeFragment; later selections only show the kept instance.
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.getInstance();
                    transaction.add(R.id.main_frame_layout_content, mHomeFragment, "HomeFragment");
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
            case 1:
                if (mMallFragment == null) {
                    mMallFragment = GoodsFragment.getInstance();
                    transaction.add(R.id.main_frame_layout_content, mMallFragment, "GoodsFragment");
                } else {
                    transaction.show(mMallFragment);
                }
                break;
            case 2:
                if (mNewsFragment == null) {
                    mNewsFragment = NewsRingFragment.getInstance();
                    transaction.add(R.id.main_frame_layout_content, mNewsFragment, "NewsRingFragment");
                } else {
                    transaction.show(mNewsFragment);
                }
                break;
            case 3:
                if (mUserFragment == null) {
                    mUserFragment = UserFragment.getInstance();
                    transaction.add(R.id.main_frame_layout_content, mUserFragment, "UserFragment");
                } else {
                    transaction.show(mUserFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // TAB_PAGE is the same key that is read from the launching intent and in
        // onRestoreInstanceState.
        if (outState != null) {
            outState.putInt("TAB_PAGE", mCurrIndex);
        }
    }

    /**
     * Only fragments already created or found by tag are touched; each has its visible hint
     * cleared and is hidden.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            mHomeFragment.setUserVisibleHint(false);
            transaction.hide(mHomeFragment);
        }
        if (mMallFragment != null) {
            mMallFragment.setUserVisibleHint(false);
            transaction.hide(mMallFragment);
        }
        if (mNewsFragment != null) {
            mNewsFragment.setUserVisibleHint(false);
            transaction.hide(mNewsFragment);
        }
        if (mUserFragment != null) {
            mUserFragment.setUserVisibleHint(false);
            transaction.hide(mUserFragment);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // This runs after onCreate, so a saved tab overrides any TAB_PAGE from the intent.
            mCurrIndex = savedInstanceState.getInt("TAB_PAGE");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user to the home screen instead of finishing this activity, so the main
        // screen stays alive in its task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //监控/拦截/屏蔽返回键
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //用于更新的返回处理----------------------------------------------------------------------------------------------start


    @Override
    public void updateVersion(UpdateBean bean) {
        // Receives the presenter's answer to the update check started in onServiceConnected.
        prepareUpdate(bean);
    }

    private void getPermission() {
        // Called only on Android 8.0 and later, where this settings page exists; the package: URI
        // opens the unknown-apps install setting for this app.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 0x89);
    }

    @Override
    public void setSplashInfo(SplashBean bean) {
        // A null answer stores an empty SplashBean, so later reads of SPLASH_INFO_BEAN find an
        // object rather than nothing.
        if (bean == null) {
            XPreferencesUtils.setObject(this, "SPLASH_INFO_BEAN", new SplashBean());
            return;
        }
        // Glide's disk cache is skipped; the only copy kept on disk is the file that saveFile
        // writes.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mActivity).asBitmap()
                .load(bean.getPicUrl())
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The load can finish after the activity is gone, and in that case nothing
                        // is saved.
                        if (isDestroyed()) {
                            return;
                        }
                        saveFile(resource, bean);
                    }
                });
    }

    /**
     * Writes the bitmap under filesDir/splash, then records its absolute path in the bean and
     * stores the bean; if writing fails, the path is not set and the stored bean stays as it was.
     */
    private void saveFile(@NonNull Bitmap resource, SplashBean bean) {
        File dir = getFilesDir();
        File imageDir = new File(dir, "splash");
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        String url = bean.getPicUrl();
        // The file name is the text after the last slash of the trimmed URL, e.g. /img/ad.png
        // gives ad.png; a URL with no slash uses the whole string because lastIndexOf returns -1.
        String fileName = url.trim().substring(url.trim().lastIndexOf("/") + 1);
        File file = new File(imageDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The image is encoded as JPEG at quality 100, whatever the URL's extension.
            resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            bean.setDownloadMyFileAddress(file.getAbsolutePath());
            XPreferencesUtils.setObject(mActivity, "SPLASH_INFO_BEAN", bean);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void prepareUpdate(UpdateBean updateBean) {
        // An update with no version or no download URL is ignored.
        if (TextUtils.isEmpty(updateBean.getVersion())
                || TextUtils.isEmpty(updateBean.getUrl())) {
            return;
        }
        // When no window is to be shown, the download starts at once without asking the user.
        if (!updateBean.isShowWin()) {
            backgroundUpgrade(updateBean);
            return;
        }

        // Prevents a second dialog while one is already showing.
        if (mUpgradeDialog != null && mUpgradeDialog.isShowing()) {
            return;
        }
        mUpgradeDialog = new UpgradeDialog(this);
        mUpgradeDialog.setClickListener(new UpgradeDialog.UpdateDialogListener() {
            @Override
            public void onCloseListener() {
                closeUpgradeDialog();
            }

            @Override
            public void onInstallListener() {
                closeUpgradeDialog();
                // From Android 8.0, installing an APK needs the unknown-sources permission;
                // without it the user is sent to settings and the download is not started here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!getPackageManager().canRequestPackageInstalls()) {
                        getPermission();
                    } else {
                        backgroundUpgrade(updateBean);
                    }
                } else {
                    backgroundUpgrade(updateBean);
                }

            }
        });
        mUpgradeDialog.show();
        mUpgradeDialog.setUpdateVersion(updateBean.getVersion());
        mUpgradeDialog.setUpdateDesc(updateBean.getDescription());
        mUpgradeDialog.setForceUpdate(updateBean.isForceUpdate());
    }


    /**
     * Passes the version name and download URL to UpgradeService. On Android 8.0 and later it is
     * started with startForegroundService, because the platform restricts plain startService for
     * apps in the background.
     */
    private void backgroundUpgrade(UpdateBean updateBean) {
        Intent upgradeIntent = new Intent(this, UpgradeService.class);
        upgradeIntent.putExtra("version_name", updateBean.getVersion());
        upgradeIntent.putExtra("download_url", updateBean.getUrl());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(upgradeIntent);
        } else {
            startService(upgradeIntent);
        }
        closeUpgradeDialog();
    }

    private void closeUpgradeDialog() {
        // Dismisses and drops the dialog, and does nothing when there is none, so several paths
        // can call it.
        if (mUpgradeDialog != null) {
            mUpgradeDialog.dismiss();
            mUpgradeDialog = null;
        }
    }

    //用于更新的返回处理----------------------------------------------------------------------------------------------end


    @Subscribe
    public void onEventMainThread(ToLoginEvent event) {
        // Opens the password login screen only when the event's isLogin flag is true.
        if (event.isLogin()) {
            startActivity(new Intent(this, PassWordLoginsSActivity.class));
        }
    }

    private ServiceConnection mUpgradeServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to UpgradeService.MyBinder to reach the service instance, which
            // this activity then calls directly.
            mUpgradeService = ((UpgradeService.MyBinder) iBinder).getService();
            // An update check is requested only when no upgrade is in progress, passing the
            // installed versionName and 0.
            if (!mUpgradeService.isIsUpgrading()) {
                mPresenter.getUpdateData(getVersion(), 0);
            }
            // Both callbacks are empty, so download progress and completion change nothing on this
            // screen.
            mUpgradeService.setOnDownloadListener(new UpgradeService.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {

                }

                @Override
                public void onDownloadProgress(int progress, File file) {

                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Called if the service's process goes away while bound; the listener is cleared and
            // any upgrade dialog is closed.
            mUpgradeService.setOnDownloadListener(null);
            closeUpgradeDialog();
        }


    };
}
