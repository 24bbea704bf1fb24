/*
 * Loads one page of revenue records through PreRevenueModel and passes the result to the view. The
 * request runs on the io scheduler and the callbacks on the main thread.
 */
package com.welrotro.app.user.prerevenuelist.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.PreRevenueListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PreRevenuePresenter extends BasePresenter<PreRevenueContract.Model, PreRevenueContract.View> {
    @Override
    protected PreRevenueContract.Model createModel() {
        return new PreRevenueModel();
    }

    /**
     * Each call sends one request; the view decides from its own state whether the page replaces
     * or extends the list.
     */
    public void getPreRevenueList(int pageNo,  int isSettlement, int classifyType, int earningsType,String month) {
        getModel().getPreRevenueList(pageNo,   isSettlement, classifyType, earningsType,month).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PreRevenueListBean>(getView()) {
            @Override
            public void onSuccess(BaseHttpResult<PreRevenueListBean> response) {
                // With no data the view only gets setLoadNoMoreData; setPreRevenueList is not
                // called and the list is left as it was.
                if (response.getData() != null) {
                    getView().setPreRevenueList(response.getData());
                    // hasNextPage false ends paging, and true leaves load-more open.
                    if(!response.getData().isHasNextPage()){
                        getView().setLoadNoMoreData();
                    }else{
                        getView().setLoadComplete();
                    }

                }else{
                    getView().setLoadNoMoreData();
                }



            }

            // showError runs before setLoadComplete because the fragment checks for the Loading
            // state to step its page back. Finishing load-more first would end that state.
            @Override
            public void onFailure(String errorMsg, boolean isNetError) {
                getView().showError(errorMsg);
                getView().setLoadComplete();

            }
        });
    }


}
