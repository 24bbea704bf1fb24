/*
 * Declares both sides of the add/edit account screen. View receives the outcomes of save, update
 * and delete and the list of bank names, and Model issues the matching requests, each as an
 * Observable of BaseHttpResult. The presenter subscribes to a Model call and routes its result to
 * one View method.
 */
package com.welrotro.app.user.withdraw.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface AddWithdrawAccountContract {
    interface View extends IView {
        void saveSuccess();

        void setBankList(List<String> bankList);

        void updateSuccess();

        void deleteSuccess();
    }

    interface Model extends IModel {
        /**
         * The Ali methods take no bank fields, while the bank methods add bankName and
         * bankSubName.
         */
        Observable<BaseHttpResult<String>> saveAliAccount(String accountCode, String userName, String mobile);

        Observable<BaseHttpResult<String>> saveBankAccount(String bankName, String bankSubName, String accountCode, String userName, String mobile);

        Observable<BaseHttpResult<List<String>>> getBankListInfo();

        Observable<BaseHttpResult<String>> deleteWithdraw(String id);

        Observable<BaseHttpResult<String>> updateAliAccount(String id, String accountCode, String userName, String mobile);

        Observable<BaseHttpResult<String>> updateBankAccount(String id, String bankName, String bankSubName, String accountCode, String userName, String mobile);
    }
}
