/*
 * Supplies the address-list request by calling the shared HTTP service.
 */
package com.welrotro.app.address.list.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.List;

public class AddressInfoModel extends BaseModel implements AddressInfoContract.Model {

    @Override
    public Observable<BaseHttpResult<List<AddressInfoBean>>> getAddressInfo() {
        // The body comes from the unencrypted-body helper. Retrofit returns a cold Observable, so
        // nothing is sent until the presenter subscribes.
        return RetrofitUtils.getHttpService().getAddressInfo(RequestBodyUtils.getUnencryptedBody());
    }
}
