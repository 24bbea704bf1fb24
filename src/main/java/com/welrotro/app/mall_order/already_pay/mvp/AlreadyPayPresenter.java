/*
 * Drives the already-paid order list: it asks the model for a page of orders or a receipt
 * confirmation, runs each request on the io scheduler, and delivers results to the view on the
 * Android main thread. A successful page goes to setOrder, followed by one of the two paging end
 * calls; failures show an error. Each call subscribes anew and no state is kept between calls.
 */
package com.welrotro.app.mall_order.already_pay.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.mall_order.bean.MallOrderTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AlreadyPayPresenter extends BasePresenter<AlreadyPayContract.Model, AlreadyPayContract.View> {
    @Override
    protected AlreadyPayContract.Model createModel() {
        return new AlreadyPayModel();
    }

    public void getOrder(int page,int pageSize){
        getModel().getOrderByState(page,pageSize,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MallOrderTypeBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<MallOrderTypeBean> baseHttpResult) {
                        // A null data payload makes no view call at all.
                        if (baseHttpResult.getData() != null) {
                            getView().setOrder(baseHttpResult.getData());
                            // hasNextPage true keeps load-more enabled; false marks the list as
                            // complete.
                            if (baseHttpResult.getData().isHasNextPage()) {
                                getView().setLoadComplete();
                            } else {
                                getView().setLoadNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        // showError runs before setLoadComplete, so a view that checks its refresh
                        // state inside showError still sees the load in progress.
                        getView().showError(msg);
                        getView().setLoadComplete();

                    }
                });
    }

    public void confirmOrderTake(String orderId,int position){
        getModel().confirmOrderTake(orderId,position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> baseHttpResult) {
                        // Only an explicit TRUE reaches the view; false or null data is dropped,
                        // and position is echoed back so the view knows which row.
                        if(Boolean.TRUE.equals(baseHttpResult.getData())){
                            getView().confirmTakeSuccess(baseHttpResult.getData(),position);
                        }
                    }
                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }



}
