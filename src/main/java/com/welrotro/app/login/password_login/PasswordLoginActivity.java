/*
 * A login screen that takes a phone number and password, offers sign-in through the UMeng share
 * API with SHARE_MEDIA.WEIXIN, and links to registration, password recovery and code-based login.
 * initListener wires every control and passes checked input to PasswordLoginPresenter, which
 * answers through showError, saveUserData and bindUserData. Every child screen is opened with
 * request code 118. A RESULT_OK from any of them closes this screen with RESULT_OK, so the caller
 * sees one success result.
 */
package com.welrotro.app.login.password_login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.login.bean.ThirdLoginType;
import com.welrotro.app.login.bind.phone.BindPhoneLoginActivity;
import com.welrotro.app.login.find_password.FindPasswordActivity;
import com.welrotro.app.login.password_login.mvp.PasswordLoginContract;
import com.welrotro.app.login.password_login.mvp.PasswordLoginPresenter;
import com.welrotro.app.login.register.RegisterActivity;
import com.welrotro.app.login.verify_login.VerifyCodeLoginActivity;
import com.welrotro.app.user.bean.ThirdPartyLoginBean;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.utils.XPreferencesUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class PasswordLoginActivity extends BaseMvpActivity<PasswordLoginPresenter> implements PasswordLoginContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.ivShowPassword)
    AppCompatImageView ivShowPassword;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvForestPassword)
    TextView tvForestPassword;
    @BindView(R.id.btnLogin)
    TextView btnLogin;
    @BindView(R.id.ivThirdPartLogin)
    View ivThirdPartLogin;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tvVerifyLogin)
    TextView tvVerifyLogin;

    /**
     * Flipped on each tap of ivShowPassword. The icon and transformation method are chosen from
     * the new value.
     */
    private boolean isShowPassword = false; // 是否显示密码

    @Override
    protected PasswordLoginPresenter createPresenter() {
        return new PasswordLoginPresenter();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("登录");
    }

    @Override
    protected void initListener() {
        // 返回按钮点击
        ivBack.setOnClickListener(v -> {
            finish();
        });

        ivShowPassword.setOnClickListener(v -> {
            // The flag is flipped before the branch, so the first tap takes the "show" branch.
            isShowPassword = !isShowPassword;

            if (isShowPassword) {
                // 显示密码
                ivShowPassword.setImageResource(R.mipmap.password_show);
                edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏密码
                ivShowPassword.setImageResource(R.mipmap.password_hide);
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //Editext定位到全部文本长度
            edtPassword.setSelection(edtPassword.getText().length());
        });

        tvRegister.setOnClickListener(v -> {
            // Request code 118 is shared by every child screen, and onActivityResult handles them
            // all the same way.
            startActivityForResult(RegisterActivity.class, 118);
        });

        tvForestPassword.setOnClickListener(v -> {
            startActivityForResult(FindPasswordActivity.class, 118);
        });

        // 快捷验证码登录
        tvVerifyLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mLastTime starts at 0, so the first tap always passes. A repeat tap 1500 ms
                // later is dropped because 1500 < 2000, which stops a second code-login screen
                // from opening.
                if (System.currentTimeMillis() - mLastTime < 2000) {
                    return;
                }
                mLastTime = System.currentTimeMillis();

                startActivityForResult(VerifyCodeLoginActivity.class, 118);
            }
        });

        btnLogin.setOnClickListener(v -> {
            // The checks run in order: empty phone, then length, then empty password. Only the
            // first failure is shown before the click returns.
            if (StringUtils.isEmpty(edtPhone.getText().toString().trim())) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            // Only the trimmed length is tested. " 13800000000 " trims to 11 characters and
            // passes, and any 11 characters pass, digits or not.
            if (11 != edtPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            if (StringUtils.isEmpty(edtPassword.getText().toString().trim())) {
                ToastUtils.showShort("密码不能为空");
                return;
            }

            // Both values are trimmed again, so spaces at either end of the password are never
            // sent.
            mPresenter.passwordLogin(edtPhone.getText().toString().trim(), edtPassword.getText().toString().trim());
        });

        ivThirdPartLogin.setOnClickListener(v -> {
            // The install check guards the request, and the answer comes back through
            // authListener.
            if (UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                hideLoading();
                ToastUtils.showShort("请安装微信...");
            }
        });

        // 隐私条款
        tvPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", "隐私权政策-" + getResources().getString(R.string.app_name));
            intent.putExtra("EXTRA_WEBVIEW_URL", "file:///android_asset/user_privacy_policy.html");
            startActivity(intent);
        });
    }

    /**
     * 三方登录回调
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Shows loading, then sends the uid, name, iconurl and gender from the map with the WEIXIN
        // type. A missing key is passed on as null.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            showLoading();

            mPresenter.thirdPartyLogin(map.get("uid"), map.get("name"), map.get("iconurl"), map.get("gender"), ThirdLoginType.WEIXIN.value());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // The throwable's message is shown, and loading is left as it was.
            ToastUtils.showShort(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    /**
     * Time in milliseconds of the last tap on tvVerifyLogin that was accepted. It is 0 before any
     * tap.
     */
    private long mLastTime;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is forwarded ahead of the RESULT_OK check so the share API receives every result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        // Success from registration, recovery, code login or phone binding ends this screen with
        // RESULT_OK.
        if (requestCode == 118) {
            setResult(RESULT_OK);

            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_login;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // Hides loading after the toast so the screen can be used again.
        hideLoading();
    }

    @Override
    public void saveUserData(UserBean userBean) {
        hideLoading();

        ToastUtils.showShort("登录成功");
        // The token and login flag are stored, then the application saves the user, and only then
        // are the result set and the screen finished.
        XPreferencesUtils.put("TOKEN", userBean.getToken());
        XPreferencesUtils.put("IS_LOGIN_KEY", true);

        MApplication.getInstance().saveUserData(userBean);

        setResult(RESULT_OK);

        finish();
    }

    @Override
    public void bindUserData(ThirdPartyLoginBean thirdPartyLoginBean) {
        // When getIsBinding is 0, the phone-binding screen is opened with code 118. Otherwise the
        // token is saved before getUserData is called, and loading stays visible in that branch.
        if (thirdPartyLoginBean.getIsBinding() == 0) {
            hideLoading();
            // 去绑定手机页面
            startActivityForResult(BindPhoneLoginActivity.class, 118);
        } else {
            XPreferencesUtils.put("TOKEN", thirdPartyLoginBean.getToken());
            mPresenter.getUserData();
        }
    }
}
