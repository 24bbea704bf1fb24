/*
 * Fetches the agreement list by posting an unencrypted request body through the shared HTTP
 * service; the presenter subscribes to the returned Observable and chooses its threads.
 */
package com.welrotro.app.user.agreement.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.List;

public class AgreementModel extends BaseModel implements AgreementContract.Model {

    @Override
    public Observable<BaseHttpResult<List<AgreementBean>>> getAgreement() {
        return RetrofitUtils.getHttpService().getAgreemnet(RequestBodyUtils.getUnencryptedBody());
    }
}
