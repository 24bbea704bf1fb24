/*
 * Builds each forest detail request by putting one string into a fresh HashMap, passing the map
 * through RequestBodyUtils.getEncryptedBody and handing the body to the matching call on
 * RetrofitUtils.getHttpService(). Nothing here picks threads or subscribes; ForestDetailPresenter
 * does both.
 */
package com.welrotro.app.forest.detail.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.ForestDetailBean;
import com.welrotro.app.forest.bean.ForestSpecsBean;
import com.welrotro.app.forest.bean.NewForestSpecsBean;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForestDetailModel extends BaseModel implements ForestDetailContract.Model {
  @Override public Observable<BaseHttpResult<ForestDetailBean>> getForestDetail(String id) {
    Map<String, String> params = new HashMap<>();
    params.put("id", id);
    return RetrofitUtils.getHttpService().getForestDetail(RequestBodyUtils.getEncryptedBody(params));
  }

  @Override public Observable<BaseHttpResult<List<ForestSpecsBean>>> getForestSpecs(String pruductId) {
    Map<String, String> params = new HashMap<>();
    // Both spec lookups send the product id under the key "id", the same key getForestDetail uses.
    params.put("id", pruductId);
    return RetrofitUtils.getHttpService().getForestSpecs(RequestBodyUtils.getEncryptedBody(params));
  }

  @Override
  public Observable<BaseHttpResult<NewForestSpecsBean>> getNewForestSpecs(String pruductId) {
    Map<String, String> params = new HashMap<>();
    params.put("id", pruductId);
    // Same request shape as getForestSpecs, but routed to getNewsForestSpecsData, whose result is
    // a single NewForestSpecsBean rather than a list.
    return RetrofitUtils.getHttpService().getNewsForestSpecsData(RequestBodyUtils.getEncryptedBody(params));
  }

  @Override
  public Observable<BaseHttpResult<AgreementBean>> getAgreement(String type) {
    Map<String, String> params = new HashMap<>();
    // Agreement lookups key on "type" instead of "id".
    params.put("type", type);
    return RetrofitUtils.getHttpService().getAgreement(RequestBodyUtils.getEncryptedBody(params));
  }
}
