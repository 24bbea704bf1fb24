/*
 * Presenter that subscribes to the model's request on the io scheduler and delivers the outcome on
 * the Android main thread. Non-null data goes to setForestRevenue and failures go to showError.
 * The request starts only when getForestRevenueList is called.
 */
package com.welrotro.app.user.forestrevenue.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.ForestRevenueBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForestRevenuePresenter extends BasePresenter<ForestRevenueContract.Model, ForestRevenueContract.View> {
    @Override
    protected ForestRevenueContract.Model createModel() {
        return new ForestRevenueModel();
    }

    public void getForestRevenueList() {
        getModel().getSpreadInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ForestRevenueBean>(getView(), false) {
            @Override
            public void onSuccess(BaseHttpResult<ForestRevenueBean> t) {
                // A successful response without data is dropped, so the view receives neither data
                // nor an error.
                if (t.getData() != null) {
                    ForestRevenuePresenter.this.getView().setForestRevenue(t.getData());
                }
            }

            @Override
            public void onFailure(String message, boolean isNetWorkError) {
                ForestRevenuePresenter.this.getView().showError(message);
            }
        });
    }
}
