/*
 * Loads the withdrawal account list for WithdrawDataContract.View. The request runs on the io
 * scheduler and the result is delivered on the main thread. Non-null data goes to setWithdrawData,
 * and failures go to showError.
 */
package com.welrotro.app.user.withdraw.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.withdraw.BankBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithdrawDataPresenter extends BasePresenter<WithdrawDataContract.Model, WithdrawDataContract.View> {
    @Override
    protected WithdrawDataContract.Model createModel() {
        return new WithdrawDataModel();
    }


    public void getBankList() {
        getModel().getBankList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BankBean>>(getView(),false) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<BankBean>> result) {
                        // Null data calls neither view method, so the list currently shown is
                        // kept.
                        if (result.getData() != null) {
                            getView().setWithdrawData(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);

                    }
                });

    }
}
