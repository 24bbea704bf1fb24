/*
 * Connects the agreement view to its model: getAgreement subscribes to the model's request, routes
 * a non-null list to the view's setAgreement and routes a failure message to showError.
 */
package com.welrotro.app.user.agreement.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.AgreementBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AgreementPresenter extends BasePresenter<AgreementContract.Model, AgreementContract.View>
{

    @Override
    protected AgreementContract.Model createModel() {
        return new AgreementModel();
    }

    public void getAgreement(){
        // The request runs on the IO scheduler, and results are delivered on the main thread
        // because the view callbacks touch widgets.
        getModel().getAgreement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<AgreementBean>>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<AgreementBean>> response) {
                        // A response without data is ignored, leaving whatever list the view
                        // already shows.
                        if (response.getData() != null) {
                            getView().setAgreement(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }
}
