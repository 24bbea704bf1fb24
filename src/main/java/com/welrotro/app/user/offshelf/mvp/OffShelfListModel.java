/*
 * Builds the request body for one page of the off-shelf list and returns the service call as an
 * Observable.
 */
package com.welrotro.app.user.offshelf.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.OffShelfBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OffShelfListModel implements OffShelfListContract.Model {
    @Override
    public Observable<BaseHttpResult<OffShelfBean>> getOffShelfList(int pageNo) {
        // Only pageNo is sent, with no page size; the map goes through getEncryptedBody before the
        // call.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        return RetrofitUtils.getHttpService().getOffShelfList(RequestBodyUtils.getEncryptedBody(map));
    }
}
