/*
 * Builds the requests for ForestOrderContract. Each method puts its arguments into a map, passes
 * it to RequestBodyUtils.getEncryptedBody to build the request body, and returns the Observable
 * from the matching method of the Retrofit service. Nothing here subscribes; the presenter chooses
 * the threads and handles the results.
 */
package com.welrotro.app.forest.info.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.ForestNewListBean;
import com.welrotro.app.forest.bean.ForestOrderListBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ForestOrderModel extends BaseModel implements ForestOrderContract.Model {
    @Override
    public Observable<BaseHttpResult<ForestOrderListBean>> getForestOrder(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // page is sent as pageNo.
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
        return RetrofitUtils.getHttpService()
                            .getForestOrder(RequestBodyUtils.getEncryptedBody(params));
    }
    
    @Override
    public Observable<BaseHttpResult<ForestNewListBean>> getForestNewList(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
        return RetrofitUtils.getHttpService()
                            .getForestNewList(RequestBodyUtils.getEncryptedBody(params));
    }
    
    @Override
    public Observable<BaseHttpResult<DeliveryDetailBean>> getDeliveryDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The delivery detail is requested through the service's getForestNewDetail method.
        return RetrofitUtils.getHttpService()
                            .getForestNewDetail(RequestBodyUtils.getEncryptedBody(params));
    }
}
