package com.welrotro.app.goods.pay.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.goods.bean.AliPayBean;
import com.welrotro.app.goods.bean.WxPayBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Each request is a field map wrapped by RequestBodyUtils.getEncryptedBody before it goes to the
 * HTTP service.
 */
public class OnlinePayModel extends BaseModel implements OnlinePayContract.Model {


    @Override
    public Observable<BaseHttpResult<AliPayBean>> toAliPay(String specId, int buyNum) {
        Map<String, Object> result = new HashMap<>();
        result.put("goodsSpecId", specId);
        result.put("num", buyNum);
        // payType picks the channel: 1 here for Alipay, 2 in the WeChat variants. Keep these in
        // step with the service endpoint that is called.
        result.put("payType", 1);
        return RetrofitUtils.getHttpService().toAliPay(RequestBodyUtils.getEncryptedBody(result));
    }

    @Override
    public Observable<BaseHttpResult<WxPayBean>> toWeixinPay(String specId, int buyNum) {
        Map<String, Object> result = new HashMap<>();
        result.put("goodsSpecId", specId);
        result.put("num", buyNum);
        result.put("payType", 2);
        return RetrofitUtils.getHttpService().toWxPay(RequestBodyUtils.getEncryptedBody(result));
    }

    @Override
    public Observable<BaseHttpResult<OrderPayBean>> toAliPayGoods(String[] orderIds) {
        Map<String, Object> result = new HashMap<>();
        // The whole id array is sent in one request, so several orders are paid together. An empty
        // array is sent unchanged.
        result.put("orderIds", orderIds);
        result.put("payType", 1);
        return RetrofitUtils.getHttpService().toAliPayGoods(RequestBodyUtils.getEncryptedBody(result));
    }

    @Override
    public Observable<BaseHttpResult<OrderPayBean>> toWeiXinPayGoods(String[] orderIds) {
        Map<String, Object> result = new HashMap<>();
        result.put("orderIds", orderIds);
        result.put("payType", 2);
        return RetrofitUtils.getHttpService().toWxPayGoods(RequestBodyUtils.getEncryptedBody(result));
    }
}
