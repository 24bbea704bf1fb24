/*
 * Fetches the promotion data through the model and hands it to the view. The request runs on the
 * IO scheduler and results come back on the Android main thread, so setMySpread and showError run
 * on the UI thread.
 */
package com.welrotro.app.user.newspread.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.MySpreadBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MySpreadPresenter extends BasePresenter<MySpreadContract.Model, MySpreadContract.View> {
    @Override
    protected MySpreadContract.Model createModel() {
        return new MySpreadModel();
    }

    public void getSpreadList() {
        getModel().getSpreadInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MySpreadBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<MySpreadBean> result) {
                        // A successful response with null data leaves the view untouched instead
                        // of passing null on.
                        if (result.getData() != null) {
                            getView().setMySpread(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }
}
