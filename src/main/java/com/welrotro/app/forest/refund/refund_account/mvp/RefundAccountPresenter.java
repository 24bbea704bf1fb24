/*
 * Loads refund accounts for the view. The presenter builds its own model, subscribes to the
 * account request on the IO scheduler, and delivers either the list or an error message to the
 * view on the Android main thread.
 */
package com.welrotro.app.forest.refund.refund_account.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.RefundAccountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RefundAccountPresenter extends BasePresenter<RefundAccountContract.Model, RefundAccountContract.View> {
    @Override
    protected RefundAccountContract.Model createModel() {
        return new RefundAccountModel();
    }

    public void getAccountList() {
        getModel().getBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RefundAccountBean>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<RefundAccountBean>> listBaseHttpResult) {
                        // A response with null data leaves the view untouched, so the screen keeps
                        // what it already showed. An empty list is still passed on.
                        if (listBaseHttpResult.getData() != null) {
                            getView().setRefundAccountData(listBaseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        // Only the message reaches the view; the network-error flag is ignored.
                        getView().showError(msg);
                    }
                });
    }
}
