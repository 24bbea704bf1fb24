/*
 * Fetches one page of the newer asset detail, sending only the id and page number as an encrypted
 * request body to the service's getNewAssetDetail call.
 */
package com.welrotro.app.forest.assets.detail.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.NewAssetDetailBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class NewAssetDetailModel extends BaseModel implements NewAssetDetailContract.Model {


    @Override
    public Observable<BaseHttpResult<NewAssetDetailBean>> getAssetDetail(String id, int pageNo) {
        // Unlike AssetDetailModel, no type field is sent; pageNo is boxed into an Integer in the
        // map.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNo", pageNo);
        return RetrofitUtils
                .getHttpService()
                .getNewAssetDetail(RequestBodyUtils.getEncryptedBody(map));
    }
}
