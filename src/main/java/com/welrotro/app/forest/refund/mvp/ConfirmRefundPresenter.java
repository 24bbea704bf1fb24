/*
 * Runs the refund request from ConfirmRefundModel on the io scheduler and delivers the result to a
 * ConfrimtRefundContract.View on the main thread. A data value of TRUE calls refundSuccess. Any
 * other response, and any failure reported through onFailure, ends in showError with a message.
 */
package com.welrotro.app.forest.refund.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmRefundPresenter extends BasePresenter<ConfrimtRefundContract.Model, ConfrimtRefundContract.View> {
    @Override
    protected ConfrimtRefundContract.Model createModel() {
        return new ConfirmRefundModel();
    }

    public void doRefund(long goodsSpecId, int operateNum, long bankCardId) {
        // Each call to doRefund subscribes again, so every call sends a new request.
        getModel().doRefund(goodsSpecId, operateNum, bankCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> result) {
                        // getData() may be null. false or null shows
                        // the server's message instead of refundSuccess.
                        if (Boolean.TRUE.equals(result.getData())) {
                            getView().refundSuccess();
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        // Network failures and server failures are handled the same way, because
                        // isNetWorkError is not checked.
                        getView().showError(msg);
                    }
                });
    }
}
