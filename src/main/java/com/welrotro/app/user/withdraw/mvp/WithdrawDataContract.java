/*
 * Pairs the withdrawal list screen with its Model. The screen receives the account list through
 * setWithdrawData, and the Model's getBankList returns it as an Observable of BaseHttpResult.
 */
package com.welrotro.app.user.withdraw.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.withdraw.BankBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawDataContract {
    interface View extends IView {
        void setWithdrawData(List<BankBean> withdrawDataList);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<List<BankBean>>> getBankList();
    }
}
