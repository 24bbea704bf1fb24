/*
 * Declares the confirm-order screen's MVP pair. Each Model method returns an RxJava Observable of
 * a BaseHttpResult wrapping one bean, and each View callback takes one of those beans once a
 * request completes. Two Model calls lead to the same ConfirmOrderDetailBean: one starts from a
 * list of cart entries and the other from a single goods id and quantity, so the View has one
 * setter for both.
 */
package com.welrotro.app.goods.confirm.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.goods.bean.ConfirmGoodsOrderBean;
import com.welrotro.app.goods.bean.ConfirmOrderDetailBean;
import com.welrotro.app.goods.bean.SubmitGoodsOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ConfirmGoodsOrderContract {
    interface View extends IView {
        void setDefaultAddress(AddressInfoBean bean);
        void setConfirmOrderBean(ConfirmOrderDetailBean bean);
        void setSubmitOrder(SubmitGoodsOrderBean bean);
        void setMallOrder(OrderPayBean bean);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<AddressInfoBean>> getDefaultAddress();
        Observable<BaseHttpResult<ConfirmOrderDetailBean>> confirmGoodsOrder(ArrayList<ConfirmGoodsOrderBean> goodsCats, String userAddressId);
        Observable<BaseHttpResult<SubmitGoodsOrderBean>> submitGoodsOrder(String uuid, String score, String userAddressId);
        Observable<BaseHttpResult<ConfirmOrderDetailBean>> confirmGoodsOrderNew(String goodsId,int num,String userAddressId);
        /**
         * Its result reaches the View's setMallOrder as an OrderPayBean, while submitGoodsOrder's
         * SubmitGoodsOrderBean goes to setSubmitOrder.
         */
        Observable<BaseHttpResult<OrderPayBean>> setMallOrder(String uuid, String score, String userAddressId,String userCouponId,int payType,String remarks);



    }
}
