/*
 * Fetches mall revenue through the model and hands it to the view. The request runs on the IO
 * scheduler, and results come back on the Android main thread, so the view is updated or shown an
 * error from the UI thread.
 */
package com.welrotro.app.user.mallrevenue.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.MallRevenueBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MallRevenuePresenter extends BasePresenter<MallRevenueContract.Model, MallRevenueContract.View> {
    @Override
    protected MallRevenueContract.Model createModel() {
        return new MallRevenueModel();
    }

      public void getMallRevenueList() {
        getModel().getSpreadInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MallRevenueBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<MallRevenueBean> result) {
                        // A successful response with null data leaves the view untouched instead
                        // of passing null on.
                        if (result.getData() != null) {
                            getView().setMallRevenue(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }
}
