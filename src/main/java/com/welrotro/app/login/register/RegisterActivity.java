/*
 * Drives the registration screen. On creation it fetches the registration agreement. It asks the
 * presenter for a verification code once the phone number is valid. It checks every field in a
 * fixed order before calling register, and on success it stores the returned user and closes. Text
 * watchers and the agreement row recompute the register button's look through
 * setRegisterBtnStatus. As the RegisterContract.View it receives sendSuccess, setAgreement,
 * saveUserData and showError. sendSuccess starts a 60-second resend countdown, which onDestroy
 * disposes.
 */
package com.welrotro.app.login.register;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.event.ToRefreshCartEvent;
import com.welrotro.app.event.ToRefreshUserInfoEvent;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.login.bean.VerifyCodeType;
import com.welrotro.app.login.register.mvp.RegisterContract;
import com.welrotro.app.login.register.mvp.RegisterPresenter;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.PhoneFormatCheckUtils;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.utils.XPreferencesUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.edtPhone)
    EditText etPhone;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.edt_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.edt_password)
    EditText etPassword;
    @BindView(R.id.edt_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.edt_recommend_people)
    EditText etRecommendPeople;
    @BindView(R.id.edtInviteCode)
    EditText edtInviteCode;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;

    /**
     * Null until setAgreement delivers the agreement; until then the agreement link shows a
     * waiting toast.
     */
    private AgreementBean agreementBean;
    /**
     * Holds the resend countdown started in sendSuccess so onDestroy can stop it; it stays null if
     * no code was sent.
     */
    private Disposable mdDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the agreement as soon as the screen is created, so its name and link can be
        // ready before the user taps it.
        mPresenter.getAgreement("0");
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @OnClick(R.id.ivBack)
    protected void onClickBack() {
        finish();
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
    }

    @Override
    protected void initListener() {
        // A tap anywhere in the row flips the checkbox, and the button look is recomputed because
        // the checkbox has no watcher of its own.
        this.rlCheck.setOnClickListener(v -> { // 同意用户注册协议
            checkBox.setChecked(!checkBox.isChecked());
            setRegisterBtnStatus();
        });
        this.tvSend.setOnClickListener(v -> { // 获取验证码
            String phone = etPhone.getText().toString().trim();
            // Only the phone format is checked here; an invalid number shows a toast and sends no
            // request.
            if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            mPresenter.sendVerify(phone, VerifyCodeType.REGISTER.value());
        });
        this.tvAgreement.setOnClickListener(v -> { // 用户注册协议
            if (this.agreementBean != null) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("EXTRA_WEBVIEW_TITLE", agreementBean.getName())
                        .putExtra("EXTRA_WEBVIEW_URL", agreementBean.getAgreement());
                startActivity(intent);
            } else {
                ToastUtils.showShort("正在获取注册协议");
            }
        });
        this.tvPrivacyPolicy.setOnClickListener(v -> { // 隐私政策
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            // The privacy policy is a local asset page, so unlike the agreement it needs no server
            // data and opens at once.
            intent.putExtra("EXTRA_WEBVIEW_TITLE", "隐私权政策-" + getResources().getString(R.string.app_name));
            intent.putExtra("EXTRA_WEBVIEW_URL", "file:///android_asset/user_privacy_policy.html");
            startActivity(intent);
        });

        // This watcher only toggles the clear icon; etPhone also gets the shared textWatcher
        // below, so both run on each edit.
        this.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        this.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field gains focus, the icon shows only if the field holds text; losing
                // focus hides it.
                if (hasFocus) {
                    if (etPhone.getText().length() > 0) {
                        ivClearPhone.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }
            }
        });
        this.btnRegister.setOnClickListener(v -> { // 注册
            String phone = etPhone.getText().toString().trim();
            String verifyCode = etVerifyCode.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            String confirmPassword = etConfirmPassword.getText().toString().trim();
            String recommendPeople = etRecommendPeople.getText().toString().trim();
            // The invite code is the one value sent untrimmed, and neither it nor the recommender
            // is checked, so both may be empty.
            String inviteCode = edtInviteCode.getText().toString();
            // The checks run in this order, and the first one that fails shows its toast and
            // stops. For example, a 17-character password that matches its confirmation passes the
            // equality check and is then rejected by the length check. A 16-character password is
            // accepted.
            if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            if (StringUtils.isEmpty(verifyCode)) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }
            if (StringUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            if (StringUtils.isEmpty(confirmPassword)) {
                ToastUtils.showShort("请输入确认密码");
                return;
            }
            if (!password.equals(confirmPassword)) {
                ToastUtils.showShort("您的密码和确认密码不同");
                return;
            }
            if (password.length() > 16) {
                ToastUtils.showShort("密码16位以下");
                return;
            }
            // Consent is checked last, so field errors are reported before missing consent.
            if (!checkBox.isChecked()) {
                ToastUtils.showShort("请阅读并同意用户注册协议");
                return;
            }
            mPresenter.register(phone, verifyCode, password, recommendPeople, inviteCode);
        });
        // The shared watcher covers only the four required fields; the recommender and invite
        // fields are not watched.
        this.etPhone.addTextChangedListener(textWatcher);
        this.etVerifyCode.addTextChangedListener(textWatcher);
        this.etPassword.addTextChangedListener(textWatcher);
        this.etConfirmPassword.addTextChangedListener(textWatcher);
    }


    /**
     * Only afterTextChanged does anything: it refreshes the button look after each edit.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            setRegisterBtnStatus();
        }
    };

    /**
     * 根据条件设置注册按钮状态
     */
    private void setRegisterBtnStatus() {
        // Runs the same checks as the register click, without the password-match test, and returns
        // at the first one that fails.
        String phone = etPhone.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        btnRegister.setBackground(getResources().getDrawable(R.drawable.btn_login_register_selector));
        if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            return;
        }
        if (StringUtils.isEmpty(verifyCode)) {
            return;
        }
        if (StringUtils.isEmpty(password)) {
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            return;
        }
        if (!checkBox.isChecked()) {
            return;
        }
        if (password.length() > 16) {
            return;
        }
        btnRegister.setBackground(getResources().getDrawable(R.drawable.btn_login_register_selector));
    }

    @OnClick(R.id.iv_clear_phone)
    public void onClickClearPhone() {
        ivClearPhone.setVisibility(View.GONE);
        // Emptying the text fires both phone watchers, so the button look is recomputed as well;
        // focus then returns to the phone field.
        etPhone.setText("");
        this.etPhone.requestFocus();
    }

    @Override
    public void showError(String error) {
        // The dialog is built with setCancelable(false), and its confirm button dismisses it.
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(error)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, isChecked) -> {
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown from setting text on views of a finished screen; the null
        // check covers screens where no code was sent.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void sendSuccess() {
        ToastUtils.showShort("验证码发送成功");
        // The send view stays disabled for the whole countdown, so no second code can be requested
        // until the countdown completes.
        this.tvSend.setEnabled(false);
        // intervalRange emits 0 through 60, the first at once and then one per second. The label
        // therefore counts from 60 (aLong 0) down to 0 (aLong 60). Completion comes about 60
        // seconds after sending, and it re-enables the view and restores its text and colour.
        this.mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> tvSend.setText("重新获取(" + (60 - aLong) + ")"))
                .doOnComplete(() -> {
                    this.tvSend.setEnabled(true);
                    this.tvSend.setText("获取验证码");
                    this.tvSend.setTextColor(getResources().getColor(R.color.login_green));
                }).subscribe();
    }

    @Override
    public void saveUserData(UserBean userBean) {
        MApplication.getInstance().saveUserData(userBean);
        // The token and a logged-in flag are stored in preferences as well as on the application
        // object.
        XPreferencesUtils.put("TOKEN", userBean.getToken());
        XPreferencesUtils.put("IS_LOGIN_KEY", true);
        // Sticky events stay posted, so screens that register with EventBus later still receive
        // the user-info and cart refresh.
        EventBus.getDefault().postSticky(new ToRefreshUserInfoEvent(true));
        EventBus.getDefault().postSticky(new ToRefreshCartEvent(true));
        // RESULT_OK is set before finishing, so a screen that started this one for a result learns
        // that registration succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setAgreement(AgreementBean agreementBean) {
        this.agreementBean = agreementBean;
        // A null agreement leaves the link text unchanged, and a click keeps showing the waiting
        // toast.
        if (this.agreementBean != null) {
            this.tvAgreement.setText("《" + this.agreementBean.getName() + "》");
        }
    }
}
