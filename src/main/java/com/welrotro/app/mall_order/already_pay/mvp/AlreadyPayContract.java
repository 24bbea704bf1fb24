/*
 * Defines the link between the already-paid order screen and its data source: the View gets a page
 * of orders, a receipt-confirmation result for a row, and the two paging end states, while the
 * Model returns the network observables.
 */
package com.welrotro.app.mall_order.already_pay.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;

import io.reactivex.Observable;

public interface AlreadyPayContract {
    public interface View extends IView {
        void setOrder(MallOrderTypeBean mMallOrderTypeBean);
        /**
         * position is the list row to update, handed back as the presenter received it.
         */
        void confirmTakeSuccess(Boolean isSuccess,int position);
        void setLoadComplete();
        void setLoadNoMoreData();
    }

    public interface Model extends IModel {
        Observable<BaseHttpResult<MallOrderTypeBean>> getOrderByState(int page, int pageSize, int state);

        Observable<BaseHttpResult<Boolean>> confirmOrderTake(String orderid,int position);
    }
}
