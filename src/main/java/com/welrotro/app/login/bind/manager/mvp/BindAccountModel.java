/*
 * Builds the request body for each account-binding call and hands it to the shared HTTP service,
 * returning that service's observable unchanged for the presenter to subscribe to.
 */
package com.welrotro.app.login.bind.manager.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.login.bean.BindLoginWay;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindAccountModel implements BindAccountContract.Model {

    @Override
    public Observable<BaseHttpResult<List<BindLoginWay>>> getOtherLoginWay() {
        // Listing takes no fields, so it uses the unencrypted body helper. The two calls below
        // first collect their fields in a map and pass it through the encrypted body helper.
        return RetrofitUtils.getHttpService().getOtherLoginWay(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<Integer>> unBindThirdPartyLogin(int type) {
        // Map keys are the field names the request body carries, so renaming one changes what the
        // service receives.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return RetrofitUtils.getHttpService().unBindThirdPartyLogin(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<Integer>> bindThirdPartyLogin(int type,String unionId) {
        Map<String, Object> params = new HashMap<>();
        // Both unionId and type go into one map, and their order in the HashMap carries no
        // meaning.
        params.put("unionId", unionId );
        params.put("type", type);
        return RetrofitUtils.getHttpService().bindThirdPartyLogin(RequestBodyUtils.getEncryptedBody(params));
    }


}
