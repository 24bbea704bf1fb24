/*
 * Builds the two balance withdrawal requests for the shared HTTP service. The page request sends
 * an unencrypted body built without arguments. The submit request puts both arguments into a map
 * under the keys withdrawMoney and bankCardId and sends that map as an encrypted body.
 */
package com.welrotro.app.user.balancewithdrawal.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.BalanceWithdrawalBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BalanceWithdrawalModel implements BalanceWithdrawalContract.Model{
    @Override
    public Observable<BaseHttpResult<BalanceWithdrawalBean>> getBalanceWithdrawal() {
        return RetrofitUtils.getHttpService().getBalanceWithdrawal(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<String>> getBalanceWithdrawalSubmit(String withdrawMoney, String bankCardId) {
        Map<String, Object> map = new HashMap<>();
        map.put("withdrawMoney", withdrawMoney);
        map.put("bankCardId", bankCardId);
        return RetrofitUtils.getHttpService().getBalanceWithdrawalSubmit(RequestBodyUtils.getEncryptedBody(map));

    }
}
