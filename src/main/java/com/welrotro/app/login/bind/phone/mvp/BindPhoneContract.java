/*
 * Declares the phone-binding screen's MVP contract. The model sends a verification code and binds
 * a phone with that code. The view is told when a code is sent, or is handed the resulting user.
 */
package com.welrotro.app.login.bind.phone.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.Observable;

public interface BindPhoneContract {

    interface Model extends IModel {

        Observable<BaseHttpResult<String>> sendMsg(String phone, int type);

        Observable<BaseHttpResult<UserBean>> thirdPartyLoginBindPhone(String phone, String verify);

    } 
    
    
    interface View extends IView {

        void sendSuccess();

        void saveUserData(UserBean bean);

    }


}
