/*
 * Runs the confirm-order screen's four server requests and routes the results to the view. Each
 * public method takes an Observable from the model, runs the request on the io scheduler, and
 * switches to the Android main thread before the callbacks so they can touch views. It subscribes
 * with a BaseObserver built around the current view. A success with a non-null payload goes to the
 * matching View setter, a null payload is dropped with no callback, and any failure message goes
 * to showError.
 */
package com.welrotro.app.forest.confirm.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.BigPayOrderBean;
import com.welrotro.app.forest.bean.ForestSpecsOrderBean;
import com.welrotro.app.forest.bean.OrderPayBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmForestOrderPresenter extends BasePresenter<ConfirmForestOrderContract.Model, ConfirmForestOrderContract.View> {
    @Override
    protected ConfirmForestOrderContract.Model createModel() {
        return new ConfirmForestOrderModel();
    }

    public void getForestSpecsOrder(String goodsSpecId, int num){
        getModel().getForestSpecsOrder(goodsSpecId,num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ForestSpecsOrderBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<ForestSpecsOrderBean> t) {
                        // Only a non-null payload reaches the view; a success with null data
                        // leaves the screen unchanged and reports no error.
                        if (t.getData() != null){
                            getView().setForestOrder(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    public void getPublicData(){
        getModel().getPublicData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> t) {
                        if (t.getData() != null){
                            getView().setPublicData(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    /**
     * Submits the confirmed order with the chosen pay type and coupon id; the returned
     * OrderPayBean goes to setSubmitOrder.
     */
    public void submitForestOrder(long id, int payType, String userCouponId){
        getModel().setSubmitOrder(id,payType,userCouponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderPayBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<OrderPayBean> t) {
                        if (t.getData() != null){
                            getView().setSubmitOrder(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    /**
     * Takes the same arguments as submitForestOrder but uses a separate model call and endpoint,
     * and its BigPayOrderBean result goes to setBigPayOrder instead.
     */
    public void submitBigPayForestOrder(long id, int payType, String userCouponId){
        getModel().submitBigPayOrder(id,payType,userCouponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BigPayOrderBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<BigPayOrderBean> t) {
                        if (t.getData() != null){
                            getView().setBigPayOrder(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }
}
