/*
 * Declares both halves of the password-login screen's contract: the view receives a UserBean to
 * save or a ThirdPartyLoginBean to bind, and the model returns RxJava Observables that wrap each
 * of its three server replies in BaseHttpResult.
 */
package com.welrotro.app.login.password_login.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.ThirdPartyLoginBean;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.Observable;

public interface PasswordLoginContract {
    public interface View extends IView {
        void saveUserData(UserBean userBean);//保存用户信息
        void bindUserData(ThirdPartyLoginBean thirdPartyLoginBean);//绑定用户信息
    }

    public interface Model extends IModel {
        Observable<BaseHttpResult<UserBean>> passwordLogin(String phone, String passwd);//密码登录

        Observable<BaseHttpResult<ThirdPartyLoginBean>> thirdPartyLogin(String unionId,String nickname,String headPortrait, String sex,int type);

        Observable<BaseHttpResult<UserBean>> getUserData();
    }
}
