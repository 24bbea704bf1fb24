package com.welrotro.app.login.find_password.mvp;

import com.welrotro.app.login.reset_password.mvp.ResetPassowrdContract;
import com.welrotro.app.login.reset_password.mvp.ResetPasswordPresenter;

/**
 * Find password: the reset-password flow (code, change, login); the change goes through FindPasswordModel.
 */
public class FindPasswordPresenter extends ResetPasswordPresenter {
    @Override
    protected ResetPassowrdContract.Model createModel() {
        return new FindPasswordModel();
    }
}
