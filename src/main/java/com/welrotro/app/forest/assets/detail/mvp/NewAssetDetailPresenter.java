/*
 * Loads the newer asset detail for the view, following the same flow as AssetDetailPresenter but
 * without a type argument. The request runs on an IO thread and its result is handled on the
 * Android main thread. There the detail, then the paging state, then the order list reach the
 * view.
 */
package com.welrotro.app.forest.assets.detail.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.NewAssetDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewAssetDetailPresenter extends BasePresenter<NewAssetDetailContract.Model, NewAssetDetailContract.View> {


    @Override
    protected NewAssetDetailContract.Model createModel() {
        return new NewAssetDetailModel();
    }

    public void getAssetsDetail(String id, int pageNo) {
        getModel().getAssetDetail(id, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NewAssetDetailBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<NewAssetDetailBean> t) {
                        if (t.getData() != null) {
                            getView().setAssetsDetail(t.getData());
                            if(t.getData().getOrderList() != null){
                                // When the server reports no next page, the view is told there is
                                // no more data; otherwise only the current load is ended.
                                if (!t.getData().isHasNextPage()){
                                    getView().setLoadNoMoreData();
                                }else{
                                    getView().setLoadComplete();
                                }
                                getView().setForestCode(t.getData().getOrderList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        // The load is ended on failure as well as on success.
                        getView().showError(msg);
                        getView().setLoadComplete();
                    }
                });
    }




}
