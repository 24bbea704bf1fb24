/*
 * Fetches the promotion-code data by calling the HTTP service's getPromotionCode with an
 * unencrypted request body that carries no parameters, and returns the observable without
 * subscribing to it.
 */
package com.welrotro.app.user.promotioncode.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.PromotionCodeBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

public class PromotionCodeModel implements PromotionCodeContract.Model {
    @Override
    public Observable<BaseHttpResult<PromotionCodeBean>> getSpreadInfo() {
        return RetrofitUtils
                .getHttpService()
                .getPromotionCode(RequestBodyUtils.getUnencryptedBody());
    }
}
