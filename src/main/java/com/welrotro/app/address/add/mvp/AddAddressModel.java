/*
 * Builds request bodies for the address calls and passes them to the shared Retrofit service. The
 * area lookup sends an unencrypted body with no parameters. Delete, save and update put their
 * arguments into a map under fixed key names and send it through getEncryptedBody. Each method
 * only returns the Observable without subscribing, so it is up to the caller to subscribe and
 * start the request.
 */
package com.welrotro.app.address.add.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.address.bean.AreaBean;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddAddressModel extends BaseModel implements AddAddressContract.Model {

  @Override
  public Observable<BaseHttpResult<ArrayList<AreaBean>>> getAreaInfo() {
    return RetrofitUtils
        .getHttpService()
        .getAreaIfnfo(
            RequestBodyUtils.getUnencryptedBody());
  }

  @Override
  public Observable<BaseHttpResult<String>> deleteAddress(long id) {
    Map<String, Object> map = new HashMap<>();
    map.put("id", id);
    return RetrofitUtils
        .getHttpService()
        .deleteAddress(
            RequestBodyUtils.getEncryptedBody(map));
  }

  @Override
  public Observable<BaseHttpResult<String>> saveAddress(String cityCode,
      String cityPath,
      String detail,
      String contactMobile,
      String contactName,
      int isDefault) {
    // The map keys become the field names in the request, so renaming one changes what the server
    // receives.
    Map<String, Object> map = new HashMap<>();

    map.put("cityCode",cityCode);
    map.put("cityPath",cityPath);
    map.put("detail",detail);
    map.put("contactMobile",contactMobile);
    map.put("contactName",contactName);
    map.put("isDefault",isDefault);

    return RetrofitUtils
        .getHttpService()
        .saveAddress(
            RequestBodyUtils.getEncryptedBody(map));
  }

  @Override
  public Observable<BaseHttpResult<String>> updateAddress(long id,
      String cityCode,
      String cityPath,
      String detail,
      String contactMobile,
      String contactName,
      int isDefault) {
    Map<String, Object> map = new HashMap<>();

    map.put("cityCode",cityCode);
    // Update sends the same fields as save, plus this id.
    map.put("id",id);
    map.put("cityPath",cityPath);
    map.put("detail",detail);
    map.put("contactMobile",contactMobile);
    map.put("contactName",contactName);
    map.put("isDefault",isDefault);
    return RetrofitUtils
        .getHttpService()
        .updateAddress(
            RequestBodyUtils.getEncryptedBody(map));
  }
}
