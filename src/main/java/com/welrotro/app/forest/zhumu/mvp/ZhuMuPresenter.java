/*
 * Runs the model's two requests off the main thread and delivers the results on it. Each call
 * subscribes on the io scheduler and observes on the Android main thread. Success goes to the
 * matching view callback, and any failure message goes to showError.
 */
package com.welrotro.app.forest.zhumu.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.OrderPayBean;
import com.welrotro.app.forest.bean.ZhuMuBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZhuMuPresenter extends BasePresenter<ZhuMuContract.Model, ZhuMuContract.View> {

    @Override
    protected ZhuMuContract.Model createModel() {
        return new ZhuMuModel();
    }

    public void getZhuMu(String id) {
        getModel().getZhuMu(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ZhuMuBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<ZhuMuBean> t) {
                        // Passes the data on even when it is null, so setZhuMu must cope with
                        // null.
                        getView().setZhuMu(t.getData());
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    public void setZhuMuOrder(int payType, String originalGoodsSenlinSpecId, String goodsSenlinSpecId, int amount) {
        getModel().setZhuMuOrder(payType, originalGoodsSenlinSpecId, goodsSenlinSpecId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderPayBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<OrderPayBean> t) {
                        // Unlike getZhuMu, a success without data ends here with no callback at
                        // all, neither setZhuMuOrder nor showError.
                        if (t.getData() != null) {
                            getView().setZhuMuOrder(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        // isNetWorkError is ignored, so network and server failures are shown the
                        // same way.
                        getView().showError(message);
                    }
                });
    }
}
