/*
 * Turns each login request into a parameter map, wraps it with RequestBodyUtils and hands it to
 * the shared HTTP service from RetrofitUtils. The Observable comes back unsubscribed, so the
 * caller chooses threads and observers. Every call except getUserData sends an encrypted body
 * built from its map; getUserData sends an unencrypted body with no parameters.
 */
package com.welrotro.app.login.verify_login.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.user.bean.ThirdPartyLoginBean;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class VerifyLoginModel extends BaseModel implements VerifyLoginContract.Model {

    @Override
    public Observable<BaseHttpResult<String>> sendMsg(String phone) {
        // The map keys are the field names the request body is built from, so renaming one changes
        // what is sent.
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        return RetrofitUtils.getHttpService().sendMsg(RequestBodyUtils.getEncryptedBody(param));
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> verifyCodeLogin(String phone, String code) {
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("code", code);
        return RetrofitUtils.getHttpService().verifyCodeLogin(RequestBodyUtils.getEncryptedBody(param));
    }

    @Override
    public Observable<BaseHttpResult<AgreementBean>> getAgreement(String type) {
        Map<String, Object> param = new HashMap<>();
        param.put("type", type);
        return RetrofitUtils.getHttpService().getAgreement(RequestBodyUtils.getEncryptedBody(param));
    }

    @Override
    public Observable<BaseHttpResult<ThirdPartyLoginBean>> thirdPartyLogin(String unionId, String nickname, String headPortrait, String sex, int type) {
        Map<String, Object> param = new HashMap<>();
        param.put("unionId",unionId);
        param.put("nickname",nickname);
        param.put("headPortrait",headPortrait);
        param.put("sex",sex);
        // type goes in as a boxed Integer, while the other four values are Strings.
        param.put("type",type);
        return RetrofitUtils.getHttpService().thirdPartyLogin(RequestBodyUtils.getEncryptedBody(param));
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> getUserData() {
        // No map is built here; the request carries only what getUnencryptedBody supplies.
        return RetrofitUtils.getHttpService().getUserData(RequestBodyUtils.getUnencryptedBody());
    }
}
