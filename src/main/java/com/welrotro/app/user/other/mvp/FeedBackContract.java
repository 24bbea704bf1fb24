/*
 * Declares the feedback screen's view callback and its model's two network calls, each returning
 * an Observable of a wrapped string result.
 */
package com.welrotro.app.user.other.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;

import io.reactivex.Observable;

public interface FeedBackContract {

    interface View extends IView {

        void setFeedBack(String feedBack);

    }

    interface Model extends IModel {
        Observable<BaseHttpResult<String>> getFeedBack(String feedbackDescribe, String feedbackPic, String contactInformation);
        Observable<BaseHttpResult<String>> getQiNiuToken();
    }


}
