/*
 * Turns feedback input into requests on the shared HTTP service. The three feedback fields go as
 * an encrypted body, and the upload-token request goes as an unencrypted one.
 */
package com.welrotro.app.user.other.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FeedBackModel implements FeedBackContract.Model {
    @Override
    public Observable<BaseHttpResult<String>> getFeedBack(String feedbackDescribe, String feedbackPic, String contactInformation) {
        // HashMap accepts null values, so a missing picture or contact is still put under its key.
        Map<String, String> propMap = new HashMap<>();
        propMap.put("feedbackDescribe",feedbackDescribe);
        propMap.put("feedbackPic",feedbackPic);
        propMap.put("contactInformation",contactInformation);
        return RetrofitUtils.getHttpService().getFeedBack(RequestBodyUtils.getEncryptedBody(propMap));
    }

    @Override
    public Observable<BaseHttpResult<String>> getQiNiuToken() {
        return RetrofitUtils.getHttpService().getQiNiuToken(RequestBodyUtils.getUnencryptedBody());
    }
}
