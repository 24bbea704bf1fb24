/*
 * Builds request maps for the unpaid-orders tab and hands them, wrapped by
 * RequestBodyUtils.getEncryptedBody, to the HTTP service. WaitPayPresenter subscribes to the
 * Observables returned here.
 */
package com.welrotro.app.mall_order.wait_pay.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Unpaid orders are order type 0 of the order list; cancelling goes through the shared cancel path.
 */
public class WaitPayModel extends BaseModel implements WaitPayContract.Model {
    @Override
    public Observable<BaseHttpResult<MallOrderTypeBean>> getOrderByState(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Type 0 is fixed, so every page fetched through this model asks for the same order type.
        // pageNo and pageSize pass through unchanged.
        map.put("type", 0);
        return RetrofitUtils.getHttpService().getGoodsOrderbyState(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> cancleGoodsOrder(String id) {
        Map<String, Object> map = new HashMap<>();
        // Only the order id is sent; the row position stays with the presenter.
        map.put("id", id);
        return RetrofitUtils.getHttpService().cancleGoodsOrder(RequestBodyUtils.getEncryptedBody(map));
    }
}
