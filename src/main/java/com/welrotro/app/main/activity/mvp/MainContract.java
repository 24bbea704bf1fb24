/*
 * Declares the two interfaces behind the main screen's version check and splash lookup: a Model
 * that returns RxJava Observables of wrapped results, and a View that receives the unwrapped
 * beans.
 */
package com.welrotro.app.main.activity.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.main.bean.SplashBean;
import com.welrotro.app.main.bean.UpdateBean;

import io.reactivex.Observable;

public interface MainContract {

    interface Model extends IModel {
        /**
         * MainModel sends androidStr under the "version" key and i under the "type" key.
         */
        Observable<BaseHttpResult<UpdateBean>> getVersion(String androidStr,int i);

        Observable<BaseHttpResult<SplashBean>> getSplashInfo();
    }

    interface View extends IView {
        void updateVersion(UpdateBean updateBean);
        /**
         * 设置启动页信息
         * @param splashInfo
         */
        void setSplashInfo(SplashBean splashInfo);
    }
}
