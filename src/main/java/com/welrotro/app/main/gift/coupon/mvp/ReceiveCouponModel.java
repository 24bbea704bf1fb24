/*
 * Builds the two coupon requests on the shared Retrofit service from RetrofitUtils. The list call
 * sends getUnencryptedBody() with no parameters, while the receive call wraps the ids in a map
 * sent through getEncryptedBody(param).
 */
package com.welrotro.app.main.gift.coupon.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.CouponListBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveCouponModel implements ReceiveCouponContract.Model {
    @Override
    public Observable<BaseHttpResult<CouponListBean>> getCouponList() {
        return RetrofitUtils.getHttpService().getCouponList(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> receiveCouponList(List<Integer> couponIds) {
        Map<String, Object> param = new HashMap<>();
        // The ids go in under the key couponIdList exactly as passed, with no check for an empty
        // or null list.
        param.put("couponIdList", couponIds);
        return RetrofitUtils.getHttpService().receiveCouponList(RequestBodyUtils.getEncryptedBody(param));
    }
}
