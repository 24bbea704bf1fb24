/*
 * Drives the order-payment requests for the view. Each public method asks the model for a payment
 * result for the given order ids. It runs the request on the io scheduler and delivers the result
 * on the Android main thread, so the view can be updated directly. On success the result's data
 * goes to the view's Alipay or WeChat callback, and on failure the message goes to showError.
 * createModel supplies the OnlinePayModel behind getModel.
 */
package com.welrotro.app.goods.pay.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.OrderPayBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OnlinePayPresenter extends BasePresenter<OnlinePayContract.Model, OnlinePayContract.View> {

    @Override
    protected OnlinePayContract.Model createModel() {
        return new OnlinePayModel();
    }

    /**
     * getView() is passed to BaseObserver and called again in both callbacks, so the view must
     * still be available when the response arrives.
     */
    public void toAliPayGoods(String[] orders) {
        getModel().toAliPayGoods(orders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderPayBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<OrderPayBean> result) {
                        // A null result is skipped silently. A non-null result whose data is null
                        // is still passed to the view, which must handle a null OrderPayBean.
                        if (result != null)
                            getView().setToAliPay(result.getData());
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        // isNetWorkError is not acted on here; every failure only reaches the view
                        // as an error message.
                        getView().showError(message);
                    }
                });

    }

    /**
     * Same flow as toAliPayGoods, but through the WeChat endpoint and setToWeiXinPay.
     */
    public void toWeiXinPayGoods(String[] orders) {
        getModel().toWeiXinPayGoods(orders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderPayBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<OrderPayBean> result) {
                        if (result != null)
                            getView().setToWeiXinPay(result.getData());
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });

    }
}
