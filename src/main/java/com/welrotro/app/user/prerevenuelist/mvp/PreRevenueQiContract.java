/*
 * Contract used by PreRevenueYearFragment: the model returns one page of records as an Observable,
 * and the view takes the data and the paging callbacks.
 */
package com.welrotro.app.user.prerevenuelist.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.PreRevenueListBean;

import io.reactivex.Observable;

public interface PreRevenueQiContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<PreRevenueListBean>> getPreRevenueList(int pageNo, int isSettlement, int classifyType, int earningsType,String month);

    }

    /**
     * The presenter calls setPreRevenueList first, then exactly one of the two load-state methods.
     */
    interface View extends IView {

        void setPreRevenueList(PreRevenueListBean response);


        void  setLoadComplete();
        void  setLoadNoMoreData();

    }
}
