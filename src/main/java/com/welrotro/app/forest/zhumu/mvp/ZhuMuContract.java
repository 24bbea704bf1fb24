package com.welrotro.app.forest.zhumu.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.forest.bean.ZhuMuBean;

import io.reactivex.Observable;

/**
 * 申请转亩：先取转亩信息，再按支付方式下转亩订单。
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
