/*
 * Sends the physical delivery request and reports its outcome to the view. The presenter builds
 * its own model, subscribes to the model's Observable on an IO thread and observes it on the
 * Android main thread, so the view is only touched from the UI thread. The view then gets either
 * the returned string through setInKind or a message through showError.
 */
package com.welrotro.app.forest.delivery.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PhysicalDeliveryPresenter extends BasePresenter<PhysicalDeliveryContract.Model, PhysicalDeliveryContract.View> {
    @Override
    protected PhysicalDeliveryContract.Model createModel() {
        return new PhysicalDeliveryModel();
    }
    public void getInKind(String goodsSpecId, String operateNum, String linkman, String phone){
        getModel().getInKind(goodsSpecId,operateNum,linkman,phone).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // A successful response with null data counts as an error, and the
                        // server's message is shown instead.
                        if (result.getData() != null) {
                            getView().setInKind(result.getData());
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        // Network errors and other failures are handled the same way; isNetError
                        // is not consulted.
                        getView().showError(msg);
                    }
                });
    }
}
