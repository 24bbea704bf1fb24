/*
 * Requests one page of assets from the HTTP service. Page size and page number go into a map under
 * pageSize and pageNo. RequestBodyUtils turns that map into an encrypted request body for
 * getAssetList, and the Observable is returned unsubscribed for the presenter to schedule.
 */
package com.welrotro.app.forest.assets.list.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.AssetListBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MineAssetListModel extends BaseModel implements MineAssetListContract.Model {

    @Override
    public Observable<BaseHttpResult<AssetListBean>> getAsset(int pageSize, int pageNo) {
        Map<String, Object> params=new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);
        return RetrofitUtils.getHttpService().getAssetList(RequestBodyUtils.getEncryptedBody(params));
    }
}
