/*
 * Declares the balance withdrawal screen's contract. The model fetches page information, or
 * submits an amount with a bank card id, each as a stream of a wrapped server result. The view
 * receives either the page bean or the submit reply message.
 */
package com.welrotro.app.user.balancewithdrawal.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.BalanceWithdrawalBean;

import io.reactivex.Observable;

public interface BalanceWithdrawalContract {
    interface Model extends IModel {
        /**
         * 获取提现页面信息
         */
        Observable<BaseHttpResult<BalanceWithdrawalBean>> getBalanceWithdrawal();

        /**
         * 提交提现申请
         */
        Observable<BaseHttpResult<String>> getBalanceWithdrawalSubmit(String withdrawMoney, String bankCardId);
    }

    interface View extends IView {

        void setBalanceWithdrawal(BalanceWithdrawalBean balanceWithdrawalBean);
        void setBalanceWithdrawalSubmit(String msg);
    }
}
