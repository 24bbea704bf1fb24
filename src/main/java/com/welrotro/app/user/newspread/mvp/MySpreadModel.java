/*
 * Builds the promotion request with an unencrypted body and returns the service's Observable; as a
 * Retrofit call, nothing is sent until the presenter subscribes.
 */
package com.welrotro.app.user.newspread.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.MySpreadBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

public class MySpreadModel implements MySpreadContract.Model {
    @Override
    public Observable<BaseHttpResult<MySpreadBean>> getSpreadInfo() {
        return RetrofitUtils.getHttpService().getMySpread(RequestBodyUtils.getUnencryptedBody());
    }
}
