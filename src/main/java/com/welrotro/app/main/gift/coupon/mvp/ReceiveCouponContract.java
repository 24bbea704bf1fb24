/*
 * Declares the coupon screen's contract: the Model fetches the coupon list and submits chosen
 * coupon ids, each as an Observable of BaseHttpResult, and the View receives the list or a Boolean
 * outcome.
 */
package com.welrotro.app.main.gift.coupon.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.CouponBean;
import com.welrotro.app.forest.bean.CouponListBean;

import io.reactivex.Observable;

import java.util.List;

public interface ReceiveCouponContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<CouponListBean>> getCouponList();

        Observable<BaseHttpResult<Boolean>> receiveCouponList(List<Integer> couponIds);
    }

    interface View extends IView {
        void setCouponList(List<CouponBean> couponList);
        void setReceiveResult(Boolean success);
    }
}
