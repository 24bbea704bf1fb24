/*
 * Loads one page of withdrawal records and drives the view's paging state. The request is
 * subscribed on the I/O scheduler and observed on the Android main thread. The page number is
 * passed through unchanged, so the caller decides which page is fetched.
 */
package com.welrotro.app.user.balancewithdrawal.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.WithdrawalListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawalListPresenter extends BasePresenter<WithdrawalListContract.Model, WithdrawalListContract.View> {
    @Override
    protected WithdrawalListContract.Model createModel() {
        return new WithdrawalListModel();
    }

    public void getWithdrawalList(int pageNo) {
        getModel().getWithdrawalList(pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WithdrawalListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<WithdrawalListBean> t) {
                        if (t.getData() != null) {
                            // The page is delivered before the load state is set, so the view
                            // already has the rows when it learns whether more exist. For example,
                            // a page with hasNextPage false gives setWithdrawalList, then
                            // setLoadNoMoreData.
                            WithdrawalListPresenter.this.getView().setWithdrawalList(t.getData());
                            if (!t.getData().isHasNextPage()) {
                                WithdrawalListPresenter.this.getView().setLoadNoMoreData();
                            } else {
                                WithdrawalListPresenter.this.getView().setLoadComplete();
                            }
                        } else {
                            // A success without data is treated as the end of the list.
                            WithdrawalListPresenter.this.getView().setLoadNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        // On failure only the error is shown; neither load-state callback is made.
                        WithdrawalListPresenter.this.getView().showError(errorMsg);
                    }
                });
    }
}
