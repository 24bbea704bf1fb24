/*
 * Runs the off-shelf list request on the IO scheduler, handles the result on the main thread, and
 * maps it onto the view's list, paging and error callbacks.
 */
package com.welrotro.app.user.offshelf.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.OffShelfBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches one page of off-shelf forest goods and tells the view whether more pages remain.
 */
public class OffShelfListPresenter extends BasePresenter<OffShelfListContract.Model, OffShelfListContract.View> {
    @Override
    protected OffShelfListContract.Model createModel() {
        return new OffShelfListModel();
    }

    public void getOffShelfList(int page) {
        getModel().getOffShelfList(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OffShelfBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<OffShelfBean> t) {
                        // With data, the view first receives the page, then one paging signal:
                        // hasNextPage true gives setLoadComplete, false gives setLoadNoMoreData.
                        if (t.getData() != null) {
                            getView().setOffShelfList(t.getData());
                            if (!t.getData().isHasNextPage()) {
                                getView().setLoadNoMoreData();
                            } else {
                                getView().setLoadComplete();
                            }
                        } else {
                            // A success with no data is treated as the end of the list, and
                            // setOffShelfList is not called.
                            getView().setLoadNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        // The network-error flag is ignored, so every failure is shown the same
                        // way.
                        getView().showError(errorMsg);
                    }
                });
    }
}
