/*
 * Builds request parameter maps and hands them to the shared Retrofit service, returning the
 * service's Observable without subscribing; the presenter chooses the threads.
 */
package com.welrotro.app.goods.list.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.goods.bean.MallTypeBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GoodsListModel extends BaseModel implements GoodsListContract.Model {

    @Override
    public Observable<BaseHttpResult<MallTypeBean>> getGoodsList(int pageNo, int pageSize, String type, String id) {
        // Keys are sent as given; type and id may be null, since a HashMap accepts null values.
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        param.put("type", type);
        param.put("id", id);
        return RetrofitUtils.getHttpService().getEventGoods(RequestBodyUtils.getEncryptedBody(param));
    }

    @Override
    public Observable<BaseHttpResult<String>> getCartNum() {
        // The cart count request carries no parameters, so it uses the unencrypted body helper
        // with no map.
        return RetrofitUtils.getHttpService().getCartNum(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<MallTypeBean>> getEventGoods(int page, int activityType) {
        // Only the page number and activity type are sent; no page size is included here.
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", page);
        param.put("activityType", activityType);
        return RetrofitUtils.getHttpService().getEventGoods(RequestBodyUtils.getEncryptedBody(param));
    }


}
