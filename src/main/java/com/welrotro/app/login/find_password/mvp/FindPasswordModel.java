/*
 * Sends the find-password request. The phone, SMS code and hashed password go to the findPassword
 * call as an encrypted body, and the reply comes back as an Observable.
 */
package com.welrotro.app.login.find_password.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.login.reset_password.mvp.ResetPasswordModel;
import com.welrotro.app.utils.MD5Utils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Find password: the reset-password fields, sent to user/forget/passwd.
 */
public class FindPasswordModel extends ResetPasswordModel {
    @Override
    public Observable<BaseHttpResult<String>> resetPassword(String phone, String pwd, String smsCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The password is sent as MD5Utils.MD5 of it, not as typed.
        params.put("passwd", MD5Utils.MD5(pwd));
        params.put("code", smsCode);
        return RetrofitUtils.getHttpService().findPassword(RequestBodyUtils.getEncryptedBody(params));
    }
}
