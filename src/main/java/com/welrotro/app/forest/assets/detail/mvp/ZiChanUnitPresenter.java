/*
 * Loads an asset's unit list. The request runs on an IO thread, the result is handled on the
 * Android main thread, and a non-null list is passed whole to the view.
 */
package com.welrotro.app.forest.assets.detail.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.ZiChanUnitBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ZiChanUnitPresenter extends BasePresenter<ZiChanUnitContract.Model, ZiChanUnitContract.View> {


    @Override
    protected ZiChanUnitContract.Model createModel() {
        return new ZiChanUnitModel();
    }

    public void getZiChanUnit(String id) {
        getModel().getZiChanUnit(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ZiChanUnitBean>>(getView(),false) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<ZiChanUnitBean>> t) {
                        if (t.getData() != null) {
                            getView().setZiChanUnit(t.getData());
                        }
                    }

                    // Only the message is shown on failure; unlike the asset detail presenters,
                    // there is no paging state to end.
                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }




}
