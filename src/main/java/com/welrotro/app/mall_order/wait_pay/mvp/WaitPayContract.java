/*
 * Links the unpaid-orders presenter to its view and model. The model returns Observables for a
 * page of orders and for a cancel. The view receives the page, the paging state and the list index
 * of a cancelled order.
 */
package com.welrotro.app.mall_order.wait_pay.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;

import io.reactivex.Observable;

/**
 * Contract between the unpaid-orders tab and its data source.
 */
public interface WaitPayContract {
    interface View extends IView {

        void setOrder(MallOrderTypeBean mallOrderTypeBean);

        void setLoadComplete();

        void setLoadNoMoreData();

        /**
         * The position is the one the presenter received with the cancel call; it is passed back
         * unchanged.
         */
        void cancelOrderSuccess(int position);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<MallOrderTypeBean>> getOrderByState(int pageNo, int pageSize);

        Observable<BaseHttpResult<Boolean>> cancleGoodsOrder(String id);
    }
}
