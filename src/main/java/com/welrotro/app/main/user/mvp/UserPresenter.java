/*
 * Loads the current user through UserModel and pushes the result to the view. The request runs on
 * an IO thread and results come back on the Android main thread. Each response then goes either to
 * showUserData or to the view's error display.
 */
package com.welrotro.app.main.user.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {

    /**
     * 绑定 Model
     *
     * @return 返回对应的 Model
     */
    @Override
    protected UserContract.Model createModel() {
        return new UserModel();
    }

    /**
     * 获取用户信息
     */
    public void getUserData() {
        getModel().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> homeTypeStatBeanBaseHttpResult) {
                        // A successful response with no data body is ignored, so the view is not
                        // called at all in that case.
                        if (homeTypeStatBeanBaseHttpResult.getData() != null) {
                            getView().showUserData(homeTypeStatBeanBaseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String desc, boolean isNetWorkError) {
                        // Only the message reaches the view; the network-error flag is not used.
                        getView().showError(desc);
                    }
                });
    }
}
