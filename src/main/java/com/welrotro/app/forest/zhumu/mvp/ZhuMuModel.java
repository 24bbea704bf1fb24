/*
 * Builds each request as a map of named parameters, turns it into a body with
 * RequestBodyUtils.getEncryptedBody and hands it to the shared HTTP service. The Observable is
 * returned unchanged, and threading and result handling are left to the caller.
 */
package com.welrotro.app.forest.zhumu.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.forest.bean.ZhuMuBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ZhuMuModel implements ZhuMuContract.Model {

    @Override
    public Observable<BaseHttpResult<ZhuMuBean>> getZhuMu(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return RetrofitUtils.getHttpService().getZhuMu(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<OrderPayBean>> setZhuMuOrder(int payType, String originalGoodsSenlinSpecId,
                                                                  String goodsSenlinSpecId, int amount) {
        Map<String, Object> map = new HashMap<>();
        // payType and amount go into the map as boxed Integers; this method hands the map to
        // getZhuMuOrder on the service.
        map.put("payType", payType);
        map.put("originalGoodsSenlinSpecId", originalGoodsSenlinSpecId);
        map.put("goodsSenlinSpecId", goodsSenlinSpecId);
        map.put("amount", amount);
        return RetrofitUtils.getHttpService().getZhuMuOrder(RequestBodyUtils.getEncryptedBody(map));
    }
}
