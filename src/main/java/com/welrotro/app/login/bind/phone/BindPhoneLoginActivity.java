/*
 * Screen for linking a phone number to the signed-in account. The send button checks the phone and
 * asks the presenter for a verification code. The bind button checks the phone and the code and
 * asks the presenter to bind them. When the code is sent, the send button is disabled for a
 * 60-second countdown. When the bind succeeds, the token and login flag are stored, the user is
 * saved on the application, RESULT_OK is set and the screen closes.
 */
package com.welrotro.app.login.bind.phone;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrarix.base.BaseMvpActivity;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.login.bean.VerifyCodeType;
import com.welrotro.app.login.bind.phone.mvp.BindPhoneContract;
import com.welrotro.app.login.bind.phone.mvp.BindPhonePresenter;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.StringUtils;
import com.welrotro.app.utils.XPreferencesUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindPhoneLoginActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edt_verify_code)
    EditText edtVerifyCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.btnBindPhone)
    TextView btnBindPhone;
    /**
     * Countdown subscription started by sendSuccess and disposed in onDestroy so the ticks stop
     * updating views of a closed screen; it stays null until the first successful send.
     */
    private Disposable mdDisposable;

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_login;
    }

    @Override
    protected void initView() {
        initStatusBarWhiteColor();
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(view ->
                finish()
        );

        tvSend.setOnClickListener(view -> {
            //发送验证码
            if (StringUtils.isEmpty(edtPhone.getText().toString().trim())) {
                ToastUtils.showShort("手机号不能为空");
            } else if (11 != edtPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                // The type value tells the server which purpose the code is for, here the
                // OTHER_BINDING constant.
                mPresenter.sendVerify(edtPhone.getText().toString().trim(), VerifyCodeType.OTHER_BINDING.value());
            }
        });


        //绑定手机号
        btnBindPhone.setOnClickListener(view -> {

            // Same phone checks as the send button, then the code must be non-empty; the code has
            // no length check.
            if (StringUtils.isEmpty(edtPhone.getText().toString().trim())) {
                ToastUtils.showShort("手机号不能为空");
            } else if (11 != edtPhone.getText().toString().trim().length()) {
                ToastUtils.showShort("请输入正确的手机号");
            } else if (StringUtils.isEmpty(edtVerifyCode.getText().toString().trim())) {
                ToastUtils.showShort("验证码不能为空");
            } else {
                //第三方登录绑定手机号
                mPresenter.thirdPartyLoginBindPhone(edtPhone.getText().toString().trim(), edtVerifyCode.getText().toString().trim());
            }
        });
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mdDisposable) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void sendSuccess() {
        ToastUtils.showShort("验证码发送成功");
        // The button is greyed and disabled before the countdown starts, so a second tap cannot
        // send another request while it runs.
        tvSend.setTextColor(getResources().getColor(R.color.edit_hint));
        tvSend.setEnabled(false);
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60, the first at once and then one
        // per second. The label therefore counts 60, 59, … down to 0 over 60 seconds. The complete
        // handler runs after the last tick and restores the button.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> tvSend.setText("重新获取(" + (60 - count) + ")"))
                .doOnComplete(() -> {
                    tvSend.setEnabled(true);
                    tvSend.setText("获取验证码");
                    tvSend.setTextColor(getResources().getColor(R.color.login_green));
                }).subscribe();

    }

    @Override
    public void saveUserData(UserBean bean) {
        ToastUtils.showShort("绑定手机号成功");
        // The token and login flag are written before the user is saved on the application.
        // RESULT_OK then tells the calling screen that the bind succeeded.
        XPreferencesUtils.put("TOKEN", bean.getToken());
        XPreferencesUtils.put("IS_LOGIN_KEY", true);
        MApplication.getInstance().saveUserData(bean);
        setResult(RESULT_OK);
        finish();

    }


}
