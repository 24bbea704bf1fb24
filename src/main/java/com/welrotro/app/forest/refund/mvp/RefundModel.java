/*
 * Turns each contract call into a request map, wraps it with RequestBodyUtils.getEncryptedBody and
 * passes it to the matching method of the HTTP service from RetrofitUtils. Page requests send the
 * pageNo and pageSize keys, while the detail and undo requests send a single id key. None of the
 * methods keeps any state between calls.
 */
package com.welrotro.app.forest.refund.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.AppRefundListBean;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.DeliveryListBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RefundModel implements RefundContract.Model {
    @Override
    public Observable<BaseHttpResult<AppRefundListBean>> getRefund(int pageNo, int pageSize) {
        Map<String, Object> dto = new HashMap<>();
        dto.put("pageNo", pageNo);
        // pageNo is passed on as given; the activity's paging starts at 1.
        dto.put("pageSize", pageSize);
        return RetrofitUtils.getHttpService().getRefundList(RequestBodyUtils.getEncryptedBody(dto));
    }

    @Override
    public Observable<BaseHttpResult<DeliveryListBean>> getDeliveryList(int pageNo, int pageSize) {
        Map<String, Object> dto = new HashMap<>();
        dto.put("pageNo", pageNo);
        dto.put("pageSize", pageSize);
        return RetrofitUtils.getHttpService().getDeliveryList(RequestBodyUtils.getEncryptedBody(dto));
    }

    @Override
    public Observable<BaseHttpResult<DeliveryDetailBean>> getDeliveryDetail(String id) {
        Map<String, Object> dto = new HashMap<>();
        // The detail id goes in as a String, whereas undoRefund below puts a long under the same
        // key.
        dto.put("id", id);
        return RetrofitUtils.getHttpService().getDeliveryDetail(RequestBodyUtils.getEncryptedBody(dto));
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> undoRefund(long id) {
        Map<String, Object> dto = new HashMap<>();
        dto.put("id", id);
        return RetrofitUtils.getHttpService().undoRefund(RequestBodyUtils.getEncryptedBody(dto));
    }
}
