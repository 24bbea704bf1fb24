/*
 * Resets a forgotten password and then signs the user in. Send asks the presenter for a code, and
 * on sendSuccess a sixty-second countdown starts on the button. Confirm checks the form, shows
 * loading and calls resetPassword. setFindPassword then logs in with the phone and the new
 * password, and saveUserData stores the token and login flag, hands the user to MApplication and
 * finishes with RESULT_OK. showError ends the chain at any step.
 */
package com.welrotro.app.login.find_password;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.login.bean.VerifyCodeType;
import com.welrotro.app.login.find_password.mvp.FindPasswordPresenter;
import com.welrotro.app.login.reset_password.mvp.ResetPassowrdContract;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.utils.XPreferencesUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Find password: phone, code (type 7), new password; on success signs in with it and returns
 * RESULT_OK to the login screen.
 */
public class FindPasswordActivity extends BaseMvpActivity<FindPasswordPresenter>
        implements ResetPassowrdContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.edt_verify_code)
    EditText edtVerifyCode;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_confirm_password)
    EditText edtConfirmPassword;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;

    /**
     * The phone number captured when the reset is submitted, so the follow-up login uses that
     * number even if the field changes meanwhile.
     */
    private String mPhone;
    /**
     * The countdown subscription, kept so onDestroy can stop it.
     */
    private Disposable mdDisposable;

    @Override
    protected FindPasswordPresenter createPresenter() {
        return new FindPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
        tvTitle.setText("找回密码");
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());

        tvSend.setOnClickListener(v -> {
            if (checkPhone()) {
                mPresenter.sendVerify(edtPhone.getText().toString().trim(), VerifyCodeType.FIND_PASSWORD.value());
            }
        });

        btnConfirm.setOnClickListener(v -> {
            String verifyCode = edtVerifyCode.getText().toString().trim();
            String newPass = edtPassword.getText().toString().trim();
            String newPass2 = edtConfirmPassword.getText().toString().trim();
            // Checks run in a fixed order and stop at the first failure, each with its own toast:
            // phone, code, password, confirmation, match, then length.
            if (!checkPhone()) {
                return;
            }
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
            // Sixteen characters pass and seventeen fail. There is no lower bound, so a
            // one-character password is accepted.
            if (newPass.length() > 16) {
                ToastUtils.showShort("密码16位以下");
                return;
            }
            mPhone = edtPhone.getText().toString().trim();
            // Loading stays up through both the reset and the login; only showError or
            // saveUserData hides it.
            showLoading();
            mPresenter.resetPassword(mPhone, newPass, verifyCode);
        });
    }

    private boolean checkPhone() {
        if (StringUtils.isEmpty(edtPhone.getText().toString().trim())) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        // Only the trimmed length is checked, so any eleven characters pass, digits or not.
        if (11 != edtPhone.getText().toString().trim().length()) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void sendSuccess() {
        ToastUtils.showShort("验证码发送成功");
        tvSend.setEnabled(false);
        // intervalRange emits 0 through 60, the first at once and then one per second. The label
        // counts down from 60-0=60 to 60-60=0, after which the button is enabled again.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> tvSend.setText("重新获取(" + (60 - aLong) + ")"))
                .doOnComplete(() -> {
                    tvSend.setEnabled(true);
                    tvSend.setText("获取验证码");
                })
                .subscribe();
    }

    @Override
    public void setFindPassword(String data) {
        ToastUtils.showShort("密码已找回,正在登录...");
        // The password is read from the field again here rather than kept from submission.
        mPresenter.passwordLogin(mPhone, edtPassword.getText().toString().trim());
    }

    @Override
    public void saveUserData(UserBean data) {
        hideLoading();
        // Writes the token and the login flag to preferences and passes the user to MApplication
        // before returning RESULT_OK.
        XPreferencesUtils.put("TOKEN", data.getToken());
        XPreferencesUtils.put("IS_LOGIN_KEY", true);
        MApplication.getInstance().saveUserData(data);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until a code has been sent; disposing it stops the countdown from touching the
        // button after the screen is gone.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }
}
