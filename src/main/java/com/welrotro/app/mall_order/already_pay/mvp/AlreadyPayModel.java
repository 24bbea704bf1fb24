/*
 * Builds request parameter maps for the already-paid screen and passes them through
 * RequestBodyUtils.getEncryptedBody to the shared Retrofit service; the presenter subscribes to
 * the returned observables and picks their threads.
 */
package com.welrotro.app.mall_order.already_pay.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AlreadyPayModel extends BaseModel implements AlreadyPayContract.Model {

    @Override
    public Observable<BaseHttpResult<MallOrderTypeBean>> getOrderByState(int page, int pageSize, int state) {
        Map params = new HashMap();
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
        // The type field of the request is the constant 1.
        params.put("type", 1);
        return RetrofitUtils.getHttpService().getGoodsOrderbyState(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> confirmOrderTake(String orderid,int position) {
        Map params = new HashMap();
        // Only the order id is sent; the row position stays with the caller.
        params.put("id", orderid);
        return RetrofitUtils.getHttpService().confirmOrderTake(RequestBodyUtils.getEncryptedBody(params));
    }

}
