/*
 * Connects the registration view to RegisterModel. Each public method starts one request, runs it
 * on the IO scheduler and delivers the result on the Android main thread, so view callbacks touch
 * widgets on the UI thread. A BaseObserver built with the view routes each outcome to onSuccess or
 * onFailure. A success feeds the matching view callback, and a failure passes its message to
 * showError.
 */
package com.welrotro.app.login.register.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {

    @Override
    protected RegisterContract.Model createModel() {
        return new RegisterModel();
    }

    /**
     * The type is passed through unchanged. On success the string payload is ignored and the view
     * only hears sendSuccess.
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
                    public void onFailure(String msg, boolean isNetError) {
                        getView().showError(msg);
                    }
                });
    }

    /**
     * All five arguments go to the model. The user reaches saveUserData only when the response
     * data is non-null, so a success with an empty body produces no view callback.
     */
    public void register(String cellphone, String code, String passwd, String inviteCode, String inviteCodeUp) {
        getModel().register(cellphone, code, passwd, inviteCode, inviteCodeUp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        if (result.getData()!=null){
                            getView().saveUserData(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        getView().showError(msg);
                    }
                });
    }

    /**
     * Same pattern for the agreement text: a success whose data is null is dropped and the view is
     * not called.
     */
    public void getAgreement(String type) {
        getModel().getAgreement(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AgreementBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<AgreementBean> result) {
                        if (result.getData()!=null){
                            getView().setAgreement(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        getView().showError(msg);
                    }
                });
    }
}
