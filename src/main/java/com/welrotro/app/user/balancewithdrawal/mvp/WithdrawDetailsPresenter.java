/*
 * Fetches one withdrawal's details and hands them to the view. The request runs on the I/O
 * scheduler and its result is observed on the Android main thread, so setWithdrawalDetailsLord and
 * showError are called on the UI thread.
 */
package com.welrotro.app.user.balancewithdrawal.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.WithdrawalDetailsLordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawDetailsPresenter extends BasePresenter<WithdrawDetailsContract.Model, WithdrawDetailsContract.View> {
    @Override
    protected WithdrawDetailsContract.Model createModel() {
        return new WithdrawDetailsModel();
    }

    public void getWithdrawalDetailsLord(int id) {
        getModel().getWithdrawalDetailsLord(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WithdrawalDetailsLordBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<WithdrawalDetailsLordBean> t) {
                        // A success without data is ignored, so the screen keeps its empty fields
                        // and list. Only failures produce a message.
                        if (t.getData() != null) {
                            WithdrawDetailsPresenter.this.getView().setWithdrawalDetailsLord(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        WithdrawDetailsPresenter.this.getView().showError(errorMsg);
                    }
                });
    }

}
