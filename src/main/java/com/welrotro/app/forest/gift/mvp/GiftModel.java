/*
 * Builds each gift-related request as a parameter map and turns it into a body with
 * RequestBodyUtils.getEncryptedBody. It then hands that body to the matching RetrofitUtils HTTP
 * service call and returns the observable for the presenter to schedule and subscribe.
 */
package com.welrotro.app.forest.gift.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.AssetDetailBean;
import com.welrotro.app.user.bean.UserInfoBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GiftModel implements GiftContract.Model {
    @Override
    public Observable<BaseHttpResult<Boolean>> doPresent(String userId,long goodsSpecId,int operateNum) {
        // HashMap order does not matter here; only the keys userId, operateNum and goodsSpecId
        // name the fields sent.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("operateNum", operateNum);
        map.put("goodsSpecId", goodsSpecId);
        return RetrofitUtils.getHttpService().doPresent(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<UserInfoBean>> getUserByPhone(String userPhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", userPhone);
        return RetrofitUtils.getHttpService().getUserByPhone(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<AssetDetailBean.AssetsBean>> getUserAssetData(String assetsId) {
        Map<String, Object> map = new HashMap<>();
        // The asset id travels under the key id, not assetsId.
        map.put("id", assetsId);
        return RetrofitUtils.getHttpService().getUserAssetData(RequestBodyUtils.getEncryptedBody(map));
    }
}
