/*
 * Builds each give-away request as a small parameter map, wraps it with
 * RequestBodyUtils.getEncryptedBody, and sends it through the service from RetrofitUtils. The
 * observable is returned unsubscribed, so the presenter picks the threads.
 */
package com.welrotro.app.mybeans.giveaway.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.UserInfoBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GiveAwayModel implements GiveAwayContract.Model {
    @Override
    public Observable<BaseHttpResult<UserInfoBean>> getUserByPhone(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        return RetrofitUtils.getHttpService().getUserByPhone(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<String>> getGiveAway(String userId, String operateNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // operateNum is sent as the caller passed it; nothing here parses it or checks its range.
        params.put("operateNum", operateNum);
        return RetrofitUtils.getHttpService().getGiveAway(RequestBodyUtils.getEncryptedBody(params));
    }
}
