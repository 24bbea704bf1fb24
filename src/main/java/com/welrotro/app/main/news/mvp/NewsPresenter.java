/*
 * Fetches one page of news on an IO thread and delivers the result to the view on the main thread.
 * Each outcome ends with exactly one call to setLoadComplete or setLoadNoMoreData, so the view can
 * always stop its loading indicator.
 */
package com.welrotro.app.main.news.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.main.bean.NewsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {
    @Override
    protected NewsContract.Model createModel() {
        return new NewsModel();
    }

    public void getNewsBean(String type, int pageNo, int pageSize) {
        getModel().getNewsBean(type, pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NewsBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<NewsBean> response) {
                        // A response without data is treated as the end of the list, and
                        // setNewsBean is not called.
                        if(response.getData() != null){
                            getView().setNewsBean(response.getData());
                            // When hasNextPage is false, for example on page 3 of 3, the view is
                            // told there is no more data; otherwise loading is merely marked
                            // complete.
                            if (!response.getData().isHasNextPage()) {
                                getView().setLoadNoMoreData();
                            } else {
                                getView().setLoadComplete();
                            }
                        } else {
                            getView().setLoadNoMoreData();
                        }
                    }
                    @Override
                    public void onFailure(String e, boolean isNetWorkError) {
                        // After a failure, the view gets setLoadComplete rather than
                        // setLoadNoMoreData, so load-more is not marked as finished.
                        getView().showError(e);
                        getView().setLoadComplete();
                    }
                });
    }
}
