/*
 * Builds the request for each password-login call and passes it to the shared Retrofit service
 * from RetrofitUtils. Both login methods copy their arguments into a HashMap and wrap it with
 * RequestBodyUtils.getEncryptedBody. getUserData sends RequestBodyUtils.getUnencryptedBody with no
 * parameters. A request runs only when its returned Observable is subscribed.
 */
package com.welrotro.app.login.password_login.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.ThirdPartyLoginBean;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.MD5Utils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PasswordLoginModel implements PasswordLoginContract.Model {
    @Override
    public Observable<BaseHttpResult<UserBean>> passwordLogin(String phone, String passwd) {
        // The password goes through MD5Utils.MD5 first, so only that result is put under the
        // passwd key, never the typed text.
        String pwd = MD5Utils.MD5(passwd);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("passwd", pwd);
        return RetrofitUtils.getHttpService().passwordLogin(RequestBodyUtils.getEncryptedBody(paramsMap));
    }

    @Override
    public Observable<BaseHttpResult<ThirdPartyLoginBean>> thirdPartyLogin(String unionId, String nickname, String headPortrait, String sex,int type) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("unionId", unionId);
        paramsMap.put("nickname", nickname);
        paramsMap.put("headPortrait", headPortrait);
        paramsMap.put("sex", sex);
        // type is autoboxed to an Integer because the map holds Object values.
        paramsMap.put("type", type);
        return RetrofitUtils.getHttpService().thirdPartyLogin(RequestBodyUtils.getEncryptedBody(paramsMap));
    }

    @Override
    public Observable<BaseHttpResult<UserBean>> getUserData() {
        // No user-supplied fields are sent here; the body comes entirely from RequestBodyUtils.
        return RetrofitUtils.getHttpService().getUserData(RequestBodyUtils.getUnencryptedBody());
    }
}
