/*
 * Subscribes to the phone-binding model calls on the io scheduler and observes them on the main
 * thread. Success and failure are routed to the view. A successful send starts the view's
 * countdown. A successful bind with non-null data hands the user to the view, while null data is
 * dropped without a message.
 */
package com.welrotro.app.login.bind.phone.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {
    @Override
    protected BindPhoneContract.Model createModel() {
        return new BindPhoneModel();
    }


    public void sendVerify(String phone, int type) {

        getModel().sendMsg(phone, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> t) {
                        getView().sendSuccess();
                    }

                    @Override
                    public void onFailure(String message, boolean netWork) {
                        getView().showError(message);
                    }
                });
    }

    //第三方登录绑定手机号
    public void thirdPartyLoginBindPhone(String phone, String verify) {
        getModel().thirdPartyLoginBindPhone(phone, verify).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> t) {
                        // Without a user object the view neither saves nor finishes, so the screen
                        // stays open with no message.
                        if (null != t.getData()) {
                            getView().saveUserData(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean netWork) {
                        // Both calls report failures the same way, and the view shows the message
                        // as a short toast.
                        getView().showError(message);
                    }
                });
    }

}
