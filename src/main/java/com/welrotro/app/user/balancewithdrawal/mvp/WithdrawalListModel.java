/*
 * Builds the request for one page of the withdrawal list by putting the page number into a map
 * under the key pageNo. That map is sent as an encrypted body through the shared HTTP service.
 */
package com.welrotro.app.user.balancewithdrawal.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.WithdrawalListBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalListModel implements WithdrawalListContract.Model {
    @Override
    public Observable<BaseHttpResult<WithdrawalListBean>> getWithdrawalList(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        return RetrofitUtils.getHttpService().getWithdrawalList(RequestBodyUtils.getEncryptedBody(map));
    }
}
