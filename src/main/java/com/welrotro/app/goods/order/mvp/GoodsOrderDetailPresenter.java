/*
 * Drives the order detail screen by subscribing to the model's Observables. Each request runs on
 * the io scheduler, and its result is delivered on the Android main thread, where the view is
 * updated. Each subscription uses a BaseObserver built with the current view. Every failure goes
 * to the view's showError, and a success reaches the view only when the returned data passes a
 * check.
 */
package com.welrotro.app.goods.order.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.goods.bean.GoodsOrderDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsOrderDetailPresenter extends BasePresenter<GoodsOrderDetailContract.Model,GoodsOrderDetailContract.View> {


    /**
     * Supplies the model that getModel() returns in the request methods below.
     */
    @Override
    protected GoodsOrderDetailContract.Model createModel() {
        return new GoodsOrderDetailModel();
    }

    public void getOrderDetailById(String orderId){

        getModel().getOrderDetailById(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodsOrderDetailBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<GoodsOrderDetailBean> result) {

                        // A successful response with no data leaves the screen as it is instead of
                        // passing null to the view.
                        if (result.getData() != null) {
                            getView().setOrderDetail(result.getData());
                        }

                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        // isNetWorkError is ignored, so network and server failures show the same
                        // message.
                        getView().showError(message);
                    }
                });
    }

    public void confirmOrderTake(String orderId){
        getModel().confirmOrderTake(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> result) {
                        // Boolean.TRUE.equals treats a null data field as false. The view is told
                        // only when the server returns true, so the value passed to
                        // confirmTakeSuccess is always true, and false or null shows nothing.
                        if (Boolean.TRUE.equals(result.getData())) {
                            getView().confirmTakeSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    public void cancelGoodsOrder(String orderId){

        getModel().cancleGoodsOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> result) {
                        // As with confirmation, cancelOrderSuccess runs only when the data is
                        // exactly true.
                        if (Boolean.TRUE.equals(result.getData())) {
                            getView().cancelOrderSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

}
