package com.welrotro.app.user.prerevenuelist.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.PreEarningsDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the detail rows of one revenue record through RevenueDetailsModel and passes them to the
 * view. The request runs on the io scheduler and the result is handled on the main thread.
 */
public class RevenueDetailsPresenter extends BasePresenter<RevenueDetailsContract.Model, RevenueDetailsContract.View> {


    @Override
    protected RevenueDetailsContract.Model createModel() {
        return new RevenueDetailsModel();
    }

    /**
     * The four values are passed on unchanged; the view supplies them from the extras it was
     * started with.
     */
    public void getRevenueDetails(int isSettlement, int classifyType, int earningsType, int id) {
        getModel().getSpreadInfo(isSettlement, classifyType, earningsType, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PreEarningsDetailsBean>>(getView() ,false) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<PreEarningsDetailsBean>> response) {
                        // Null data leaves the view unchanged, and no error is shown.
                        if (response.getData() != null) {
                            getView().setRevenueDetails(response.getData());

                        }
                    }

                    // A failure only shows the message; there is no paging state to reset here.
                    @Override
                    public void onFailure(String errorMsg, boolean isNetError) {
                        getView().showError(errorMsg);


                    }
                });
    }


}
