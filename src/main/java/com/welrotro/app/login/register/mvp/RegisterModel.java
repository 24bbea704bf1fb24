/*
 * Builds one request map for each of the registration screen's three calls. Each map is wrapped by
 * RequestBodyUtils.getEncryptedBody and sent through the HTTP service from RetrofitUtils.
 * Subscribing, and choosing threads, is left to the caller.
 */
package com.welrotro.app.login.register.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.MD5Utils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RegisterModel implements RegisterContract.Model {


    @Override
    public Observable<BaseHttpResult<String>> sendMsg(String phone, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        return RetrofitUtils.getHttpService()
                .sendMsg(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> register(String cellphone, String code, String passwd, String inviteCode, String inviteCodeUp) {
        // The password is hashed with MD5Utils.MD5 first, and only the hash goes into the map
        // under passwd.
        String md5Pwd = MD5Utils.MD5(passwd);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", cellphone);
        map.put("code", code);
        map.put("passwd", md5Pwd);
        // The value sent under promotionCode comes from inviteCodeUp.
        map.put("promotionCode", inviteCodeUp);
        return RetrofitUtils.getHttpService()
                .register(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<AgreementBean>> getAgreement(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        return RetrofitUtils.getHttpService()
                .getAgreement(RequestBodyUtils.getEncryptedBody(map));
    }
}
