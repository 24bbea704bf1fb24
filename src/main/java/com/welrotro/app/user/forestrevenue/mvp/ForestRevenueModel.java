/*
 * Model that builds an unencrypted request body and passes it to the shared Retrofit service's
 * getForestRevenue call; the returned Observable does no work until something subscribes to it.
 */
package com.welrotro.app.user.forestrevenue.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.ForestRevenueBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

public class ForestRevenueModel implements ForestRevenueContract.Model {
    @Override
    public Observable<BaseHttpResult<ForestRevenueBean>> getSpreadInfo() {
        return RetrofitUtils.getHttpService().getForestRevenue(RequestBodyUtils.getUnencryptedBody());
    }
}
