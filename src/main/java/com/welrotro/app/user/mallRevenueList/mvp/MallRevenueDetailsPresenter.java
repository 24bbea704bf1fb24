/*
 * Fetches one mall earnings detail record and delivers it to the view. The request runs on the IO
 * scheduler, and results come back on the Android main thread so the view can update widgets
 * directly. Failures go to the view's showError.
 */
package com.welrotro.app.user.mallRevenueList.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.MallEarningsDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MallRevenueDetailsPresenter extends BasePresenter<MallRevenueDetailsContract.Model, MallRevenueDetailsContract.View> {
    @Override
    protected MallRevenueDetailsContract.Model createModel() {
        return new MallRevenueDetailsModel();
    }

    public void getMallRevenueDetails(int id, int type) {
        getModel().getMallEarningsDetails(id, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MallEarningsDetailsBean>(getView(), false) {
            @Override
            public void onSuccess(BaseHttpResult<MallEarningsDetailsBean> result) {
                // A successful response whose data is null leaves the view untouched, so
                // setMallRevenueDetails never receives null from here.
                if (result.getData() != null) {
                    getView().setMallRevenueDetails(result.getData());
                }
            }

            @Override
            public void onFailure(String message, boolean netWork) {
                // Only the message reaches the view; the network flag is not used.
                getView().showError(message);
            }
        });
    }
}
