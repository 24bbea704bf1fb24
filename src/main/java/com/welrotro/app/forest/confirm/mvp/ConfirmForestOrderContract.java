/*
 * Pairs the view callbacks and model requests for the forest order confirmation screen: each Model
 * call returns an Observable of a wrapped server result, and the presenter hands its payload to
 * the View setter of matching kind.
 */
package com.welrotro.app.forest.confirm.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.BigPayOrderBean;
import com.welrotro.app.forest.bean.ForestSpecsOrderBean;
import com.welrotro.app.forest.bean.OrderPayBean;

import io.reactivex.Observable;

public interface ConfirmForestOrderContract {

    /**
     * The four setters are only called with non-null payloads; failures reach the view through
     * showError, which comes from IView.
     */
    interface View extends IView {
        void setForestOrder(ForestSpecsOrderBean bean) ;
        void setPublicData(String bean) ;
        void setSubmitOrder(OrderPayBean bean) ;
        void setBigPayOrder(BigPayOrderBean bean) ;
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<ForestSpecsOrderBean>> getForestSpecsOrder(String goodsSpecId, int num) ;
        Observable<BaseHttpResult<String>> getPublicData() ;
        Observable<BaseHttpResult<OrderPayBean>> setSubmitOrder(long id, int payType, String userCouponId) ;
        Observable<BaseHttpResult<BigPayOrderBean>> submitBigPayOrder(long id, int payType, String userCouponId) ;
    }

}
