/*
 * Declares the contract for a paged mall revenue list filtered by type and month: the model
 * fetches one page, and the view receives the page plus a signal saying whether more pages can
 * load.
 */
package com.welrotro.app.user.mallRevenueList.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.MallRevenueListBean;

import io.reactivex.Observable;

public interface MallRevenueListContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<MallRevenueListBean>> getMallRevenueList(int pageNo,int type,String month);
    }

    interface View extends IView {
        void setLoadComplete();

        void setLoadNoMoreData();

        void setMallRevenueList(MallRevenueListBean mallRevenueListBean);

    }
}
