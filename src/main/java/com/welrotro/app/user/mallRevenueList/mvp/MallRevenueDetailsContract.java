/*
 * Declares the mall earnings detail screen's contract: a model that fetches one detail record by
 * id and type, and a view that receives the record once loaded.
 */
package com.welrotro.app.user.mallRevenueList.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.MallEarningsDetailsBean;

import io.reactivex.Observable;

public interface MallRevenueDetailsContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<MallEarningsDetailsBean>> getMallEarningsDetails( int id,  int type );
    }

    interface View extends IView {
        void setMallRevenueDetails(MallEarningsDetailsBean mallEarningsDetailsBean);
    }
}
