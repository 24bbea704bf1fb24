/*
 * Builds the mall revenue request with an unencrypted body and returns the service's Observable;
 * as a Retrofit call, nothing is sent until the presenter subscribes.
 */
package com.welrotro.app.user.mallrevenue.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.MallRevenueBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

public class MallRevenueModel implements MallRevenueContract.Model {
    @Override
    public Observable<BaseHttpResult<MallRevenueBean>> getSpreadInfo() {
        return RetrofitUtils.getHttpService().getMallRevenue(RequestBodyUtils.getUnencryptedBody());
    }
}
