/*
 * Builds the refund request as a map of goods spec, quantity and bank card. It wraps the map with
 * RequestBodyUtils.getEncryptedBody and returns the HTTP service's doRefund call, whose Boolean
 * data the presenter reads as success.
 */
package com.welrotro.app.forest.refund.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ConfirmRefundModel extends BaseModel implements ConfrimtRefundContract.Model {
    @Override
    public Observable<BaseHttpResult<Boolean>> doRefund(long goodsSpecId, int operateNum, long bankCardId) {
        Map<String, Object> dto = new HashMap<>();
        dto.put("goodsSpecId", goodsSpecId);
        dto.put("operateNum", operateNum);
        dto.put("bankCardId", bankCardId);
        return RetrofitUtils.getHttpService().doRefund(RequestBodyUtils.getEncryptedBody(dto));
    }
}
