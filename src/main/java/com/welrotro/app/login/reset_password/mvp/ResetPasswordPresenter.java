/*
 * Drives the reset-password screen by calling the model, running each request on the io scheduler
 * and delivering results on the Android main thread. Each public method subscribes once with a
 * BaseObserver built from the current view. It forwards a success to one View callback and any
 * failure message to showError. The Model comes from createModel. getView must still return a view
 * when a result arrives, because the callbacks call it directly.
 */
package com.welrotro.app.login.reset_password.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordPresenter extends BasePresenter<ResetPassowrdContract.Model, ResetPassowrdContract.View> {
    @Override
    protected ResetPassowrdContract.Model createModel() {
        return new ResetPasswordModel();
    }

    /**
     * On success the view only gets sendSuccess; the result body is ignored.
     */
    public void sendVerify(String phone, int type) {
        getModel().sendMsg(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        getView().sendSuccess();
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }

    public void resetPassword(String phone, String pwd, String smsCode) {
        getModel().resetPassword(phone, pwd, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // A success whose data is null reaches no view callback at all, so the
                        // screen shows neither a message nor an error.
                        if (null != result.getData()) {
                            getView().setFindPassword(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }

    public void passwordLogin(String phone, String pwd) {
        getModel().passwordLogin(phone, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        // Only a non-null user is passed to saveUserData; a null payload ends
                        // silently, as in resetPassword.
                        if (null != result.getData()) {
                            getView().saveUserData(result.getData());
                        }
                    }

                    // The isNetWorkError flag is ignored here, as in the other two failure
                    // handlers, so every failure reaches the view as a plain message.
                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }
}
