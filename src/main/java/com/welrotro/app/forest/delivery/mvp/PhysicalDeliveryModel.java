/*
 * Packs the four delivery fields into a map keyed by their parameter names, turns that map into a
 * request body with RequestBodyUtils.getEncryptedBody, and returns the HTTP service's getInKind
 * call for the caller to subscribe to.
 */
package com.welrotro.app.forest.delivery.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PhysicalDeliveryModel implements PhysicalDeliveryContract.Model {
    @Override
    public Observable<BaseHttpResult<String>> getInKind(String goodsSpecId, String operateNum, String linkman, String phone) {
        Map<String, Object> params = new HashMap<>();
        // Values go in exactly as given; a null argument becomes a null entry, which HashMap
        // allows.
        params.put("goodsSpecId", goodsSpecId);
        params.put("operateNum", operateNum);
        params.put("linkman",linkman);
        params.put("phone",phone);
        return RetrofitUtils.getHttpService().
                getInKind(RequestBodyUtils.getEncryptedBody(params));
    }
}
