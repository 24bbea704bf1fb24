/*
 * Fetches one page of asset detail from the HTTP service, packing the id, page number and type
 * into a map that becomes an encrypted request body.
 */
package com.welrotro.app.forest.assets.detail.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.AssetDetailBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AssetDetailModel extends BaseModel implements AssetDetailContract.Model {


    @Override
    public Observable<BaseHttpResult<AssetDetailBean>> getAssetDetail(String id, int pageNo, int type) {
        // pageNo and type are boxed into Integer values in the map; id is put as given, including
        // null, which HashMap accepts.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNo", pageNo);
        map.put("type", type);
        return RetrofitUtils
                .getHttpService()
                .getAssetDetail(RequestBodyUtils.getEncryptedBody(map));
    }
}
