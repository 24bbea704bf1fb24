/*
 * Declares the mall revenue screen's contracts: the model returns the wrapped revenue response as
 * an Observable, and the view receives the unwrapped bean.
 */
package com.welrotro.app.user.mallrevenue.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.MallRevenueBean;

import io.reactivex.Observable;

public interface MallRevenueContract {
    interface View extends IView {
        void setMallRevenue(MallRevenueBean mallRevenue);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<MallRevenueBean>> getSpreadInfo();
    }
}
