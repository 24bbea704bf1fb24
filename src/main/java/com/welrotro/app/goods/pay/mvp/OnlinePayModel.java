/*
 * Builds a parameter map for each payment call, wraps it with RequestBodyUtils.getEncryptedBody
 * and sends it through the shared Retrofit service. The observable is returned without
 * subscribing, so the caller picks threads and subscribes. The spec-based pair sends goodsSpecId
 * and num, and the order-based pair sends orderIds. Each call also sets payType from ChoosePayType
 * for its channel.
 */
package com.welrotro.app.goods.pay.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.ChoosePayType;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.goods.bean.AliPayBean;
import com.welrotro.app.goods.bean.WxPayBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OnlinePayModel extends BaseModel implements OnlinePayContract.Model {


    @Override
    public Observable<BaseHttpResult<AliPayBean>> toAliPay(String specId, int buyNum) {
        // Key names become the request's field names, so renaming one changes what the server
        // receives.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsSpecId", specId);
        params.put("num", buyNum);
        // payType picks the channel. Keep it in step with the service endpoint that is called.
        params.put("payType", ChoosePayType.ALI_PAY.value());
        return RetrofitUtils.getHttpService().toAliPay(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<WxPayBean>> toWeixinPay(String specId, int buyNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsSpecId", specId);
        params.put("num", buyNum);
        params.put("payType", ChoosePayType.WE_CHAT_PAY.value());
        return RetrofitUtils.getHttpService().toWxPay(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<OrderPayBean>> toAliPayGoods(String[] orderIds) {
        Map<String, Object> params = new HashMap<>();
        // The array goes into the map as is, and how it is serialized is left to getEncryptedBody.
        // A null array is stored as a null value, since HashMap accepts nulls.
        params.put("orderIds", orderIds);
        params.put("payType", ChoosePayType.ALI_PAY.value());
        return RetrofitUtils.getHttpService().toAliPayGoods(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<OrderPayBean>> toWeiXinPayGoods(String[] orderIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderIds", orderIds);
        params.put("payType", ChoosePayType.WE_CHAT_PAY.value());
        return RetrofitUtils.getHttpService().toWxPayGoods(RequestBodyUtils.getEncryptedBody(params));
    }
}
