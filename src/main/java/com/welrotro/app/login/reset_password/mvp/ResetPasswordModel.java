/*
 * Builds the reset-password network requests. Each method packs its arguments into a map and turns
 * it into a request body through RequestBodyUtils.getEncryptedBody. It then returns the service
 * call's Observable unsubscribed, leaving threading and subscription to the caller.
 */
package com.welrotro.app.login.reset_password.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.MD5Utils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordModel implements ResetPassowrdContract.Model {
    @Override
    public Observable<BaseHttpResult<String>> sendMsg(String phone, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        // The type argument is sent unchanged as the type field; this class puts no limit on its
        // value.
        return RetrofitUtils.getHttpService().sendMsg(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<String>> resetPassword(String phone, String pwd, String smsCode) {
        // The password goes through MD5Utils.MD5 before it is sent under the passwd key.
        // passwordLogin does the same, so a password set here reaches the server in the same form
        // when logging in.
        String encryptedpwd = MD5Utils.MD5(pwd);
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("passwd", encryptedpwd);
        params.put("code", smsCode);
        return RetrofitUtils.getHttpService().resetPassword(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> passwordLogin(String phone, String pwd) {
        String encryptedpwd = MD5Utils.MD5(pwd);
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("passwd", encryptedpwd);
        return RetrofitUtils.getHttpService().passwordLogin(RequestBodyUtils.getEncryptedBody(params));
    }
}
