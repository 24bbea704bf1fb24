/*
 * Puts the phone and either the code type or the entered code into a map. The map goes through the
 * encrypted body helper to the matching HTTP service call, and the service's observable is
 * returned as is.
 */
package com.welrotro.app.login.bind.phone.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneModel implements BindPhoneContract.Model {

    @Override
    public Observable<BaseHttpResult<String>> sendMsg(String phone, int type) {
        Map<String, Object> params = new HashMap<>();
        // The phone is passed as given, already trimmed and length-checked by the screen.
        params.put("phone", phone);
        params.put("type", type);
        return RetrofitUtils.getHttpService().sendMsg(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> thirdPartyLoginBindPhone(String phone, String verify) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The verification code goes under the key code, and the request uses the service's
        // bindPhone call.
        params.put("code", verify);
        return RetrofitUtils.getHttpService().bindPhone(RequestBodyUtils.getEncryptedBody(params));
    }

}
