/*
 * Subscribes to the model's nickname request on the io scheduler and delivers the result on the
 * Android main thread. A success calls the view's updateSuccess, and a failure passes its message
 * to showError.
 */
package com.welrotro.app.user.nickname.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetNicknamePresenter extends BasePresenter<SetNicknameContract.Model, SetNicknameContract.View> {
    @Override
    protected SetNicknameContract.Model createModel() {
        return new SetNicknameModel();
    }

    public void updateNickname(String name) {
        // Every call creates a new subscription, so each tap on the done button sends its own
        // request.
        getModel().updateNickname(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> t) {
                        SetNicknamePresenter.this.getView().updateSuccess();
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        SetNicknamePresenter.this.getView().showError(msg);
                    }
                });
    }
}
