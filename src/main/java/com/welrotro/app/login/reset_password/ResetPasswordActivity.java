/*
 * Lets the current user reset the password for the phone number stored on the application's user
 * bean. It masks and shows that number and requests an SMS code with a 60-second resend countdown.
 * It then checks the code and passwords locally and asks the presenter to reset. Results chain
 * through view callbacks: setFindPassword logs in with the new password, and saveUserData stores
 * the token and login flag, returns RESULT_OK and closes the screen.
 */
package com.welrotro.app.login.reset_password;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.canyinghao.candialog.CanDialog;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.login.bean.VerifyCodeType;
import com.welrotro.app.login.reset_password.mvp.ResetPassowrdContract;
import com.welrotro.app.login.reset_password.mvp.ResetPasswordPresenter;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.PhoneFormatCheckUtils;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.utils.XPreferencesUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ResetPasswordActivity extends BaseMvpActivity<ResetPasswordPresenter>
        implements ResetPassowrdContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDefaultPhone)
    TextView tvDefaultPhone;

    @BindView(R.id.tv_send)
    TextView tvSend;

    @BindView(R.id.edt_verify_code)
    EditText etVerifyCode;

    @BindView(R.id.edt_password)
    EditText etPassword;

    @BindView(R.id.edt_confirm_password)
    EditText etConfirmPassword;

    @BindView(R.id.btn_change_pay_password)
    TextView btnChangePayPassword;

    /**
     * Phone number read in initView and reused for sending the code, for the reset and for the
     * follow-up login.
     */
    private String mPhone;
    /**
     * Countdown subscription created in sendSuccess and disposed in onDestroy, so the timer stops
     * updating tvSend once the screen is destroyed.
     */
    private Disposable mdDisposable;

    @Override
    protected ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("重置密码");

        mPhone = MApplication.getInstance().getUserBean().getUserNumber();
        // Masking needs at least 11 characters. The regex keeps the first three and last four
        // digits of an 11-digit run, so 13812345678 becomes 138****5678. Shorter numbers leave the
        // label unset.
        if (!TextUtils.isEmpty(mPhone) && mPhone.length() >= 11) {
            String reg = "(\\d{3})\\d{4}(\\d{4})";
            String tempPhone = mPhone.replaceAll(reg, "$1****$2");
            tvDefaultPhone.setText("您的手机号为：" + tempPhone);
        }
        // An illegal number only produces a toast here; nothing on the screen is disabled.
        if (!PhoneFormatCheckUtils.isPhoneLegal(mPhone)) {
            ToastUtils.showShort("手机号码解析错误");
            return;
        }

    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        // Requests a code of type RESET_PASSWORD. On success, sendSuccess disables this button for
        // the countdown.
        tvSend.setOnClickListener(v -> mPresenter.sendVerify(mPhone, VerifyCodeType.RESET_PASSWORD.value()));

        btnChangePayPassword.setOnClickListener(v -> {
            String verifyCode = etVerifyCode.getText().toString().trim();
            String newPass = etPassword.getText().toString().trim();
            String newPass2 = etConfirmPassword.getText().toString().trim();
            // The keyboard is hidden before any check, so it closes even when validation fails.
            hideKeyboard(btnChangePayPassword);
            // Checks run in order: code, password, confirmation, match, length. The first failure
            // shows its toast and stops, so one tap shows at most one message.
            if (StringUtils.isEmpty(verifyCode)) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }
            if (StringUtils.isEmpty(newPass)) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            if (StringUtils.isEmpty(newPass2)) {
                ToastUtils.showShort("请输入确认密码");
                return;
            }

            if (!newPass.equals(newPass2)) {
                ToastUtils.showShort("您的密码和确认密码不同");
                return;
            }
            // Only an upper bound is enforced: 16 characters pass and 17 are rejected. Both values
            // were trimmed above, so surrounding spaces do not count.
            if (newPass.length() > 16) {
                ToastUtils.showShort("密码16位以下");
                return;
            }
            // The loading view shown here is hidden again in showError or saveUserData.
            showLoading();
            mPresenter.resetPassword(mPhone, newPass, verifyCode);
        });

        etPassword.addTextChangedListener(textWatcher);
        etConfirmPassword.addTextChangedListener(textWatcher);
    }

    /**
     * getSystemService may return null, hence the check before hiding the soft keyboard from the
     * button's window.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shared by both password fields. Only afterTextChanged acts, re-running setRegisterBtnStatus
     * after every edit.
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

    private void setRegisterBtnStatus() {
        String newPass = etPassword.getText().toString().trim();
        String newPass2 = etConfirmPassword.getText().toString().trim();

        btnChangePayPassword.setBackground(getResources()
                .getDrawable(R.drawable.btn_login_register_selector));
        if (!PhoneFormatCheckUtils.isPhoneLegal(mPhone)) {
            return;
        }
        if (StringUtils.isEmpty(newPass)) {
            return;
        }
        if (StringUtils.isEmpty(newPass2)) {
            return;
        }
        btnChangePayPassword.setBackground(getResources()
                .getDrawable(R.drawable.btn_login_register_selector));
    }


    @Override
    public void showError(String msg) {
        // Loading is hidden before the dialog appears. The dialog cannot be cancelled and closes
        // only through its confirm button.
        hideLoading();
        new CanDialog.Builder(this)
                .setIconType(14)
                .setMessage(msg)
                .setCancelable(false)
                .setCircularRevealAnimator(CanDialog.CircularRevealStatus.BOTTOM_RIGHT)
                .setPositiveButton("确定", true, (dialog, which, text, checked) -> {
                    dialog.dismiss();
                }).show();
    }

    @Override
    public void setFindPassword(String token) {
        // Logs in straight away with the stored phone and the trimmed text still in the password
        // field. The login result arrives in saveUserData.
        ToastUtils.showShort("成功重置密码,正在登录...");
        String password = etPassword.getText().toString().trim();
        mPresenter.passwordLogin(mPhone, password);
    }

    @Override
    public void saveUserData(UserBean data) {
        hideLoading();
        // The token and login flag are written to preferences before the user is saved in the
        // application. RESULT_OK then tells the calling activity that the reset ended logged in.
        XPreferencesUtils.put("TOKEN", data.getToken());
        XPreferencesUtils.put("IS_LOGIN_KEY", true);
        MApplication.getInstance().saveUserData(data);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void sendSuccess() {
        ToastUtils.showShort("验证码发送成功");
        // Disabling the button stops a second countdown from starting and overwriting mdDisposable
        // while the first still runs.
        tvSend.setEnabled(false);
        // intervalRange(0, 61, 0, 1s) emits 0 through 60 once a second, starting immediately, so
        // the label counts from 60 down to 0. On completion the button is re-enabled, its text
        // reset and its colour set to login_green.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> tvSend.setText("重新获取(" + (60 - aLong) + ")"))
                .doOnComplete(() -> {
                    tvSend.setEnabled(true);
                    tvSend.setText("获取验证码");
                    tvSend.setTextColor(getResources().getColor(R.color.login_green));
                })
                .subscribe();
    }

}
