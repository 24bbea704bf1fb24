/*
 * Builds the receipt request. The order id is put into a map under the key "id", turned into an
 * encrypted request body and sent through the shared HTTP service, whose result stream is returned
 * unchanged.
 */
package com.welrotro.app.forest.success.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ElectronicReceiptModel implements ElectronicReceiptContract.Model {

    /**
     * 电子回执单
     */
    @Override
    public Observable<BaseHttpResult<String>> getElectronicReceipt(String orderId) {

        Map<String, Object> map = new HashMap<>();

        map.put("id", orderId);

        return RetrofitUtils.getHttpService().getElectronicReceipt(RequestBodyUtils.getEncryptedBody(map));

    }
}
