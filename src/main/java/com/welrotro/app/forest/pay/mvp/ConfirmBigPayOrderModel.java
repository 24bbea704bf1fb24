/*
 * Packs each call's arguments into a map and calls the shared Retrofit HTTP service. The submit
 * and query calls send their map through RequestBodyUtils.getEncryptedBody. The upload-token
 * request sends an unencrypted body with no parameters. Each method only returns the service's
 * Observable; the presenter picks the threads and subscribes, and only then is anything sent.
 */
package com.welrotro.app.forest.pay.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.BigPayOrderBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ConfirmBigPayOrderModel implements ConfirmBigPayOrderContract.Model {


    @Override
    public Observable<BaseHttpResult<String>> setBigPayForestOrder(String accountName,
                                                                   String openingBank,
                                                                   String bankAccount,
                                                                   String orderSenlinId,
                                                                   String payVoucher,
                                                                   String orderSenlinBigPayId,
                                                                   String phone,
                                                                   String remark) {
        // HashMap fixes no key order, and null arguments are stored as null values rather than
        // left out, so what reaches the server for a null depends on getEncryptedBody.
        Map<String, Object> params = new HashMap<>();

        params.put("accountName", accountName);
        params.put("openingBank", openingBank);
        params.put("bankAccount", bankAccount);
        params.put("orderSenlinId", orderSenlinId);
        params.put("payVoucher", payVoucher);
        params.put("phone", phone);
        params.put("remark", remark);
        // orderSenlinBigPayId is added last here even though it is the sixth parameter; map order
        // has no effect on the request.
        params.put("orderSenlinBigPayId", orderSenlinBigPayId);


        return RetrofitUtils.getHttpService()
                .bigPayForestOrder(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<String>> getQiNiuToken() {
        // No parameters go out on this call, so the body comes from getUnencryptedBody with no
        // map.
        return RetrofitUtils.getHttpService()
                .getQiNiuToken(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<BigPayOrderBean>> queryBigPayForestOrder(String orderSenlinBigPayId) {
        Map<String, Object> params = new HashMap<>();

        // The single key sent to look up an existing big-payment record.
        params.put("orderSenlinBigPayId", orderSenlinBigPayId);


        return RetrofitUtils.getHttpService()
                .queryBigPayForestOrder(RequestBodyUtils.getEncryptedBody(params));
    }
}
