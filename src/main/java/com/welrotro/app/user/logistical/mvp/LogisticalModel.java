/*
 * Builds the request for an order's logistics record and returns the service call as an
 * observable, leaving threading and result handling to the caller.
 */
package com.welrotro.app.user.logistical.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.LogisticalBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LogisticalModel extends BaseModel implements LogisticalContract.Model {

    @Override
    public Observable<BaseHttpResult<LogisticalBean>> getOrderLogistical(String id) {

        Map<String, String> params = new HashMap<>();

        // The map holds the single key "id", which RequestBodyUtils.getEncryptedBody turns into
        // the request body.
        params.put("id", id);

        return RetrofitUtils.getHttpService().getOrderLogistical(RequestBodyUtils.getEncryptedBody(params));

    }
}
