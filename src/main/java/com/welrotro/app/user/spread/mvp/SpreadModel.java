/*
 * Puts pageNo and pageSize into a request body and returns the promotion list call as an
 * Observable.
 */
package com.welrotro.app.user.spread.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.SpreadBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SpreadModel implements SpreadContract.Model {
    @Override
    public Observable<BaseHttpResult<SpreadBean>> getSpreadList(int pageNo, int pageSize) {
        // Both values go in as Integer objects under fixed keys, and the map is then passed to
        // getEncryptedBody.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return RetrofitUtils.getHttpService().getSpreadList(RequestBodyUtils.getEncryptedBody(map));
    }
}
