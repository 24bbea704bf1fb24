/*
 * Loads one page of the mall revenue list and drives the view's paging state. Each successful
 * response first hands the page to setMallRevenueList, then reports either that more pages exist
 * or that the list is exhausted. A failure shows the error and ends the pending load.
 */
package com.welrotro.app.user.mallRevenueList.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.MallRevenueListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MallRevenueListPresenter extends BasePresenter<MallRevenueListContract.Model, MallRevenueListContract.View> {
    @Override
    protected MallRevenueListContract.Model createModel() {
        return new MallRevenueListModel();
    }

    public void getMallRevenueList(int pageNo, int type,String month) {
        getModel().getMallRevenueList(pageNo, type,month).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MallRevenueListBean>(getView()) {
            @Override
            public void onSuccess(BaseHttpResult<MallRevenueListBean> result) {
                if (result.getData() != null) {
                    getView().setMallRevenueList(result.getData());
                    // For example, a page whose hasNextPage is false is still shown, and then
                    // setLoadNoMoreData stops further loading; a true flag calls setLoadComplete
                    // so the next page can be requested.
                    if (!result.getData().isHasNextPage()) {
                        getView().setLoadNoMoreData();
                    }
                    else {
                        getView().setLoadComplete();
                    }
                }
                else {
                    // A response with null data counts as the end of the list, so the view stops
                    // asking for more pages.
                    getView().setLoadNoMoreData();
                }
            }

            @Override
            public void onFailure(String message, boolean netWork) {
                getView().showError(message);
                // After an error the load is ended without marking the list exhausted, so paging
                // can be retried.
                getView().setLoadComplete();
            }
        });
    }
}
