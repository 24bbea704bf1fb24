/*
 * Connects the receipt Model to the View. It creates an ElectronicReceiptModel, runs the request
 * on the I/O scheduler and delivers the outcome on the Android main thread, so the callbacks can
 * update the View directly.
 */
package com.welrotro.app.forest.success.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ElectronicReceiptPresenter extends BasePresenter<ElectronicReceiptContract.Model, ElectronicReceiptContract.View> {
    @Override
    protected ElectronicReceiptContract.Model createModel() {
        return new ElectronicReceiptModel();
    }

    /**
     * 电子回执单
     */
    public void getElectronicReceipt(String orderId){
        getModel().getElectronicReceipt(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {

                        // A success with null data means there is no receipt, so the View gets
                        // setLoadNoMoreData instead of a receipt string.
                        if(result.getData()!=null){
                            getView().setElectronicReceipt(result.getData());
                        }else {
                            getView().setLoadNoMoreData();
                        }

                    }

                    @Override
                    public void onFailure(String error, boolean isNetWorkError) {
                        // The error is shown first, and setLoadComplete then ends the loading
                        // state; the success path does not call setLoadComplete.
                        getView().showError(error);
                        getView().setLoadComplete();
                    }
                });

    }
}
