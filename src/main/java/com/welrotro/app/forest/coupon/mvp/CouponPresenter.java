/*
 * Loads coupons for the view. getCouponList subscribes to the model's request on the IO scheduler
 * and delivers results on the Android main thread. On success it passes the coupon list to the
 * view; on failure it passes the message to showError.
 */
package com.welrotro.app.forest.coupon.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.CouponListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {

    @Override
    protected CouponContract.Model createModel() {
        return new CouponModel();
    }

    public void getCouponList() {
        // Threading is set before subscribe, so the network call leaves the main thread while the
        // view callbacks, which touch the UI, come back to it.
        getModel().getCouponList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouponListBean>(getView(), false) {

                    @Override
                    public void onSuccess(BaseHttpResult<CouponListBean> baseResponse) {
                        // A response with null data sends nothing to the view, so the list on
                        // screen stays as it was.
                        if (baseResponse.getData() != null){
                            getView().setCouponList(baseResponse.getData().getCouponList());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        getView().showError(msg);
                    }
                });
    }
}
