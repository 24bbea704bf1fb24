/*
 * Turns each order request into a Retrofit call: the arguments go into a key-value map,
 * RequestBodyUtils wraps the map as an encrypted body, and the matching endpoint's Observable is
 * returned unsubscribed, so no network work happens until the presenter subscribes.
 */
package com.welrotro.app.forest.confirm.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.BigPayOrderBean;
import com.welrotro.app.forest.bean.ForestSpecsOrderBean;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ConfirmForestOrderModel implements ConfirmForestOrderContract.Model {
    @Override
    public Observable<BaseHttpResult<ForestSpecsOrderBean>> getForestSpecsOrder(String goodsSpecId, int num) {

        // The keys are sent as field names in the request body, so renaming one changes what the
        // request carries.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsSpecId",goodsSpecId);
        map.put("num",num);

        return RetrofitUtils.getHttpService().getForestSpecsOrder(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<String>> getPublicData() {
        // The public-data request takes no parameters, so its body is built without a map and is
        // not encrypted.
        return RetrofitUtils.getHttpService().getPublicData(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<OrderPayBean>> setSubmitOrder(long id, int payType, String userCouponId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("payType",payType);
        map.put("userCouponId",userCouponId);
        return RetrofitUtils.getHttpService().setSubmitForestOrder(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<BigPayOrderBean>> submitBigPayOrder(long id, int payType, String userCouponId) {
        // Same three fields as setSubmitOrder; only the endpoint differs.
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("payType",payType);
        map.put("userCouponId",userCouponId);
        return RetrofitUtils.getHttpService().submitBigPayForestOrder(RequestBodyUtils.getEncryptedBody(map));
    }


}
