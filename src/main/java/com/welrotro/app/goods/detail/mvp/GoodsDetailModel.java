/*
 * Builds the request body for each goods detail call and passes it to the shared HTTP service.
 * Each method returns the resulting Observable for the caller to schedule and subscribe to.
 */
package com.welrotro.app.goods.detail.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.goods.bean.GoodsDetailBean;
import com.welrotro.app.goods.bean.ShareBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailModel extends BaseModel implements GoodsDetailContract.Model {
    @Override
    public Observable<BaseHttpResult<GoodsDetailBean>> getGoodsDetail(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        // The goods id is sent under the key id. Both calls that take a goods id put it into a map
        // that is then turned into an encrypted body.
        map.put("id", goodsId);
        return RetrofitUtils.getHttpService().getGoodsDetail(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> addToCart(String goodsId, int number) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);
        // The quantity is sent under num, next to the id.
        map.put("num", number);
        return RetrofitUtils.getHttpService().addToShopCart(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<ShareBean>> getShare() {
        // The share and cart-count calls take no parameters, so they pass no map and use the body
        // from getUnencryptedBody.
        return RetrofitUtils.getHttpService().getShare(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<String>> getCartNum() {
        return RetrofitUtils.getHttpService().getCartNum(RequestBodyUtils.getUnencryptedBody());
    }
}
