package com.welrotro.app.login.find_password.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.MD5Utils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class FindPasswordModel implements FindPasswordContract.Model {
    @Override
    public Observable<BaseHttpResult<String>> sendMsg(String phone, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        return RetrofitUtils.getHttpService().sendMsg(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<String>> findPassword(String phone, String pwd, String smsCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("passwd", MD5Utils.MD5(pwd));
        params.put("code", smsCode);
        return RetrofitUtils.getHttpService().findPassword(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> passwordLogin(String phone, String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("passwd", MD5Utils.MD5(pwd));
        return RetrofitUtils.getHttpService().passwordLogin(RequestBodyUtils.getEncryptedBody(params));
    }
}
