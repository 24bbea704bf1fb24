/*
 * Builds the cart's network requests for the model side of the contract. Each method returns the
 * HTTP service's Observable as is, so the presenter picks the threads and subscribes. Loading
 * sends an unencrypted body and deleting sends an encrypted one.
 */
package com.welrotro.app.goods.cart.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.goods.bean.CartBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartModel extends BaseModel implements CartContract.Model {

    @Override
    public Observable<BaseHttpResult<List<CartBean>>> getCarData() {
        return RetrofitUtils.getHttpService()
                .getCartData(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<Boolean>> deleteGoods(long[] ids) {
        // The ids array goes into the encrypted request body under the key "ids".
        Map<String, long[]> map = new HashMap<>();
        map.put("ids", ids);
        return RetrofitUtils.getHttpService()
                .deleteGoods(RequestBodyUtils.getEncryptedBody(map));
    }
}
