/*
 * Declares the view callbacks and model requests for one order list screen. The model fetches a
 * page of orders by state and cancels an order by id. The view receives the page, the outcome of
 * each load and the result of a cancel for a given row.
 */
package com.welrotro.app.mall_order.already_take.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;

import io.reactivex.Observable;

public interface AlreadyTakeContract {
    interface View extends IView {

        void setOrder(MallOrderTypeBean mallOrderTypeBean);

        void setLoadComplete();

        void setLoadNoMoreData();

        void cancelOrderSuccess(Boolean data, int position);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<MallOrderTypeBean>> getOrderByState(int pageNo, int pageSize, int type);

        Observable<BaseHttpResult<Boolean>> cancelGoodsOrder(String id);
    }
}
