/*
 * Runs the SMS-code login screen. The user enters an 11-character phone number, requests a code,
 * types it, ticks the agreement and submits, and the presenter answers through the
 * VerifyLoginContract.View callbacks. A WEIXIN sign-in goes through UMShareAPI and then to the
 * presenter's thirdPartyLogin. An unbound account is sent to BindPhoneLoginActivity with request
 * code 118, while a bound one stores its token and asks for user data. saveUserData stores the
 * session, notifies other screens and closes with RESULT_OK. The countdown subscription in
 * mdDisposable is disposed in onDestroy.
 */
package com.welrotro.app.login.verify_login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshUserInfoEvent;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.login.bean.ThirdLoginType;
import com.welrotro.app.login.bind.phone.BindPhoneLoginActivity;
import com.welrotro.app.login.password_login.PassWordLoginsSActivity;
import com.welrotro.app.login.verify_login.mvp.VerifyLoginContract;
import com.welrotro.app.login.verify_login.mvp.VerifyLoginPresenter;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.user.bean.ThirdPartyLoginBean;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.LogUtil;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.utils.XPreferencesUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class VerifyCodeLoginActivity extends BaseMvpActivity<VerifyLoginPresenter>
        implements VerifyLoginContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edt_verify_code)
    EditText edtVerifyCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.btnLogin)
    TextView btnLogin;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tvPasswordLogin)
    TextView tvPasswordLogin;
    @BindView(R.id.ivThirdPartLogin)
    View ivThirdPartLogin;

    @BindView(R.id.iv_clear_phone)
    AppCompatImageView ivClearPhone;

    /**
     * Time of the last accepted tap on the password-login link, used to ignore repeat taps within
     * 2000 ms.
     */
    private long mLastTime;

    /**
     * Stays null until setAgreement delivers one; until then, tapping the agreement link does
     * nothing.
     */
    private AgreementBean agreementBean;
    /**
     * Handle to the resend countdown started in sendSuccess, kept so onDestroy can stop it.
     */
    private Disposable mdDisposable;
    @Override
    protected VerifyLoginPresenter createPresenter() {
        return new VerifyLoginPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The agreement is requested at once so its name can fill tvAgreement. mPresenter must
        // already exist once super.onCreate returns.
        mPresenter.getAgreement("0");
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("登录");
    }

    @Override
    protected void initListener() {

        // The whole row toggles the checkbox, giving a larger tap target than the box itself.
        rlCheck.setOnClickListener(v -> {
            checkBox.setChecked(!checkBox.isChecked());
        });

        ivBack.setOnClickListener(v -> {
            finish();
        });

        tvSend.setOnClickListener(v -> {
            // Only the length of the trimmed text is checked, not its characters, before the code
            // is requested.
            if (StringUtils.isEmpty(edtPhone.getText().toString().trim())) {
                ToastUtils.showShort("手机号不能为空");
            } else if (11 != edtPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                mPresenter.sendVerify(edtPhone.getText().toString().trim());
            }
        });

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button shows whenever the field has text. The focus listener below
                // hides it again when the field loses focus.
                if (charSequence.length() > 0) {
                    ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ivClearPhone.setOnClickListener(v -> {
            ivClearPhone.setVisibility(View.GONE);
            // Clearing the text also fires onTextChanged, which keeps the button hidden. Focus is
            // returned so the user can type again at once.
            edtPhone.setText("");
            edtPhone.requestFocus();
        });

        edtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (edtPhone.getText().length() > 0) {
                        ivClearPhone.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }
            }
        });

        // Checks run in this order: phone empty, phone length, code empty, agreement ticked. The
        // first failure shows a toast and stops. Only when all pass does loginAndRegister get the
        // trimmed phone and code.
        btnLogin.setOnClickListener(v -> {
            if (StringUtils.isEmpty(edtPhone.getText().toString().trim())) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }

            if (11 != edtPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }

            if (StringUtils.isEmpty(edtVerifyCode.getText().toString().trim())) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }
            if (!checkBox.isChecked()) {
                ToastUtils.showShort("请先阅读并同意用户协议和隐私权政策");
                return;
            }
            mPresenter.loginAndRegister(edtPhone.getText().toString().trim(), edtVerifyCode.getText().toString().trim());
        });

        tvAgreement.setOnClickListener(v -> {
            // Without a loaded agreement, the tap is ignored rather than opening a page with no
            // title or address.
            if(null!=agreementBean){
                startActivity(new Intent(VerifyCodeLoginActivity.this, WebViewActivity.class)
                        .putExtra("EXTRA_WEBVIEW_TITLE", agreementBean.getName())
                        .putExtra("EXTRA_WEBVIEW_URL", agreementBean.getAgreement()));
            }
        });

        tvPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", "隐私权政策-"+getResources().getString(R.string.app_name));
            // The privacy policy is a bundled asset, so it opens even if the agreement request
            // never returned.
            intent.putExtra("EXTRA_WEBVIEW_URL", "file:///android_asset/user_privacy_policy.html");
            startActivity(intent);
        });

        tvPasswordLogin.setOnClickListener(v -> {
            // A tap within 2000 ms of the previous accepted one is dropped, so two quick taps
            // cannot open two password-login screens. This screen then closes.
            if (System.currentTimeMillis() - mLastTime < 2000) {
                return;
            }
            mLastTime = System.currentTimeMillis();
            startActivity(PassWordLoginsSActivity.class);
            finish();
        });

        ivThirdPartLogin.setOnClickListener(v -> {
            // Sign-in only starts when the WEIXIN app is installed. Otherwise any loading
            // indicator is hidden and a toast asks the user to install it.
            if (UMShareAPI.get(mActivity).isInstall(mActivity,SHARE_MEDIA.WEIXIN)){
                UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener);
            }else {
                hideLoading();
                ToastUtils.showShort("请安装微信...");
            }
        });
    }

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The loading indicator shown here is cleared by showError, saveUserData or the
            // unbound branch of bindUserData. The uid, name, iconurl and gender entries are read
            // straight from the map, so a missing key passes null to the presenter.
            showLoading();
            mPresenter.thirdPartyLogin(map.get("uid"),
                    map.get("name"),
                    map.get("iconurl"),
                    map.get("gender"),
                    ThirdLoginType.WEIXIN.value());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Errors are only logged and cancels do nothing. No loading indicator is showing yet,
            // since showLoading runs only in onComplete.
            LogUtil.d("-----------失败："+throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };

    @Override
    public void showError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mdDisposable != null)
            mdDisposable.dispose();
    }

    @Override
    public void sendSuccess() {
        ToastUtils.showShort("验证码发送成功");
        tvSend.setTextColor(getResources().getColor(R.color.edit_hint));
        tvSend.setEnabled(false);
        // intervalRange emits the values 0 to 60, the first at once and then one per second. The
        // label therefore counts from 60 down to 0, and the button re-enables about 60 seconds
        // after the send. The button stays disabled meanwhile, so a tap cannot start a second
        // countdown.
        mdDisposable = Flowable.intervalRange(0L, 61L, 0, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> tvSend.setText("重新获取(" + (60 - aLong) + ")"))
                .doOnComplete(() -> {
                    tvSend.setEnabled(true);
                    tvSend.setText("获取验证码");
                    tvSend.setTextColor(getResources().getColor(R.color.login_green));
                })
                .subscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code_login;
    }

    @Override
    public void saveUserData(UserBean user) {
        hideLoading();
        // The token and login flag go to preferences, and the user to the application object,
        // before the sticky event is posted. Any screen that reads them on that event sees the new
        // session, even one that registers later.
        XPreferencesUtils.put("TOKEN", user.getToken());
        XPreferencesUtils.put("IS_LOGIN_KEY", true);
        MApplication.getInstance().saveUserData(user);
        EventBus.getDefault().postSticky(new ToRefreshUserInfoEvent(true));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setAgreement(AgreementBean agreement) {
        agreementBean = agreement;
        if (null != agreementBean) {
            tvAgreement.setText("《" + agreementBean.getName() + "》");
        }
    }

    @Override
    public void bindUserData(ThirdPartyLoginBean user) {
        // An isBinding of 0 sends the user to bind a phone first; request code 118 is matched in
        // onActivityResult. Any other value stores the token and asks the presenter for the user
        // data.
        if (user.getIsBinding() == 0) {
            hideLoading();
            startActivityForResult(BindPhoneLoginActivity.class, 118);
        } else {
            XPreferencesUtils.put("TOKEN", user.getToken());
            mPresenter.getUserData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives every result before the RESULT_OK check, because its sign-in flow
        // reports back through this callback.
        UMShareAPI.get(VerifyCodeLoginActivity.this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // A successful phone binding also closes this screen with RESULT_OK, passing the login
            // result on to whoever opened it.
            case 118:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
