/*
 * Fetches the saved withdrawal accounts as a list of BankBean from the HTTP service, sending an
 * unencrypted body with no parameters. It returns the Observable for the presenter to subscribe
 * to.
 */
package com.welrotro.app.user.withdraw.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.withdraw.BankBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.List;

public class WithdrawDataModel extends BaseModel implements WithdrawDataContract.Model {

    @Override
    public Observable<BaseHttpResult<List<BankBean>>> getBankList() {
        return RetrofitUtils.getHttpService().getBankList(RequestBodyUtils.getUnencryptedBody());
    }
}
