package com.welrotro.app.login.find_password.mvp;

import com.welrotro.app.login.reset_password.mvp.ResetPassowrdContract;
import com.welrotro.app.login.reset_password.mvp.ResetPasswordPresenter;

/**
 * 找回密码：重置密码的流程（验证码、改密、登录），改密走 FindPasswordModel。
 */
public class FindPasswordPresenter extends ResetPasswordPresenter {
    @Override
    protected ResetPassowrdContract.Model createModel() {
        return new FindPasswordModel();
    }
}
