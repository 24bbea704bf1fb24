/*
 * Fetches the unit list for an asset id from the HTTP service, sending the id in an encrypted
 * request body.
 */
package com.welrotro.app.forest.assets.detail.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.ZiChanUnitBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the model contract directly instead of extending BaseModel, unlike the other models
 * in this package.
 */
public class ZiChanUnitModel implements ZiChanUnitContract.Model {


    @Override
    public Observable<BaseHttpResult<List<ZiChanUnitBean>>> getZiChanUnit(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return RetrofitUtils
                .getHttpService()
                .getZiChanUnit(RequestBodyUtils.getEncryptedBody(map));
    }
}
