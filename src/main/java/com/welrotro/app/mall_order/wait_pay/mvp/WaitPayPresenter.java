/*
 * Runs the unpaid-orders requests on the io scheduler and delivers results on the Android main
 * thread. getOrder loads a page and sets the view's paging state. cancleGoodsOrder cancels an
 * order and tells the view which row it was. createModel supplies a WaitPayModel for both calls.
 */
package com.welrotro.app.mall_order.wait_pay.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WaitPayPresenter extends BasePresenter<WaitPayContract.Model, WaitPayContract.View> {
    @Override
    protected WaitPayContract.Model createModel() {
        return new WaitPayModel();
    }

    public void getOrder(int pageNo, int pageSize) {
        getModel().getOrderByState(pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MallOrderTypeBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<MallOrderTypeBean> result) {
                        // With null data nothing reaches the view, so neither setLoadComplete nor
                        // setLoadNoMoreData is called.
                        if (result.getData() != null) {
                            getView().setOrder(result.getData());
                            // True keeps loading open with setLoadComplete; false calls
                            // setLoadNoMoreData to mark the end of the list.
                            if (result.getData().isHasNextPage())
                                getView().setLoadComplete();
                            else
                                getView().setLoadNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetError) {
                        getView().showError(message);
                        // Called after the error toast so the list also leaves its loading state
                        // when the request fails.
                        getView().setLoadComplete();
                    }
                });
    }

    public void cancleGoodsOrder(String id, int position) {
        getModel().cancleGoodsOrder(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> result) {
                        // Null data and false both skip the callback, so the view keeps the row.
                        if (Boolean.TRUE.equals(result.getData()))
                            getView().cancelOrderSuccess(position);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetError) {
                        getView().showError(message);
                    }
                });
    }
}
