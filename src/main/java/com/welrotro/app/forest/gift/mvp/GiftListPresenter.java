/*
 * Loads gift list pages through GiftListModel on an IO thread and delivers the results to the view
 * on the main thread. The caller chooses pageNo and pageSize, and the presenter keeps no paging
 * state between calls.
 */
package com.welrotro.app.forest.gift.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.GiftListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GiftListPresenter extends BasePresenter<GiftListContract.Model, GiftListContract.View> {
    @Override
    protected GiftListContract.Model createModel() {
        return new GiftListModel();
    }

    public void getGiftList(int pageNo,int pageSize) {
        getModel().getGiftList(pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GiftListBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<GiftListBean> result) {
                        // A null data body is treated as an error and shows the server message.
                        // Otherwise the records go to the view first, then hasNextPage picks
                        // setLoadComplete or setLoadNoMoreData, so the view has the list before it
                        // gets the load state.
                        if (result.getData()!= null) {
                            getView().setPresentList(result.getData().getRecords());
                            if (result.getData().isHasNextPage()) {
                                getView().setLoadComplete();
                            } else {
                                getView().setLoadNoMoreData();
                            }
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }
}
