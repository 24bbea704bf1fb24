/*
 * Builds every order request the same way. The order id goes into a map under the key "id",
 * RequestBodyUtils turns the map into an encrypted request body, and the matching Retrofit service
 * method's Observable is returned. Nothing is sent until someone subscribes to that Observable.
 */
package com.welrotro.app.goods.order.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.goods.bean.GoodsOrderDetailBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GoodsOrderDetailModel extends BaseModel implements GoodsOrderDetailContract.Model{

    @Override
    public Observable<BaseHttpResult<GoodsOrderDetailBean>> getOrderDetailById(String orderId) {
        // A new map per call keeps requests apart. A null orderId is stored as it is, because
        // HashMap accepts null values.
        Map<String,Object> map = new HashMap<>();
        map.put("id",orderId);
        return RetrofitUtils.getHttpService().getOrderDetailById(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> confirmOrderTake(String orderId) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",orderId);
        return RetrofitUtils.getHttpService().confirmOrderTake(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> cancleGoodsOrder(String orderId) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",orderId);
        return RetrofitUtils.getHttpService().cancleGoodsOrder(RequestBodyUtils.getEncryptedBody(map));
    }
}
