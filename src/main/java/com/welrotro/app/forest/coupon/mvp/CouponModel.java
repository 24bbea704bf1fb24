/*
 * Supplies coupon data by asking the shared Retrofit HTTP service for the coupon list with an
 * unencrypted request body. It returns the service's Observable unchanged and leaves threading and
 * subscription to the presenter.
 */
package com.welrotro.app.forest.coupon.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.CouponListBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

public class CouponModel implements CouponContract.Model {

    @Override
    public Observable<BaseHttpResult<CouponListBean>> getCouponList() {
        return RetrofitUtils.getHttpService().getCouponList(RequestBodyUtils.getUnencryptedBody());
    }
}
