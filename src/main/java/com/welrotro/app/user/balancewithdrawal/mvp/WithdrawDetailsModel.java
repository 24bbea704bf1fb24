/*
 * Builds the withdrawal details request by boxing the integer id into a map under the key id and
 * turning that map into an encrypted body. The body goes to the shared HTTP service, and its
 * observable is returned for the presenter to subscribe to.
 */
package com.welrotro.app.user.balancewithdrawal.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.WithdrawalDetailsLordBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WithdrawDetailsModel implements WithdrawDetailsContract.Model {
    @Override
    public Observable<BaseHttpResult<WithdrawalDetailsLordBean>> getWithdrawalDetailsLord(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return RetrofitUtils.getHttpService().getWithdrawalDetailsLord(RequestBodyUtils.getEncryptedBody(map));

    }
}
