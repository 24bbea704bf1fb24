/*
 * Runs each confirm-order request from the model and hands the result to the attached view. Every
 * method subscribes on the io scheduler and observes on the Android main thread. A success's data
 * is then routed to one View setter, and a failure's message goes to showError. The presenter
 * holds no state between calls, so each call takes every id it needs as arguments.
 */
package com.welrotro.app.goods.confirm.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.goods.bean.ConfirmGoodsOrderBean;
import com.welrotro.app.goods.bean.ConfirmOrderDetailBean;
import com.welrotro.app.goods.bean.SubmitGoodsOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ConfirmGoodsOrderPresenter extends BasePresenter<ConfirmGoodsOrderContract.Model, ConfirmGoodsOrderContract.View> {
    @Override
    protected ConfirmGoodsOrderContract.Model createModel() {
        return new ConfirmGoodsOrderModel();
    }

    /**
     * 获取默认地址
     */
    public void getDefaultAddress() {
        // Network work runs on the io scheduler and the callbacks on the main thread, because the
        // view setters touch Android views. Unlike the other methods, this one passes a success on
        // even when its data is null, so setDefaultAddress must accept null.
        getModel().getDefaultAddress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddressInfoBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<AddressInfoBean> result) {
                        getView().setDefaultAddress(result.getData());
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        // isNetWorkError is not read, so network and server failures both reach
                        // the view only as the message text.
                        getView().showError(message);
                    }
                });
    }

    /**
     * 请求
     */
    public void confirmOrder(ArrayList<ConfirmGoodsOrderBean> goodsCats, String userAddressId) {
        getModel().confirmGoodsOrder(goodsCats, userAddressId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConfirmOrderDetailBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<ConfirmOrderDetailBean> result) {
                        // A success without data is dropped, leaving the view unchanged and
                        // showing no error.
                        if (result.getData() != null) {
                            getView().setConfirmOrderBean(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    /**
     * Asks for order details for one goods id and quantity num, and reports them through
     * setConfirmOrderBean exactly as confirmOrder does, so the view cannot tell which request
     * produced a bean.
     */
    public void confirmGoodsOrderNew(String goodsId, int num, String userAddressId) {
        getModel().confirmGoodsOrderNew(goodsId, num, userAddressId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ConfirmOrderDetailBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<ConfirmOrderDetailBean> result) {
                        if (result.getData() != null) {
                            getView().setConfirmOrderBean(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }


    /**
     * 提交订单
     */
    public void submitOrder(String uuid, String score, String defaultAddressId) {
        // All three values go to the model as given, with score kept as a string. The result
        // reaches setSubmitOrder only when its data is non-null.
        getModel().submitGoodsOrder(uuid, score, defaultAddressId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SubmitGoodsOrderBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<SubmitGoodsOrderBean> result) {
                        if (result.getData() != null) {
                            getView().setSubmitOrder(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);

                    }
                });
    }

    /**
     * 提交正式订单
     */
    public void setMallOrder(String uuid, String score, String defaultAddressId,String userCouponId,int payType,String remarks) {
        // Adds a coupon id, payType and remarks to the submitOrder fields. defaultAddressId is
        // sent under the key userAddressId, and the pay bean reaches setMallOrder only when it is
        // non-null.
        getModel().setMallOrder(uuid, score, defaultAddressId, userCouponId, payType, remarks).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderPayBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<OrderPayBean> result) {
                        if (result.getData() != null) {
                            getView().setMallOrder(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        // As in every method here, a failure reaches showError, while a success
                        // with null data produces no callback at all.
                        getView().showError(message);

                    }
                });
    }


}
