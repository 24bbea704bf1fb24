/*
 * Builds the request for one mall earnings detail record and passes it to the shared HTTP service.
 * The observable comes back unsubscribed, so the caller picks the threads and handles the result.
 */
package com.welrotro.app.user.mallRevenueList.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.MallEarningsDetailsBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MallRevenueDetailsModel implements MallRevenueDetailsContract.Model {

    @Override
    public Observable<BaseHttpResult<MallEarningsDetailsBean>> getMallEarningsDetails( int id, int type) {
        Map<String, Object> map = new HashMap<>();
        // The keys "id" and "type" are the body field names the service call receives.
        map.put("id", id);
        map.put("type", type);
        return RetrofitUtils.getHttpService().getMallEarningsDetails(RequestBodyUtils.getEncryptedBody(map));
    }
}
