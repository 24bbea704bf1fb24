/*
 * Loads the address list. getAddressInfo subscribes to the model's request on the IO scheduler and
 * passes the result to the view on the main thread.
 */
package com.welrotro.app.address.list.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.address.bean.AddressInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddressInfoPresenter extends BasePresenter<AddressInfoContract.Model, AddressInfoContract.View> {

    @Override
    protected AddressInfoContract.Model createModel() {
        return new AddressInfoModel();
    }

    /**
     * 获取地址信息
     */
    public void getAddressInfo() {
        // The request runs on an IO thread. The callbacks are moved to the main thread because
        // they update the view.
        getModel().getAddressInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AddressInfoBean>>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<AddressInfoBean>> bean) {
                        // A success whose data is null is dropped silently: the view is neither
                        // updated nor shown an error.
                        if (bean.getData() != null)
                        getView().setAddressInfo(bean.getData());
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }
}
