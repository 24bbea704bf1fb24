/*
 * Contract pairing a model that fetches the current user's data as an observable HTTP result with
 * a view that receives the unwrapped user bean.
 */
package com.welrotro.app.main.user.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.Observable;

public interface UserContract {
    interface Model extends IModel {
        /**
         * 获取用户信息
         *
         * @return 用户信息
         */
        Observable<BaseHttpResult<UserBean>> getUser();
    }

    interface View extends IView {
        void showUserData(UserBean userBean);
    }
}
