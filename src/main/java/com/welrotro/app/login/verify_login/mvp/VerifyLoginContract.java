/*
 * Defines the two halves of the verification-code login screen: the Model returns RxJava
 * Observables of wrapped server results, and the View receives each unwrapped result through one
 * callback per request, as wired by VerifyLoginPresenter.
 */
package com.welrotro.app.login.verify_login.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.user.bean.ThirdPartyLoginBean;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.Observable;

public interface VerifyLoginContract {

    interface View extends IView {

        /**
         * Called once the server accepts a request to send a code; it carries no data.
         */
        void sendSuccess();

        void saveUserData(UserBean data);

        void setAgreement(AgreementBean data);

        void bindUserData(ThirdPartyLoginBean data);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<String>> sendMsg(String phone);

        Observable<BaseHttpResult<UserBean>> verifyCodeLogin(String phone, String code);

        Observable<BaseHttpResult<AgreementBean>> getAgreement(String type);

        Observable<BaseHttpResult<ThirdPartyLoginBean>> thirdPartyLogin(String unionId, String nickname, String headPortrait, String sex, int type);

        Observable<BaseHttpResult<UserBean>> getUserData();
    }
}
