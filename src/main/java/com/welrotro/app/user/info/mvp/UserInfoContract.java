/*
 * Declares the two sides of the user-profile screen. View receives results to display. Model
 * returns one Observable per server call, each wrapping a BaseHttpResult.
 */
package com.welrotro.app.user.info.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.Observable;

/**
 * 用户信息 Contract
 */
public interface UserInfoContract {
    public interface View extends IView {


        void updateBirthday(String birthday);

        void updateAvatar(String url);

        void updateSex(String sex);

        void showUserData(UserBean data);

        void logoutSuccess();
    }

    public interface Model extends IModel {



        /**
         * Resolves to a String result, but the presenter ignores its payload and shows the
         * birthday it sent.
         */
        Observable<BaseHttpResult<String>> updateBirthda(String birthday);

        Observable<BaseHttpResult<String>> updateHeadPortrait(String headPortrait);


        Observable<BaseHttpResult<String>> getQiNiuToken();

        Observable<BaseHttpResult<UserBean>> getUser();


        Observable<BaseHttpResult<String>> updateSex(String sex);

        Observable<BaseHttpResult<Boolean>> doLogout();
    }

}
