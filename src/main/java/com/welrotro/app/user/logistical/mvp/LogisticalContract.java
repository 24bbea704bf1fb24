/*
 * Declares the contract for loading an order's logistics record: the model returns it as an
 * observable HTTP result, and the view receives the unwrapped bean.
 */
package com.welrotro.app.user.logistical.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.LogisticalBean;

import io.reactivex.Observable;

public interface LogisticalContract {

    interface View extends IView {
        void setLogistical(LogisticalBean logistical);

    }

    interface Model extends IModel {

        Observable<BaseHttpResult<LogisticalBean>> getOrderLogistical(String id);

    }
}
