/*
 * Builds a body with the single key "nickname", wraps it with RequestBodyUtils.getEncryptedBody,
 * and passes it to the shared HTTP service's updateUserInfo. The observable is returned without
 * subscribing, so nothing is sent until the presenter subscribes.
 */
package com.welrotro.app.user.nickname.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SetNicknameModel extends BaseModel implements SetNicknameContract.Model {
    @Override
    public Observable<BaseHttpResult<String>> updateNickname(String nickname) {
        // Only the nickname goes into the map, so the body carries no other user fields.
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", nickname);

        return RetrofitUtils.getHttpService()
                .updateUserInfo(RequestBodyUtils.getEncryptedBody(params));
    }
}
