/*
 * Builds the home screen's network requests and hands them to the shared HTTP service, returning
 * Observables that have not yet been subscribed, so the caller chooses threads and handles
 * results.
 */
package com.welrotro.app.main.home.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.CouponListBean;
import com.welrotro.app.main.bean.HomeBean;
import com.welrotro.app.main.bean.HomeTopBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class HomeModel implements HomeContract.Model {

  @Override
  public Observable<BaseHttpResult<HomeBean>> getHomeBean(int pageNo, int pageSize) {
    Map<String, Object> params = new HashMap<>();
    params.put("pageNo", pageNo);
    params.put("pageSize", pageSize);
    // The paging values travel in an encrypted request body. For example, pageNo 2 and pageSize 10
    // become a two-entry map before encryption.
    return RetrofitUtils.getHttpService().getHomeBean(RequestBodyUtils.getEncryptedBody(params));
  }

  @Override
  public Observable<BaseHttpResult<HomeTopBean>> getHomeTopData() {
    // This call takes no parameters, so it sends the unencrypted body form.
    return RetrofitUtils.getHttpService().getHomeTopData(RequestBodyUtils.getUnencryptedBody());
  }

  @Override
  public Observable<BaseHttpResult<CouponListBean>> getCouponList() {
    return RetrofitUtils.getHttpService().getCouponList(RequestBodyUtils.getUnencryptedBody());
  }
}
