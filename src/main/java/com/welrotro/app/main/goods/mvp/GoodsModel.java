/*
 * Builds each goods-screen request body and returns the HTTP service's Observable without
 * subscribing to it, so no request runs until a caller subscribes.
 */
package com.welrotro.app.main.goods.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.goods.bean.BannerBean;
import com.welrotro.app.user.bean.MallBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsModel implements GoodsContract.Model {

    @Override
    public Observable<BaseHttpResult<MallBean>> getGoodsList(int pageNo, int pageSize) {
        // pageNo and pageSize go into the encrypted body exactly as passed; no range or sign check
        // is made here.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return RetrofitUtils.getHttpService().getMallData(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<List<BannerBean>>> getBannerFromType() {
        Map<String, Object> map = new HashMap<>();
        // The banner type is fixed at 1, so callers of this method cannot ask for any other type.
        map.put("type", 1);
        return RetrofitUtils.getHttpService().getBannerFromType(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<String>> getCartNum() {
        // The cart count takes no parameters, so it sends the unencrypted body rather than an
        // encrypted map.
        return RetrofitUtils.getHttpService().getCartNum(RequestBodyUtils.getUnencryptedBody());
    }


}
