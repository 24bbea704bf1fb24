/*
 * Declares the model calls for paged refund and delivery lists, a delivery's detail and undoing a
 * refund, along with the view callbacks the presenter answers them with. Each page load pairs a
 * list callback with setLoadComplete or setLoadNoMoreData to end the loading state.
 */
package com.welrotro.app.forest.refund.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.AppRefundListBean;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.DeliveryListBean;
import com.welrotro.app.forest.bean.RefundBean;

import io.reactivex.Observable;

import java.util.List;

public interface RefundContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<AppRefundListBean>> getRefund(int pageNo, int pageSize);

        Observable<BaseHttpResult<DeliveryListBean>> getDeliveryList(int pageNo, int pageSize);

        Observable<BaseHttpResult<DeliveryDetailBean>> getDeliveryDetail(String id);

        /**
         * The Boolean data says whether the undo succeeded; the view receives it through
         * undoRefund.
         */
        Observable<BaseHttpResult<Boolean>> undoRefund(long id);
    }


    interface View extends IView {
        void setForestOrder(List<RefundBean> list);

        void setDeliveryList(List<DeliveryListBean.RecordsBean> list);

        void setDeliveryDetail(DeliveryDetailBean bean);

        void setLoadComplete();

        void setLoadNoMoreData();

        void undoRefund(Boolean isSuccess);
    }
}
