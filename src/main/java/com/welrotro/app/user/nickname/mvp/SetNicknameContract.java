/*
 * Declares the two sides of the nickname update: the model returns an observable HTTP result, and
 * the view is only told of success.
 */
package com.welrotro.app.user.nickname.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;

import io.reactivex.Observable;

public interface SetNicknameContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<String>> updateNickname(String nickname);
    }


    interface View extends IView {
        void updateSuccess();
    }
}
