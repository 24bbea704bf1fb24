/*
 * Fetches the refund account list by sending an unencrypted request body to the shared HTTP
 * service. The returned Observable is left for the caller to subscribe to and schedule.
 */
package com.welrotro.app.forest.refund.refund_account.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.forest.bean.RefundAccountBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.List;

public class RefundAccountModel implements RefundAccountContract.Model {
    @Override
    public Observable<BaseHttpResult<List<RefundAccountBean>>> getBankList() {

        return RetrofitUtils.getHttpService().getRefundAccountList(RequestBodyUtils.getUnencryptedBody());
    }
}
