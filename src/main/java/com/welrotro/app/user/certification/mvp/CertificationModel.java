/*
 * Turns each certification model call into a request on the shared HTTP service from
 * RetrofitUtils. Each method returns the Observable without subscribing, so the presenter chooses
 * the threads and handles the results.
 */
package com.welrotro.app.user.certification.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 身份认证 实名认证 Model
 */
public class CertificationModel extends BaseModel implements CertificationContract.Model {

    @Override
    public Observable<BaseHttpResult<String>> getQiNiuToken() {
        // The token request carries no parameters, only the unencrypted body from
        // RequestBodyUtils.
        return RetrofitUtils.getHttpService()
                .getQiNiuToken(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<String>> certification(String idZheng,
                                                            String idFan,
                                                            String idName,
                                                            String idCode) {

        // The four values go into a map keyed by the parameter names. HashMap accepts null values,
        // so a null argument is put into the map as null rather than rejected.
        Map<String, Object> result = new HashMap<>();
        result.put("idZheng", idZheng);
        result.put("idFan", idFan);
        result.put("idName", idName);
        result.put("idCode", idCode);

        // Certification goes out through updateUserInfo, with the map wrapped by getEncryptedBody.
        // The token call uses an unencrypted body instead.
        return RetrofitUtils.getHttpService().updateUserInfo(RequestBodyUtils.getEncryptedBody(result));
    }

}
