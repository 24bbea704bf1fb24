/*
 * Fetches one page of the gift list by encrypting the page number and size into a request body and
 * returning the HTTP service's observable unsubscribed.
 */
package com.welrotro.app.forest.gift.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.GiftListBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GiftListModel extends BaseModel implements GiftListContract.Model {
    @Override
    public Observable<BaseHttpResult<GiftListBean>> getGiftList(int pageNo, int pageSize) {
        // The map keys are the field names sent, so renaming one changes the request.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return RetrofitUtils.getHttpService().getGiftList(RequestBodyUtils.getEncryptedBody(map));
    }
}
