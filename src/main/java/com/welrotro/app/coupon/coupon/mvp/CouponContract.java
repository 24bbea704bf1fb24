/*
 * Defines the coupon list contract between model and view. The model returns an Observable
 * carrying one page of CouponBean for a page number and status. The view shows that page and
 * learns whether more pages follow.
 */
package com.welrotro.app.coupon.coupon.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.coupon.bean.CouponBean;

import io.reactivex.Observable;

public interface CouponContract {

    interface Model extends IModel {
        /**
         * 获取用户优惠券列表
         */
        Observable<BaseHttpResult<CouponBean>> getCouponList(int pageNo, int status);
    }

    interface View extends IView {
        //设置优惠券列表
        void setCouponList(CouponBean data);
        //加载完成
        void setLoadComplete();
        //加载到没有更多数据
        void setLoadNoMoreData();

    }

}
