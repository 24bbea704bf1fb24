/*
 * Declares the withdrawal details contract. The model fetches the detail page for an integer
 * withdrawal id as a stream of a wrapped server result, and the view receives the resulting bean.
 */
package com.welrotro.app.user.balancewithdrawal.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.WithdrawalDetailsLordBean;

import io.reactivex.Observable;

public interface WithdrawDetailsContract {
    interface Model extends IModel {
        /**
         * 获取页面信息
         */
        Observable<BaseHttpResult<WithdrawalDetailsLordBean>> getWithdrawalDetailsLord(int id);

    }

    interface View extends IView {

        void setWithdrawalDetailsLord(WithdrawalDetailsLordBean withdrawalDetailsLordBean);
    }
}
