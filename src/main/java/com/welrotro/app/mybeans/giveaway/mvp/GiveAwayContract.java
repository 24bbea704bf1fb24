/*
 * Declares what the bean give-away screen needs: the model returns the recipient lookup and the
 * transfer as observables, and the view gets their results.
 */
package com.welrotro.app.mybeans.giveaway.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.UserInfoBean;

import io.reactivex.Observable;

public interface GiveAwayContract {
    interface Model extends IModel{
        //根据手机号获取用户信息
        Observable<BaseHttpResult<UserInfoBean>> getUserByPhone(String phone);
        //我的豆赠送豆
        Observable<BaseHttpResult<String>> getGiveAway(String userId, String operateNum);
    }
    interface View extends IView{
        void showUserData(UserInfoBean userInfoBean);
        void setGiveAway(String data);
    }
}
