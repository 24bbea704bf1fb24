/*
 * Fetches an order's logistics record through LogisticalModel and hands it to the bound view. The
 * network call runs on the io scheduler and results are delivered on the Android main thread, so
 * view methods are only touched from the UI thread.
 */
package com.welrotro.app.user.logistical.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.LogisticalBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LogisticalPresenter extends BasePresenter<LogisticalContract.Model, LogisticalContract.View> {

    @Override
    protected LogisticalContract.Model createModel() {
        return new LogisticalModel();
    }

    public void getOrderLogistical(String id) {
        getModel().getOrderLogistical(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LogisticalBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<LogisticalBean> result) {
                        // A success whose data is null leaves the view unchanged and shows no
                        // error.
                        if (result.getData() != null) {
                            LogisticalPresenter.this.getView().setLogistical(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean netError) {
                        // The netError flag is not used, so network and server failures both reach
                        // the view as the same showError message.
                        LogisticalPresenter.this.getView().showError(message);
                    }
                });
    }
}
