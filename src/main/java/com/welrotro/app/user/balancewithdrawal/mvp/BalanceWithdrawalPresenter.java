/*
 * Runs the balance withdrawal requests and routes their results to the view. Each method asks the
 * model for a request, subscribes to it on the I/O scheduler and observes it on the Android main
 * thread, so view callbacks run on the UI thread. Page information reaches setBalanceWithdrawal
 * and a submit reply reaches setBalanceWithdrawalSubmit. Failures reported by BaseObserver go to
 * showError.
 */
package com.welrotro.app.user.balancewithdrawal.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.BalanceWithdrawalBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BalanceWithdrawalPresenter extends BasePresenter<BalanceWithdrawalContract.Model, BalanceWithdrawalContract.View> {
    @Override
    protected BalanceWithdrawalContract.Model createModel() {
        return new BalanceWithdrawalModel();
    }

    public void getBalanceWithdrawal() {
        getModel().getBalanceWithdrawal().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BalanceWithdrawalBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<BalanceWithdrawalBean> t) {
                        // A successful response without data is dropped, so the view stays
                        // unchanged and no message is shown.
                        if (t.getData() != null) {
                            BalanceWithdrawalPresenter.this.getView().setBalanceWithdrawal(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        BalanceWithdrawalPresenter.this.getView().showError(errorMsg);
                    }
                });
    }

    public void getBalanceWithdrawalSubmit(String withdrawMoney, String bankCardId) {
        getModel().getBalanceWithdrawalSubmit(withdrawMoney, bankCardId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> t) {
                        // Unlike the page request, a reply with no data is shown as an error,
                        // using the server's message.
                        if (t.getData() != null) {
                            BalanceWithdrawalPresenter.this.getView().setBalanceWithdrawalSubmit(t.getData());
                        } else {
                            BalanceWithdrawalPresenter.this.getView().showError(t.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        BalanceWithdrawalPresenter.this.getView().showError(errorMsg);
                    }
                });
    }
}
