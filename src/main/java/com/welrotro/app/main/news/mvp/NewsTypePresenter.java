/*
 * Runs the header request on an IO thread and hands the result to the view on the main thread.
 * NewsRingFragment calls it on lazy load and on every resume.
 */
package com.welrotro.app.main.news.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.main.bean.NewsTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsTypePresenter extends BasePresenter<NewsTypeContract.Model, NewsTypeContract.View> {
    @Override
    protected NewsTypeContract.Model createModel() {
        return new NewsTypeModel();
    }

    public void getNewsTypeBean() {
        getModel().getNewsTypeBean().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NewsTypeBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<NewsTypeBean> response) {
                        // A response without data is ignored, so the view keeps what it already
                        // shows and its refresh indicator is not finished here.
                        if (response.getData() != null) {
                            getView().setNewsTypeBean(response.getData());
                        }
                    }

                    @Override
                    public void onFailure(String e, boolean isNetWorkError) {
                        // On failure, only showError reaches the view; NewsRingFragment stops its
                        // refresh and load-more indicators there.
                        getView().showError(e);
                    }
                });
    }
}
