/*
 * Requests one page of the promotion list. The page number and size go into a map, which
 * RequestBodyUtils.getEncryptedBody turns into the body of the HTTP service's getPromotionList
 * call, and the observable is returned unsubscribed.
 */
package com.welrotro.app.user.promotionlist.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.PromotionListBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PromotionListModel implements PromotionListContract.Model {
    @Override
    public Observable<BaseHttpResult<PromotionListBean>> getSpreadInfo(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return RetrofitUtils
                .getHttpService()
                .getPromotionList(RequestBodyUtils.getEncryptedBody(map));
    }
}
