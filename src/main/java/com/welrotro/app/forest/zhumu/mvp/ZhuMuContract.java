/*
 * Declares what the view is told and what the model requests. getZhuMu loads info by an id, and
 * setZhuMuOrder creates an order from a pay type, an original and a target spec id and an int
 * amount; the order is answered with an OrderPayBean.
 */
package com.welrotro.app.forest.zhumu.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.forest.bean.ZhuMuBean;

import io.reactivex.Observable;

/**
 * Mu transfer: fetch the transfer info, then order the transfer by pay method.
 */
public interface ZhuMuContract {

    interface View extends IView {
        void setZhuMu(ZhuMuBean zhuMuBean);

        void setZhuMuOrder(OrderPayBean orderPayBean);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<ZhuMuBean>> getZhuMu(String id);

        Observable<BaseHttpResult<OrderPayBean>> setZhuMuOrder(int payType, String originalGoodsSenlinSpecId,
                                                               String goodsSenlinSpecId, int amount);
    }
}
