/*
 * Declares the online-payment MVP contract. The model pays either by goods spec and quantity, or
 * by existing order ids, through Alipay or WeChat, and returns RxJava observables of wrapped
 * server results. The view receives an order payment result for each channel.
 */
package com.welrotro.app.goods.pay.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.goods.bean.AliPayBean;
import com.welrotro.app.goods.bean.WxPayBean;

import io.reactivex.Observable;

public interface OnlinePayContract {

    interface Model extends IModel {

        /**
         * Pays for a single goods spec directly, with buyNum as the quantity.
         */
        Observable<BaseHttpResult<AliPayBean>> toAliPay(String specId, int buyNum);

        Observable<BaseHttpResult<WxPayBean>> toWeixinPay(String specId, int buyNum);

        /**
         * Pays for orders that already exist, given by their ids.
         */
        Observable<BaseHttpResult<OrderPayBean>> toAliPayGoods(String[] orders);

        Observable<BaseHttpResult<OrderPayBean>> toWeiXinPayGoods(String[] orders);

    }

    interface View extends IView {
        void setToAliPay(OrderPayBean aliPay);
        void setToWeiXinPay(OrderPayBean weiXinPay);
    }

}
