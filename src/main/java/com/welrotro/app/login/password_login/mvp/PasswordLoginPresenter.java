/*
 * Runs each login-related model request off the main thread and routes the outcome to the view.
 * All three methods follow one pattern. Each subscribes on the io scheduler and observes on the
 * Android main thread, so the view callbacks run on the UI thread. A BaseObserver then forwards
 * non-null data to the view or passes the error text to showError. Both passwordLogin and
 * getUserData end in the view's saveUserData.
 */
package com.welrotro.app.login.password_login.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.ThirdPartyLoginBean;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordLoginPresenter extends BasePresenter<PasswordLoginContract.Model, PasswordLoginContract.View> {
    @Override
    protected PasswordLoginContract.Model createModel() {
        return new PasswordLoginModel();
    }

    //密码登录
    public void passwordLogin(String phone, String passwd) {
        // Pass the raw password here; PasswordLoginModel hashes it before it builds the request.
        getModel().passwordLogin(phone, passwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBeanBaseHttpResult) {
                        // A successful reply with null data makes no view call, so the screen gets
                        // neither saveUserData nor an error.
                        if (userBeanBaseHttpResult.getData() != null) {
                            getView().saveUserData(userBeanBaseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        // isNetWorkError is ignored, so network failures and server failures reach
                        // the view as the same error text.
                        getView().showError(errorMsg);
                    }
                });
    }


    public void thirdPartyLogin(String unionId,String nickname,String headPortrait, String sex,int type) {
        getModel().thirdPartyLogin(unionId, nickname, headPortrait, sex, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ThirdPartyLoginBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<ThirdPartyLoginBean> userBeanBaseHttpResult) {
                        if (userBeanBaseHttpResult.getData() != null) {
                            // Unlike the other two methods, this one sends its result to
                            // bindUserData rather than saveUserData.
                            getView().bindUserData(userBeanBaseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        getView().showError(errorMsg);
                    }
                });
    }

    //获取用户信息
    public void getUserData() {
        // Takes no arguments, and its result is saved through the same saveUserData path as a
        // password login.
        getModel().getUserData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> userBeanBaseHttpResult) {
                        if (userBeanBaseHttpResult.getData() != null) {
                            getView().saveUserData(userBeanBaseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        getView().showError(errorMsg);
                    }
                });
    }
}
