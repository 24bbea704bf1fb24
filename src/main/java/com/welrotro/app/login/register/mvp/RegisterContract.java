/*
 * Declares the registration screen's contract. The Model side returns RxJava observables for the
 * SMS code, registration and agreement requests. The View side receives each result when the
 * request succeeds.
 */
package com.welrotro.app.login.register.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.Observable;

public interface RegisterContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<String>> sendMsg(String phone, int type);
        Observable<BaseHttpResult<UserBean>> register(String cellphone, String code, String passwd,
                                                      String inviteCode, String inviteCodeUp);
        Observable<BaseHttpResult<AgreementBean>> getAgreement(String type);
    }

    /**
     * Failures reach the view through showError, which the presenter calls on this type alongside
     * the three callbacks below.
     */
    interface View extends IView {
        void saveUserData(UserBean data);
        void sendSuccess();
        void setAgreement(AgreementBean agreementBean);
    }
}
