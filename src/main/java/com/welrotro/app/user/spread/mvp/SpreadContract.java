/*
 * Declares the promotion list's paged request and the view callbacks that receive a page and
 * signal whether loading may go on.
 */
package com.welrotro.app.user.spread.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.SpreadBean;

import io.reactivex.Observable;

/**
 * My promotion (old) Contract
 */
public interface SpreadContract {

    interface Model extends IModel {
        /**
         * Unlike the off-shelf list, the caller picks the page size here.
         */
        Observable<BaseHttpResult<SpreadBean>> getSpreadList(int pageNo, int pageSize);
    }

    interface View extends IView {
        void setSpreadList(SpreadBean spreadBean);

        void setLoadComplete();

        void setLoadNoMoreData();
    }
}
