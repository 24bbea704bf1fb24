/*
 * Fetches one page of the user's coupons. It packs the page number and status into a map, builds
 * the request body from that map and posts it to the coupon/user/have endpoint.
 */
package com.welrotro.app.coupon.coupon.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.coupon.bean.CouponBean;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CouponModel implements CouponContract.Model {

    @Override
    public Observable<BaseHttpResult<CouponBean>> getCouponList(int pageNo, int status) {
        // The map keys pageNo and status become the request fields, and getEncryptedBody builds
        // the body from this map.
        Map<String ,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("status",status);

        // This uses getShowCouponList, not ApiService.getCouponList, which posts to
        // coupon/query/home/coupon and returns CouponListBean. Nothing is sent here; the request
        // runs when the presenter subscribes.
        return RetrofitUtils.getHttpService()
                .getShowCouponList(RequestBodyUtils.getEncryptedBody(map));
    }
}
