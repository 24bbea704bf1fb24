/*
 * Fetches a forest location by putting the id under the key "id", passing the map through
 * RequestBodyUtils.getEncryptedBody and calling getForestLocationData; subscribing and threading
 * are left to ForestLocationPresenter.
 */
package com.welrotro.app.forest.detail.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.ForestLocationBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ForestLocationModel implements ForestLocationContract.Model {
  @Override public Observable<BaseHttpResult<ForestLocationBean>> getForestLocationBean(String id) {
    Map<String,String> params = new HashMap<>();
    params.put("id",id);
    return RetrofitUtils.getHttpService().getForestLocationData(RequestBodyUtils.getEncryptedBody(params));
  }
}
