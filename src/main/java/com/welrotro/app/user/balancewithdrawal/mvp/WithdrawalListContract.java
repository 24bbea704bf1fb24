/*
 * Declares the paged withdrawal list contract. The model fetches one page by number. The view
 * receives each page's bean plus two load-state signals, one for no further pages and one for a
 * finished load.
 */
package com.welrotro.app.user.balancewithdrawal.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.WithdrawalListBean;

import io.reactivex.Observable;

public interface WithdrawalListContract {
    interface Model extends IModel {
        /**
         * 提现明细
         */
        Observable<BaseHttpResult<WithdrawalListBean>> getWithdrawalList(int pageNo);

    }

    interface View extends IView {

        void setWithdrawalList(WithdrawalListBean withdrawalListBean);
        void setLoadNoMoreData();

        void setLoadComplete();
    }
}
