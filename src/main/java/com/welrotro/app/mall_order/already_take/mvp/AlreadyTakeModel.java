/*
 * Builds the request bodies for the order list and cancel calls. Each method puts its parameters
 * in a map, passes it through RequestBodyUtils.getEncryptedBody to the matching RetrofitUtils
 * service method, and returns the Observable unsubscribed, so nothing is sent until the presenter
 * subscribes.
 */
package com.welrotro.app.mall_order.already_take.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AlreadyTakeModel extends BaseModel implements AlreadyTakeContract.Model {
    @Override
    public Observable<BaseHttpResult<MallOrderTypeBean>> getOrderByState(int pageNo, int pageSize, int type) {
        // A new map is built on each call, so two requests in flight never share parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("type", 3);
        return RetrofitUtils.getHttpService().getGoodsOrderbyState(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> cancelGoodsOrder(String id) {
        Map<String, Object> map = new HashMap<>();
        // The cancel body carries only the order id, under the key "id".
        map.put("id", id);
        return RetrofitUtils.getHttpService().cancleGoodsOrder(RequestBodyUtils.getEncryptedBody(map));
    }
}
