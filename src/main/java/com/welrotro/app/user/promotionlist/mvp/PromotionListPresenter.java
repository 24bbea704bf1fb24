/*
 * Loads one page of the promotion list off the main thread and reports it to the view on the main
 * thread. On success it first hands the data to setPromotionList and then signals the load-more
 * state, so the view has the rows before the footer changes.
 */
package com.welrotro.app.user.promotionlist.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.PromotionListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PromotionListPresenter extends BasePresenter<PromotionListContract.Model, PromotionListContract.View> {
    @Override
    protected PromotionListContract.Model createModel() {
        return new PromotionListModel();
    }

    public void getPromotionList(int pageNo, int pageSize) {
        getModel().getSpreadInfo(pageNo, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PromotionListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<PromotionListBean> t) {
                        if (t.getData() != null) {
                            getView().setPromotionList(t.getData());
                            // hasNextPage decides the footer: e.g. page 2 with hasNextPage false
                            // appends its rows, then ends load-more.
                            if (!t.getData().isHasNextPage()) {
                                getView().setLoadNoMoreData();
                            } else {
                                getView().setLoadComplete();
                            }
                        } else {
                            // A response without data is treated as the last page, and the list
                            // itself is left unchanged.
                            getView().setLoadNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, boolean isNetWorkError) {
                        // On failure the view stops its spinner and, after a load-more, fails the
                        // footer.
                        getView().showError(errMsg);
                    }
                });
    }

}
