/*
 * Declares the gift-sending screen's model and view pair. The model returns RxJava observables for
 * sending a gift, finding a user by phone and loading one asset. The view receives each successful
 * outcome through its own callback.
 */
package com.welrotro.app.forest.gift.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.AssetDetailBean;
import com.welrotro.app.user.bean.UserInfoBean;

import io.reactivex.Observable;

public interface GiftContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<Boolean>> doPresent(String userId,long goodsSpecId,int operateNum);

        Observable<BaseHttpResult<UserInfoBean>> getUserByPhone(String userPhone);

        Observable<BaseHttpResult<AssetDetailBean.AssetsBean>> getUserAssetData(String assetsId);
    }

    interface View extends IView {
        void presentSuccess();

        void showUserData(UserInfoBean userInfoBean);

        void showAssetData(AssetDetailBean.AssetsBean assetsBean);
    }
}
