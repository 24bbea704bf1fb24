/*
 * Turns each account operation into a parameter map and a request through
 * RetrofitUtils.getHttpService(). Add uses one endpoint for both account kinds, and so does
 * update; the kinds are told apart by the type value: 1 for a bank account and 2 for an Ali
 * account, the same codes the list adapters test. Each update map equals the matching add map plus
 * id. Every request with parameters is built with getEncryptedBody, and the bank-name lookup sends
 * getUnencryptedBody with no parameters.
 */
package com.welrotro.app.user.withdraw.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddWithdrawAccountModel extends BaseModel implements AddWithdrawAccountContract.Model {
    @Override
    public Observable<BaseHttpResult<String>> saveAliAccount(String accountCode, String userName, String mobile) {
        Map<String, Object> params = new HashMap<>();
        // Type 2 marks the Ali account, so no bank fields are sent.
        params.put("type", 2);
        params.put("accountCode", accountCode);
        params.put("userName", userName);
        params.put("mobile", mobile);
        return RetrofitUtils.getHttpService().addWithdrawAccount(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<String>> saveBankAccount(String bankName, String bankSubName, String accountCode, String userName, String mobile) {
        Map<String, Object> params = new HashMap<>();
        // Type 1 marks a bank account, which also carries bankName and bankSubName.
        params.put("type", 1);
        params.put("bankName", bankName);
        params.put("bankSubName", bankSubName);
        params.put("accountCode", accountCode);
        params.put("userName", userName);
        params.put("mobile", mobile);
        return RetrofitUtils.getHttpService().addWithdrawAccount(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<List<String>>> getBankListInfo() {
        return RetrofitUtils.getHttpService().getBankListInfo(RequestBodyUtils.getUnencryptedBody());
    }

    @Override
    public Observable<BaseHttpResult<String>> deleteWithdraw(String id) {
        Map<String, Object> params = new HashMap<>();
        // Delete needs only the record id.
        params.put("id", id);
        return RetrofitUtils.getHttpService().deleteWithdraw(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<String>> updateAliAccount(String id, String accountCode, String userName, String mobile) {
        Map<String, Object> params = new HashMap<>();
        // id selects the existing record, and the remaining keys match saveAliAccount.
        params.put("id", id);
        params.put("type", 2);
        params.put("accountCode", accountCode);
        params.put("userName", userName);
        params.put("mobile", mobile);
        return RetrofitUtils.getHttpService().updateWithdraw(RequestBodyUtils.getEncryptedBody(params));
    }

    @Override
    public Observable<BaseHttpResult<String>> updateBankAccount(String id, String bankName, String bankSubName, String accountCode, String userName, String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", 1);
        params.put("bankName", bankName);
        params.put("bankSubName", bankSubName);
        params.put("accountCode", accountCode);
        params.put("userName", userName);
        params.put("mobile", mobile);
        return RetrofitUtils.getHttpService().updateWithdraw(RequestBodyUtils.getEncryptedBody(params));

    }
}
