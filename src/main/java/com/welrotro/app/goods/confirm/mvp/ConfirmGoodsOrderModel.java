/*
 * Turns each confirm-order call into a request on the shared Retrofit service from RetrofitUtils
 * and returns its Observable without subscribing, so nothing is sent until a caller subscribes.
 * Every method except getDefaultAddress copies its arguments into a HashMap under fixed keys and
 * wraps the map with RequestBodyUtils.getEncryptedBody. getDefaultAddress sends the unencrypted
 * body with no parameters.
 */
package com.welrotro.app.goods.confirm.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.goods.bean.ConfirmGoodsOrderBean;
import com.welrotro.app.goods.bean.ConfirmOrderDetailBean;
import com.welrotro.app.goods.bean.SubmitGoodsOrderBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConfirmGoodsOrderModel extends BaseModel implements ConfirmGoodsOrderContract.Model {

    @Override
    public Observable<BaseHttpResult<AddressInfoBean>> getDefaultAddress() {
        return RetrofitUtils.getHttpService().getDefaultAddress(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<ConfirmOrderDetailBean>> confirmGoodsOrder(ArrayList<ConfirmGoodsOrderBean> goodsCats, String userAddressId) {
        // The map keys are the request field names, so renaming one changes what the service
        // receives. HashMap accepts null values, so a null argument is stored rather than
        // rejected.
        Map<String, Object> param = new HashMap<>();
        param.put("goodsCats", goodsCats);
        param.put("userAddressId", userAddressId);
        return RetrofitUtils.getHttpService().confirmGoodsOrder(RequestBodyUtils.getEncryptedBody(param));
    }

    @Override
    public Observable<BaseHttpResult<SubmitGoodsOrderBean>> submitGoodsOrder(String uuid, String score, String userAddressId) {
        Map<String, Object> param = new HashMap<>();
        param.put("uuid", uuid);
        param.put("score", score);
        param.put("userAddressId", userAddressId);
        return RetrofitUtils.getHttpService().submitGoodsOrder(RequestBodyUtils.getEncryptedBody(param));
    }

    @Override
    public Observable<BaseHttpResult<OrderPayBean>> setMallOrder(String uuid, String score, String userAddressId,String userCouponId,int payType,String remarks) { Map<String, Object> param = new HashMap<>();
        param.put("uuid", uuid);
        param.put("score", score);
        param.put("userAddressId", userAddressId);
        param.put("userCouponId", userCouponId);
        param.put("payType", payType);
        param.put("remarks", remarks);
        return RetrofitUtils.getHttpService().getMallOrder(RequestBodyUtils.getEncryptedBody(param));
    }

    @Override
    public Observable<BaseHttpResult<ConfirmOrderDetailBean>> confirmGoodsOrderNew(String goodsId, int num, String userAddressId) {
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        param.put("num", num);
        param.put("userAddressId", userAddressId);
        // Calls confirmGoodsOrderNews on the service, the single-goods counterpart of
        // confirmGoodsOrder, and yields the same ConfirmOrderDetailBean type.
        return RetrofitUtils.getHttpService().confirmGoodsOrderNews(RequestBodyUtils.getEncryptedBody(param));
    }
}
