/*
 * Declares the reset-password MVP contract. The Model side returns Rx Observables of wrapped
 * server results for sending an SMS code, resetting a password and logging in. The View side
 * receives the successful outcome of each.
 */
package com.welrotro.app.login.reset_password.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.Observable;

public interface ResetPassowrdContract {
    interface View extends IView {
        void sendSuccess();
        void setFindPassword(String msg);
        void saveUserData(UserBean userBean);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<String>> sendMsg(String phone, int type);

        Observable<BaseHttpResult<String>> resetPassword(String phone, String pwd, String smsCode);

        Observable<BaseHttpResult<UserBean>> passwordLogin(String phone, String pwd);
    }
}
