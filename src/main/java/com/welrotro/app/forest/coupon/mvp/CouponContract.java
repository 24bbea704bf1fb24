/*
 * Declares the coupon screen's MVP pair: the view receives a list of CouponBean, and the model
 * returns an Observable of the wrapped HTTP result that carries a CouponListBean.
 */
package com.welrotro.app.forest.coupon.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.CouponBean;
import com.welrotro.app.forest.bean.CouponListBean;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {

    interface View extends IView {

        void setCouponList(List<CouponBean> list);
    }

    interface Model extends IModel {

        Observable<BaseHttpResult<CouponListBean>> getCouponList();
    }
}
