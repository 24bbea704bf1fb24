/*
 * Runs the goods-screen requests through the model on the IO scheduler and delivers results to the
 * attached view on the Android main thread. Each public method starts one independent request and
 * shares no state with the others, so they may be called in any order or together. Every failure
 * goes to the view's showError. Only the goods-list failure also resets the list's loading state.
 */
package com.welrotro.app.main.goods.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.goods.bean.BannerBean;
import com.welrotro.app.user.bean.MallBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GoodsPresenter extends BasePresenter<GoodsContract.Model,GoodsContract.View> {

    @Override
    protected GoodsContract.Model createModel() {
        return new GoodsModel();
    }

    /**
     * Paging is driven by hasNextPage. When it is false, the view is told there is no more data
     * before the page is handed over; when it is true, loading is marked complete. A null payload
     * is treated as the end of the data, and nothing new is displayed.
     */
    public void getGoodsList(int pageNo, int pageSize){
        getModel().getGoodsList(pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MallBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseHttpResult<MallBean> info) {
                        if (info.getData() != null) {
                            if (!info.getData().isHasNextPage()) {
                                getView().setLoadNoMoreData();
                            } else {
                                getView().setLoadComplete();
                            }
                            getView().setGoodsListData(info.getData());
                        } else {
                            getView().setLoadNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, boolean showToast) {
                        getView().showError(errMsg);
                        // Without this call, the list would stay in its loading state after an
                        // error, because onSuccess never runs on failure.
                        getView().setLoadComplete();
                    }
                });
    }

    public void getBannerFromType(){
        getModel().getBannerFromType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<BannerBean>>(getView(),false) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<BannerBean>> info) {
                        // A null banner list leaves whatever banners the view already shows
                        // untouched, and no error is reported.
                        if (info.getData() != null) {
                            getView().setBanner(info.getData());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, boolean showToast) {
                        getView().showError(errMsg);
                    }
                });
    }

    public void getCartNum(){
        getModel().getCartNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView(),false) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> info) {
                        // As with banners, a null cart count is ignored silently, and the previous
                        // count stays on screen.
                        if (info.getData() != null){
                            getView().setCatNum(info.getData());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, boolean showToast) {
                        getView().showError(errMsg);
                    }
                });
    }
}
