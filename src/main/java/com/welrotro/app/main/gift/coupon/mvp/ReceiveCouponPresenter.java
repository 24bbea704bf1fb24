/*
 * Drives the coupon screen by running each Model request on the io scheduler, delivering results
 * on the Android main thread and forwarding them to the View. A successful response with non-null
 * data reaches setCouponList or setReceiveResult; a failure reaches showError with its message.
 */
package com.welrotro.app.main.gift.coupon.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.CouponListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ReceiveCouponPresenter extends BasePresenter<ReceiveCouponContract.Model, ReceiveCouponContract.View> {
    @Override
    protected ReceiveCouponContract.Model createModel() {
        return new ReceiveCouponModel();
    }

    public void getCouponList() {
        getModel().getCouponList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouponListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<CouponListBean> baseHttpResult) {
                        if (baseHttpResult.getData() != null) {
                            // Only the inner coupon list is passed on; a response whose data is
                            // null updates nothing on the View, so the screen keeps whatever it
                            // showed before.
                            ReceiveCouponPresenter.this.getView().setCouponList(baseHttpResult.getData().getCouponList());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, boolean tokenFailed) {
                        // Failures of the list request end here, passing only the message text to
                        // the View.
                        ReceiveCouponPresenter.this.getView().showError(errorMessage);
                    }
                });
    }

    public void receiveCouponList(List<Integer> couponIds) {
        getModel().receiveCouponList(couponIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> baseHttpResult) {
                        if (baseHttpResult.getData() != null) {
                            // The server's Boolean is passed as is, so a false result still
                            // reaches setReceiveResult; only a null data field is dropped.
                            ReceiveCouponPresenter.this.getView().setReceiveResult(baseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, boolean tokenFailed) {
                        // Failures of the receive request are reported the same way as list
                        // failures, by message only.
                        ReceiveCouponPresenter.this.getView().showError(errorMessage);
                    }
                });

    }
}
