/*
 * Connects the view to the model for the order list and cancel requests. Each call subscribes on
 * the io scheduler and observes on the Android main thread, so the callbacks may touch views.
 * Results are handled by a BaseObserver built with the current view. A loaded page goes to
 * setOrder first, and only then is the loading state closed; a failure shows the message and also
 * closes loading.
 */
package com.welrotro.app.mall_order.already_take.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AlreadyTakePresenter extends BasePresenter<AlreadyTakeContract.Model, AlreadyTakeContract.View> {
    @Override
    protected AlreadyTakeContract.Model createModel() {
        return new AlreadyTakeModel();
    }

    public void getOrder(int pageNo, int pageSize) {
        getModel().getOrderByState(pageNo, pageSize, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MallOrderTypeBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<MallOrderTypeBean> result) {
                        // If the response has no data, the view gets no callback at all.
                        if (result.getData() != null) {
                            getView().setOrder(result.getData());
                            // hasNextPage chooses between leaving load-more open and marking the
                            // list as fully loaded.
                            if (result.getData().isHasNextPage())
                                getView().setLoadComplete();
                            else
                                getView().setLoadNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetError) {
                        getView().showError(message);
                        // Loading is finished after an error as well, so the refresh or load-more
                        // indicator does not stay spinning.
                        getView().setLoadComplete();
                    }

                });
    }


    public void cancelGoodsOrder(String id, int position) {
        getModel().cancelGoodsOrder(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> result) {
                        // Only a data value of TRUE notifies the view; FALSE or null ends quietly
                        // with no callback, so the row stays.
                        if (Boolean.TRUE.equals(result.getData()))
                            getView().cancelOrderSuccess(result.getData(), position);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetError) {
                        getView().showError(message);
                    }
                });
    }
}
