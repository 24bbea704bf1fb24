/*
 * Shows and changes whether the account is bound to WeChat for quick login. On create it asks the
 * presenter for the login ways, and setLoginWay keeps the WeChat entry in mBindLoginWay and draws
 * its state. Tapping the WeChat row unbinds after confirmation when bound, revoking the WeChat
 * authorization through UMeng first. When unbound, it fetches WeChat platform info and binds with
 * the returned uid. The presenter callbacks update mBindLoginWay and redraw the row. saveUserData
 * stores the user, posts a sticky refresh event and closes with RESULT_OK.
 */
package com.welrotro.app.login.bind.manager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.DisplayUtils;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshUserInfoEvent;
import com.welrotro.app.login.bean.BindLoginWay;
import com.welrotro.app.login.bean.ThirdLoginType;
import com.welrotro.app.login.bind.manager.mvp.BindAccountContract;
import com.welrotro.app.login.bind.manager.mvp.BindAccountPresenter;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.XPreferencesUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindAccountManagerActivity extends BaseMvpActivity<BindAccountPresenter> implements BindAccountContract.View {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivBindWeChatStatus)
    ImageView ivBindWeChatStatus;
    @BindView(R.id.tvWeChatBindStatus)
    TextView tvWeChatBindStatus;
    @BindView(R.id.tvPhoneAccount)
    TextView tvPhoneAccount;
    /**
     * The phone number from the PHONE intent extra, shown as the account; it is null if the extra
     * is absent.
     */
    private String mPhone;
    private List<BindLoginWay> mBindLoginWays;
    /**
     * The WeChat entry from the latest setLoginWay call. It stays null until the presenter
     * delivers one, so click handling checks it first.
     */
    private BindLoginWay mBindLoginWay;

    @Override
    protected BindAccountPresenter createPresenter() {
        return new BindAccountPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires mPresenter to be set once super.onCreate has returned; otherwise this call
        // throws.
        mPresenter.getOtherLoginWay();


    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
    }

    @Override
    protected void getIntent(Intent intent) {
        mPhone = intent.getStringExtra("PHONE");
    }

    @Override
    protected void initListener() {
        tvTitle.setText("账号绑定管理");
        ivBack.setOnClickListener((v -> finish()));

        // mPhone must already have been filled by getIntent(Intent), or the account row shows no
        // number.
        tvPhoneAccount.setText(mPhone);

    }

    /**
     * Listener for the WeChat getPlatformInfo call in onClickBindPhone. Only completion and error
     * are acted on.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // WEIXIN is sent regardless of the platform argument, because this listener is only
            // passed for SHARE_MEDIA.WEIXIN. The uid from the profile map identifies the WeChat
            // account to bind, and is null if the map lacks it.
            mPresenter.bindThirdPartyLogin(ThirdLoginType.WEIXIN.value(), data.get("uid"));

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Only a toast is shown here; the bind path never calls showLoading, so there is
            // nothing to hide.
            ToastUtils.showShort(t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    @Override
    public void showError(String s) {
        // hideLoading runs for every error because the unbind path shows loading before calling
        // the presenter.
        hideLoading();
        ToastUtils.showShort(s);
    }

    @Override
    public void setLoginWay(List<BindLoginWay> bindLoginWays) {
        // Each entry is passed to setBindWay, which ignores any type other than WeChat. If several
        // entries have the WeChat type, the last one ends up in mBindLoginWay and on screen.
        mBindLoginWays = bindLoginWays;
        for (BindLoginWay loginWay : mBindLoginWays) {
            setBindWay(loginWay);
        }
    }

    private void setBindWay(BindLoginWay loginWay) {
        // isBinding 1 draws the bound icon with black text. Any other value, for example 0 or 2,
        // draws the unbound icon with grey text.
        if (loginWay.getType() == ThirdLoginType.WEIXIN.value()) {
            mBindLoginWay = loginWay;
            tvWeChatBindStatus.setText(loginWay.getIsBindingShow());
            if (loginWay.getIsBinding()==1) {
                ivBindWeChatStatus.setImageResource(R.mipmap.wexin_bind_phone_yes);
                tvWeChatBindStatus.setTextColor(Color.parseColor("#ff000000"));
            }else {
                ivBindWeChatStatus.setImageResource(R.mipmap.wexin_bind_phone_no);
                tvWeChatBindStatus.setTextColor(Color.parseColor("#ffcdd1d4"));
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_manager;
    }


    @OnClick(R.id.llWeChatBindPhone)
    public void onClickBindPhone() {
        // Guards taps made before setLoginWay has delivered a WeChat entry: a toast is shown and
        // nothing else happens.
        if (mBindLoginWay == null) {
            ToastUtils.showShort("生在获取数据...");
            return;
        }

        // A bound WeChat entry goes to the unbind confirmation. Any other isBinding value takes
        // the bind path in the else branch.
        if (mBindLoginWay.getType() == ThirdLoginType.WEIXIN.value() && mBindLoginWay.getIsBinding() == 1) {
            new CircleDialog.Builder()
                    .setText("要解除与微信账号的绑定吗")
                    .configText(params -> {
                        params.textSize = 18;
                        params.textColor = Color.parseColor("#ff000000");
                        // The text area height is 72 dp converted to pixels for the current screen
                        // density.
                        params.height = DisplayUtils.dip2px(mActivity, 72);
                    })
                    .setWidth(0.82f)
                    .configNegative(params -> {
                        params.textColor = Color.parseColor("#ff3096ed");
                        params.textSize = 18;
                    })
                    .configPositive(params -> {
                        params.textColor = Color.parseColor("#ff3096ed");
                        params.textSize = 18;
                    })
                    .setNegative("取消", null)
                    .setPositive("确定", view -> {
                        // Revoke the WeChat authorization first, then unbind on the server
                        UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.WEIXIN,
                                new UMAuthListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA platform) {
                                    }

                                    @Override
                                    public void onComplete(SHARE_MEDIA platform, int action,
                                                           Map<String, String> data) {
                                        // Loading and the server unbind start only after WeChat
                                        // confirms the revoke. If revoking fails or is cancelled,
                                        // nothing further happens and the binding stays.
                                        showLoading();
                                        mPresenter.unBindThirdPartyLogin(ThirdLoginType.WEIXIN.value());

                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA platform, int action) {

                                    }
                                });

                    })
                    .show(getSupportFragmentManager());


        } else {
            // Binding needs the WeChat app installed; otherwise only a toast is shown and no
            // request is made.
            if (UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                ToastUtils.showShort("请安装微信...");
            }
        }

    }

    @Override
    public void saveUserData(UserBean userData) {
        // userData must be non-null. The token, the user object and the logged-in flag are stored
        // before the event is posted and the screen closes.
        XPreferencesUtils.put("TOKEN", userData.getToken());
        MApplication.getInstance().saveUserData(userData); //保存用户信息
        XPreferencesUtils.put("IS_LOGIN_KEY", true);
        // The event is sticky so subscribers that register later still refresh.
        EventBus.getDefault().postSticky(new ToRefreshUserInfoEvent(true));
        // RESULT_OK tells the launching screen that login data changed.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void setBindUserData(Integer isBinding) {
        // mBindLoginWay is non-null here, since binding only starts after the null check in
        // onClickBindPhone. A null isBinding throws when unboxed. On a value other than 1 the old
        // isBindingShow text is kept, and the row is redrawn from the new flag.
        mBindLoginWay.setIsBinding(isBinding);
        if (1 == isBinding) {
            mBindLoginWay.setIsBindingShow("已绑定");
            ToastUtils.showLong("已绑定微信快捷登录!");
        } else {
            ToastUtils.showLong("绑定微信快捷登录失败!");

        }
        setBindWay(mBindLoginWay);

    }

    @Override
    public void unBindUserData(Integer result) {
        hideLoading();
        // On success the local entry becomes unbound with new label text. On failure the entry is
        // left as it was, so the row still shows bound after setBindWay redraws it.
        if (1 == result) {
            mBindLoginWay.setIsBinding(0);
            mBindLoginWay.setIsBindingShow("已解绑");
            ToastUtils.showLong("已解绑微信快捷登录!");
        } else {
            ToastUtils.showLong("微信快捷登录解绑失败!");

        }
        setBindWay(mBindLoginWay);

    }
}
