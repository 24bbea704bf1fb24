/*
 * Shows the signed-in user's profile, balances and menu entries, and sends each menu tap through a
 * stored login flag. onResume paints the user cached in MApplication and asks the presenter to
 * reload, which answers through showUserData or showError; showUserData caches the user again and
 * sets the login flag. Menu taps go through enterActivity, which opens the screen when logged in
 * and otherwise opens the password login screen with a per-entry request code. onActivityResult
 * maps that code back to the same screen after a successful login, while the hotline entry asks
 * for call permission and opens the dialer.
 */
package com.welrotro.app.main.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.alrarix.base.BaseFragment;
import com.alrarix.utils.LogUtils;
import com.alrarix.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.coupon.CouponActivity;
import com.welrotro.app.forest.assets.list.AssetListActivity;
import com.welrotro.app.forest.gift.GiftListActivity;
import com.welrotro.app.forest.info.ForestOrderListActivity;
import com.welrotro.app.forest.refund.RefundListActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.main.user.mvp.UserContract;
import com.welrotro.app.main.user.mvp.UserPresenter;
import com.welrotro.app.mall_order.MineOrderActivity;
import com.welrotro.app.mybeans.home.MyBeansActivity;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.user.info.UserInfoActivity;
import com.welrotro.app.user.newspread.MySreadActivity;
import com.welrotro.app.user.offshelf.OffShelfActivity;
import com.welrotro.app.user.other.UserSetActivity;
import com.welrotro.app.utils.XPreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment extends BaseFragment<UserPresenter> implements UserContract.View {


    @BindView(R.id.mine_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mine_rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tvUserName)
    TextView tvUserName;           //昵称
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUser;       //头像
    @BindView(R.id.tvForestAssets)
    TextView tvForestAssets;   //森林资产
    @BindView(R.id.tvForestScore)
    TextView tvForestScore;    //积分余额
    @BindView(R.id.tv_user_name_type)
    TextView tvUserNameType;
    @BindView(R.id.mine_ll_forest_assets)
    LinearLayout llForestAsset;
    @BindView(R.id.mine_ll_my_beans)
    LinearLayout llMyBeans;                //我的积分
    @BindView(R.id.mine_ll_forest_order)
    LinearLayout llForestOrder;     //森林订单
    @BindView(R.id.mine_ll_refund)
    LinearLayout llRefund;             //退款订单
    @BindView(R.id.mine_ll_present)
    LinearLayout llPresent;               //我收到的赠送
    @BindView(R.id.mine_tv_mall_order)
    TextView tvMallOrder;       //商城订单
    @BindView(R.id.mine_tv_mine_spread)
    TextView tvMineSpread;      //我的推广
    @BindView(R.id.mine_tv_service_phone)
    TextView tvServiceHotLine;       //联系客服电话
    @BindView(R.id.mine_tv_set)
    TextView tvSet;               //设置
    @BindView(R.id.cardViewAssets)
    CardView cardViewAssets;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.mine_tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.mine_tv_offShelf)
    TextView tvOffShelf;

    /**
     * Copy of the IS_LOGIN_KEY preference, reread right before every decision that uses it, so it
     * never decides anything on its own.
     */
    private boolean isLogin;

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter();
    }

    /**
     * Attaches an empty arguments bundle, so getArguments() on the new fragment is non-null.
     */
    public static UserFragment getInstance() {
        UserFragment userFragment = new UserFragment();
        Bundle bundle = new Bundle();
        userFragment.setArguments(bundle);
        return userFragment;
    }

    /**
     * Runs on each return to this screen, so a login or logout done elsewhere shows up here. With
     * a cached user it paints that data at once, then asks for fresh data; with none it resets to
     * the placeholder avatar, an empty name, a hidden grade and 0.00 balances.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserBean userBean = MApplication.getInstance().getUserBean();
        if (userBean != null) {
            showUserData(userBean);
            // The answer comes back through showUserData or showError.
            mPresenter.getUserData();
        } else {
            Glide.with(this).load(R.mipmap.user_avatar).into(ivUser);
            tvUserName.setText("");
            tvUserNameType.setVisibility(View.GONE);
            tvForestAssets.setText("0.00");
            tvForestScore.setText("0.00");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ImmersionBar.with(this);
        // Fits viewStatusBar to the system status bar so the header sits below it.
        ImmersionBar.setTitleBar(this, viewStatusBar);
    }

    @Override
    protected void initListener() {
        // Each entry pairs a request code with its target screen; the same pair must appear in
        // onActivityResult, or after logging in the user lands back on this fragment instead of
        // the screen they tapped.
        tvSet.setOnClickListener(view -> enterActivity(114, UserSetActivity.class));
        rlUserInfo.setOnClickListener(view -> enterActivity(113, UserInfoActivity.class));
        llForestAsset.setOnClickListener(view -> enterActivity(108, AssetListActivity.class));
        llMyBeans.setOnClickListener(view -> enterActivity(107, MyBeansActivity.class));
        tvMallOrder.setOnClickListener(view -> enterActivity(109, MineOrderActivity.class));
        llForestOrder.setOnClickListener(view -> enterActivity(115, ForestOrderListActivity.class));
        llRefund.setOnClickListener(view -> enterActivity(110, RefundListActivity.class));
        llPresent.setOnClickListener(view -> enterActivity(111, GiftListActivity.class));
        tvMineSpread.setOnClickListener(view -> enterActivity(116, MySreadActivity.class));
        // Logged out, the login screen opens with CALL_PHONE_REQUEST_CODE; on success
        // onActivityResult only reloads user data and does not dial, so the user taps again to
        // call.
        tvServiceHotLine.setOnClickListener(view -> {
            isLogin = (boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false);
            if (isLogin) {
                callPhone();
            } else {
                startActivityForResult(PassWordLoginsSActivity.class, CALL_PHONE_REQUEST_CODE);
            }
        });
        // Pull-to-refresh reloads the user; the spinner is stopped in showUserData or showError.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getUserData());
        tvCoupon.setOnClickListener(v -> enterActivity(131, CouponActivity.class));
        tvOffShelf.setOnClickListener(v -> enterActivity(138, OffShelfActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    /**
     * Worked case: tapping Coupon while logged out opens login with 131; a RESULT_OK then calls
     * this again with 131 and CouponActivity, which now opens if the flag has become true, or
     * opens login again with the same code if it has not.
     */
    private void enterActivity(int requestCode, Class activity) {
        isLogin = (boolean) XPreferencesUtils.get("IS_LOGIN_KEY", false);
        if (isLogin) {
            startActivity(activity);
        } else {
            startActivityForResult(PassWordLoginsSActivity.class, requestCode);
        }
    }

    /**
     * Stops the refresh spinner too, so a failed pull does not spin forever.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * Besides painting, this is where a fetched user is cached in MApplication and the login flag
     * is set true, so any successful fetch marks the app as logged in. The assets card shows only
     * when the flag equals 1; 0 or any other value hides it.
     */
    @Override
    public void showUserData(UserBean userBean) {
        mSmartRefreshLayout.finishRefresh();
        if (userBean.getShowZichanFlag() == 1) {
            cardViewAssets.setVisibility(View.VISIBLE);
        } else {
            cardViewAssets.setVisibility(View.GONE);
        }
        MApplication.getInstance().saveUserData(userBean);
        XPreferencesUtils.put("IS_LOGIN_KEY", true);
        Glide.with(getContext()).load(userBean.getHeadPortrait()).into(ivUser);
        tvUserName.setText(userBean.getNickname());
        tvForestAssets.setText(userBean.getBalance());
        tvForestScore.setText(userBean.getScore());
        tvUserNameType.setVisibility(View.VISIBLE);
        tvUserNameType.setText(userBean.getVipGrade());
    }

    /**
     * Must differ from every menu request code, since onActivityResult tells the cases apart by
     * this number alone.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 112;

    @SuppressLint("CheckResult")
    public void callPhone() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted.
                        /*拨打电话*/
                        LogUtils.d("TAG", permission.name + " is granted.");
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still presses call.
                        Intent call = new Intent(Intent.ACTION_DIAL);
                        String phoneNumber = MApplication.getInstance().getUserBean().getServiceTel();
                        call.setData(Uri.parse("tel:" + phoneNumber));
                        startActivity(call);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        LogUtils.d("TAG", permission.name + " is denied. More info should be provided.");
                        ToastUtils.showShort("请授予拨打电话权限");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        LogUtils.d("TAG", permission.name + " is denied.");
                        ToastUtils.showShort("请授予拨打电话权限");
                    }
                });
    }

    /**
     * Any result other than RESULT_OK, such as backing out of login, is ignored. A code with no
     * branch below also does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 108) {
            enterActivity(requestCode, AssetListActivity.class);
        } else if (requestCode == 109) {
            enterActivity(requestCode, MineOrderActivity.class);
        } else if (requestCode == 115) {
            enterActivity(requestCode, ForestOrderListActivity.class);
        } else if (requestCode == 110) {
            enterActivity(requestCode, RefundListActivity.class);
        } else if (requestCode == 111) {
            enterActivity(requestCode, GiftListActivity.class);
        } else if (requestCode == 113) {
            enterActivity(requestCode, UserInfoActivity.class);
        } else if (requestCode == 114) {
            enterActivity(requestCode, UserSetActivity.class);
        } else if (requestCode == CALL_PHONE_REQUEST_CODE) {
            mPresenter.getUserData();
        } else if (requestCode == 116) {
            enterActivity(requestCode, MySreadActivity.class);
        } else if (requestCode == 131) {
            enterActivity(requestCode, CouponActivity.class);
        } else if (requestCode == 107) {
            enterActivity(requestCode, MyBeansActivity.class);
        } else if (requestCode == 138) {
            enterActivity(requestCode, OffShelfActivity.class);
        }
    }
}
