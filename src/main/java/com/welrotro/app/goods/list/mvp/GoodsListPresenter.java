/*
 * Runs the goods list requests on the IO scheduler, delivers results on the Android main thread,
 * and turns each response into View calls. Both page loads share one rule: a non-null page goes to
 * setMall, then to setLoadNoMoreData if it has no next page, or else to setLoadComplete; a null
 * page only ends loading. Failures show the message and call setLoadComplete, so the list leaves
 * its loading state without being marked finished.
 */
package com.welrotro.app.goods.list.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.goods.bean.MallTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.Model, GoodsListContract.View> {
    @Override
    protected GoodsListContract.Model createModel() {
        // Each presenter builds its own GoodsListModel, which holds no state.
        return new GoodsListModel();
    }

    public void getGoodsList(int pageNo, int pageSize, String type, String id) {
        getModel().getGoodsList(pageNo, pageSize, type, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MallTypeBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<MallTypeBean> result) {
                        // Example: a page with hasNextPage false is shown, then the list is marked
                        // done; with true it is shown and paging stays open.
                        if (result.getData() != null) {
                            getView().setMall(result.getData());
                            if (!result.getData().isHasNextPage()) {
                                getView().setLoadNoMoreData();
                            } else {
                                getView().setLoadComplete();
                            }
                        } else {
                            getView().setLoadNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean netError) {
                        getView().showError(msg);
                        // Called after showError so that a failed page can still be requested
                        // again.
                        getView().setLoadComplete();
                    }
                });
    }


    public void getCatNum() {
        getModel().getCartNum().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // A null count leaves the shown count unchanged; failures only show the
                        // message.
                        if (result.getData() != null) {
                            getView().setCatNum(result.getData());
                        }
                    }
                    @Override
                    public void onFailure(String msg, boolean netError) {
                        getView().showError(msg);
                    }
                });
    }


    public void getEventGoods(int page,int activityType) {
        getModel().getEventGoods(page,activityType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MallTypeBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseHttpResult<MallTypeBean> result) {
                        if (result.getData() != null) {
                            getView().setMall(result.getData());
                            if (!result.getData().isHasNextPage()) {
                                getView().setLoadNoMoreData();
                            } else {
                                getView().setLoadComplete();
                            }
                        } else {
                            getView().setLoadNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean netError) {
                        getView().showError(msg);
                        getView().setLoadComplete();
                    }
                });
    }
}
