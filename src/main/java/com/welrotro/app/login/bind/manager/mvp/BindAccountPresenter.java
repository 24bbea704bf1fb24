/*
 * Runs each account-binding request from the model on the io scheduler and delivers its result on
 * the Android main thread. BaseObserver callbacks then forward the result to the attached view.
 * Every failure goes to the view's showError with the message, and the network flag is not used.
 * For unbind and bind, a response whose data is null is dropped without telling the view.
 */
package com.welrotro.app.login.bind.manager.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.login.bean.BindLoginWay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BindAccountPresenter extends BasePresenter<BindAccountContract.Model, BindAccountContract.View> {


    @Override
    protected BindAccountContract.Model createModel() {
        return new BindAccountModel();
    }

    public void getOtherLoginWay() {
        getModel().getOtherLoginWay().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BindLoginWay>>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<BindLoginWay>> t) {
                        //获取设置 返回值
                        getView().setLoginWay(t.getData());
                    }

                    @Override
                    public void onFailure(String message, boolean netWork) {
                        getView().showError(message);
                    }
                });
    }

    public void unBindThirdPartyLogin(int type) {
        getModel().unBindThirdPartyLogin(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Integer> t) {
                        //获取设置 返回值
                        if (t.getData() != null) {
                            getView().unBindUserData(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean netWork) {
                        getView().showError(message);
                    }
                });
    }

    public void bindThirdPartyLogin(int type ,String unionId) {
        getModel().bindThirdPartyLogin(type,unionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Integer>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Integer> t) {
                        //获取设置 返回值
                        if (t.getData() != null) {
                            getView().setBindUserData(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean netWork) {
                        getView().showError(message);
                    }
                });
    }

}
