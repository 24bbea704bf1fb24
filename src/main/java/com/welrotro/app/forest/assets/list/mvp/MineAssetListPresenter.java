/*
 * Fetches a page of assets through MineAssetListModel and pushes the result to the screen. The
 * request is subscribed on the IO scheduler and observed on the Android main thread, so every View
 * call here runs on the UI thread.
 */
package com.welrotro.app.forest.assets.list.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.AssetListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MineAssetListPresenter extends BasePresenter<MineAssetListContract.Model, MineAssetListContract.View> {

    @Override
    protected MineAssetListContract.Model createModel() {
        return new MineAssetListModel();
    }

    /**
     * The arguments are swapped into the model's pageSize-first order; the screen always passes a
     * page size of 10.
     */
    public void getAsset(int pageNo, int pageSize) {
        getModel().getAsset(pageSize, pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AssetListBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<AssetListBean> baseHttpBean) {
                        if(baseHttpBean != null){
                            getView().setAsset(baseHttpBean.getData());
                            if(baseHttpBean.getData().getData() != null) {
                                getView().setAssetList(baseHttpBean.getData().getData());
                            }
                            // The load indicators are finished after the summary and rows are
                            // applied, and this runs on every non-null response.
                            getView().setLoadComplete();
                            // Load-more is set to the no-more-data state only when a page
                            // comes back missing or shorter than pageSize.
                            if (baseHttpBean.getData().getData() == null
                                    || baseHttpBean.getData().getData().size() < pageSize) {
                                // With pageSize 10, a page of 7 rows ends paging, while a full
                                // page of 10 keeps load-more enabled even if no later page exists.
                                getView().setLoadNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        // showError runs before setLoadComplete, so it can still see the loading
                        // state and roll back the page after a failed load-more.
                        getView().showError(errorMsg);
                        getView().setLoadComplete();
                    }
                });
    }
}
