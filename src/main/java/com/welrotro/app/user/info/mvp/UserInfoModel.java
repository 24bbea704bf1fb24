/*
 * Builds each user-profile request through the shared HTTP service from RetrofitUtils and returns
 * the Observable without subscribing, so the caller picks the threads. Reads (user data, upload
 * token, logout) send an unencrypted body. Each profile edit puts one field into a map and sends
 * it encrypted to the same updateUserInfo endpoint.
 */
package com.welrotro.app.user.info.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UserInfoModel extends BaseModel implements UserInfoContract.Model {

    @Override
    public Observable<BaseHttpResult<UserBean>> getUser() {
        return RetrofitUtils
                .getHttpService()
                .getUserData(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<String>> updateSex(String sex) {
        // Raw map holding one key. The three update methods differ only in that key (sex,
        // birthday, headPortrait), so the key is the only thing that tells the edits apart.
        Map map = new HashMap();
        map.put("sex", sex);
        return RetrofitUtils.getHttpService().updateUserInfo(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<String>> updateBirthda(String birthday) {
        Map map = new HashMap();
        map.put("birthday", birthday);
        return RetrofitUtils.getHttpService().updateUserInfo(RequestBodyUtils.getEncryptedBody(map));
    }

    @Override
    public Observable<BaseHttpResult<String>> updateHeadPortrait(String headurl) {
        Map map = new HashMap();
        map.put("headPortrait", headurl);
        return RetrofitUtils.getHttpService().updateUserInfo(RequestBodyUtils.getEncryptedBody(map));
    }



    @Override
    public Observable<BaseHttpResult<String>> getQiNiuToken() {
        return RetrofitUtils.getHttpService().getQiNiuToken(RequestBodyUtils.getUnencryptedBody());
    }


    @Override
    public Observable<BaseHttpResult<Boolean>> doLogout() {
        return RetrofitUtils.getHttpService().doLogout(RequestBodyUtils.getUnencryptedBody());
    }
}
