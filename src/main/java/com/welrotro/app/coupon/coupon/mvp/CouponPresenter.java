/*
 * Drives loading of the coupon list. The presenter gets a CouponModel through createModel and runs
 * the request on the IO scheduler. On the main thread it hands the page to the view and tells the
 * view whether more pages remain. A failure shows the message and ends the current load.
 */
package com.welrotro.app.coupon.coupon.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.coupon.bean.CouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {
    @Override
    protected CouponContract.Model createModel() {
        return new CouponModel();
    }

    /**
     * The presenter keeps no paging state, so the caller passes the page number it wants on every
     * call.
     */
    public void getCouponList(int pageNo, int status){
        getModel().getCouponList(pageNo,status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouponBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<CouponBean> result) {
                        // Null data is treated as the end of the list, so the view stops paging
                        // and receives no coupons.
                        if(result.getData() != null){
                            getView().setCouponList(result.getData());
                            // When hasNextPage is false, paging ends. When it is true, this load
                            // is only marked finished so the next page can be requested.
                            if(!result.getData().isHasNextPage()){
                                getView().setLoadNoMoreData();
                            }else {
                                getView().setLoadComplete();
                            }
                        }else{
                            getView().setLoadNoMoreData();
                        }

                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        // On failure the load is marked finished rather than out of data, so
                        // loading can be attempted again.
                        getView().showError(msg);
                        getView().setLoadComplete();
                    }
                });
    }
}
