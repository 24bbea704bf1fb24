/*
 * Contract pairing a model that fetches a ForestRevenueBean, wrapped in BaseHttpResult, as an
 * Observable with a view that receives the unwrapped bean.
 */
package com.welrotro.app.user.forestrevenue.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.ForestRevenueBean;

import io.reactivex.Observable;

public interface ForestRevenueContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<ForestRevenueBean>> getSpreadInfo();
    }

    interface View extends IView {
        void setForestRevenue(ForestRevenueBean forestRevenueBean);
    }
}
