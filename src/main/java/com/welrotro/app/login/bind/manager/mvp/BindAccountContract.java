/*
 * Declares the model and view halves of the account-binding screen's MVP contract. The model
 * returns RxJava observables of wrapped HTTP results for listing, unbinding and binding
 * third-party logins. The view receives the list, or the Integer data from an unbind or bind call.
 */
package com.welrotro.app.login.bind.manager.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.login.bean.BindLoginWay;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.Observable;

import java.util.List;

public interface BindAccountContract {

    interface Model extends IModel {

        Observable<BaseHttpResult<List<BindLoginWay>>> getOtherLoginWay();

        Observable<BaseHttpResult<Integer>> unBindThirdPartyLogin(int type);

        Observable<BaseHttpResult<Integer>> bindThirdPartyLogin(int type, String unionId);

    }


    interface View extends IView {

        void saveUserData(UserBean bean);

        //设置绑定方式
        void setLoginWay(List<BindLoginWay> list);

        //设置解绑用户信息
        void unBindUserData(Integer data);

        //设置绑定用户信息
        void setBindUserData(Integer data);

    }


}
