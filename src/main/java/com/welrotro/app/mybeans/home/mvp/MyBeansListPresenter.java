/*
 * Loads one page of bean records on the io scheduler and delivers it on the main thread. It passes
 * the page to the view and then tells the view whether more pages remain.
 */
package com.welrotro.app.mybeans.home.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.MyBeansBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyBeansListPresenter extends BasePresenter<MyBeansListContract.Model, MyBeansListContract.View> {
    @Override
    protected MyBeansListContract.Model createModel() {
        return new MyBeansListModel();
    }
    public void getMyBeansBeanList(int pageNo, int pageSize) {
        getModel().getMyBeansList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyBeansBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseHttpResult<MyBeansBean> result) {
                        if(result.getData()!=null){
                            // The page is handed over before the load state is set, so the
                            // activity has already replaced or appended its rows when load-more is
                            // ended or turned back on.
                            getView().setMyBeansList(result.getData());
                            // When hasNextPage is false, paging ends; when it is true,
                            // setLoadComplete lets the adapter ask for the next page.
                            if(!result.getData().isHasNextPage()){
                                getView().setLoadNoMoreData();
                            }else{
                                getView().setLoadComplete();
                            }
                        }else{
                            // A reply with no data ends the list instead of counting as an error,
                            // so mPage keeps its value and the spinner stops.
                            getView().setLoadNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetError) {
                        // Failures go to the view's showError, which in MyBeansActivity steps a
                        // failed next page back.
                        getView().showError(errorMsg);
                    }
                });
    }
}
