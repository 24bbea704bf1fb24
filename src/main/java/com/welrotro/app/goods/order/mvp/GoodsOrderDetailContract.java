/*
 * Defines what the goods order detail screen needs. The Model returns Observables that load an
 * order by id, confirm that it was received and cancel it. The View is what the presenter calls
 * back with each outcome.
 */
package com.welrotro.app.goods.order.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.goods.bean.GoodsOrderDetailBean;

import io.reactivex.Observable;

public interface GoodsOrderDetailContract {

    interface Model extends IModel {

        Observable<BaseHttpResult<GoodsOrderDetailBean>> getOrderDetailById(String orderId);

        Observable<BaseHttpResult<Boolean>> confirmOrderTake(String orderId);

        Observable<BaseHttpResult<Boolean>> cancleGoodsOrder(String orderId);
    }

    interface View extends IView {

        void setOrderDetail(GoodsOrderDetailBean goodsDetailBean);

        /**
         * Receives the server's Boolean for a confirmed receipt.
         */
        void confirmTakeSuccess(Boolean isSuccess);

        void cancelOrderSuccess();
    }



}
