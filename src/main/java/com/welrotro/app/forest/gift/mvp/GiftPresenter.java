/*
 * Runs the three gift-screen requests from GiftModel, each subscribed on an IO thread and observed
 * on the Android main thread so view callbacks run where UI updates are allowed. Each success
 * callback checks the data body: usable data goes to a dedicated view method, and anything else
 * shows the server message through showError. Transport failures also go to showError. The calls
 * are independent, and the presenter holds no state between them.
 */
package com.welrotro.app.forest.gift.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.AssetDetailBean;
import com.welrotro.app.user.bean.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GiftPresenter extends BasePresenter<GiftContract.Model, GiftContract.View> {
    @Override
    protected GiftContract.Model createModel() {
        return new GiftModel();
    }

    /**
     * Sends operateNum of goods spec goodsSpecId to userId and reports presentSuccess only when
     * the server confirms with true.
     */
    public void doPresent(String userId,long goodsSpecId,int operateNum) {
        getModel().doPresent(userId,goodsSpecId,operateNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> result) {
                        // Boolean.TRUE.equals treats a null data body the same as false and avoids
                        // an unboxing NullPointerException, so both cases show the server message.
                        if (Boolean.TRUE.equals(result.getData())) {
                            getView().presentSuccess();
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    /**
     * Looks up a user by phone; a non-null user goes to showUserData, while a null body shows the
     * server message.
     */
    public void getUserByPhone(String userPhone) {
        getModel().getUserByPhone(userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserInfoBean> result) {
                        if (result.getData()!=null) {
                            getView().showUserData(result.getData());
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    /**
     * A null data body shows the server message instead of calling showAssetData.
     */
    public void getUserAssetData(String assetsId) {
        // Requests one asset by assetsId; showAssetData receives the asset bean itself.
        getModel().getUserAssetData(assetsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AssetDetailBean.AssetsBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<AssetDetailBean.AssetsBean> result) {
                        if (result.getData()!=null) {
                            getView().showAssetData(result.getData());
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

}
