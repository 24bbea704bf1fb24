/*
 * Loads a forest location for the view: createModel supplies a ForestLocationModel, and
 * getForestLocationBean subscribes on the io scheduler and switches to the main thread. It passes
 * non-null data to setForestLocationBean and sends failure messages to showError.
 */
package com.welrotro.app.forest.detail.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.ForestLocationBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForestLocationPresenter extends BasePresenter<ForestLocationContract.Model, ForestLocationContract.View> {

  @Override protected ForestLocationContract.Model createModel() {
    return new ForestLocationModel();
  }

  public void getForestLocationBean(String id) {
    getModel().getForestLocationBean(id).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<ForestLocationBean>(getView(),false) {
          @Override public void onSuccess(BaseHttpResult<ForestLocationBean> result) {
            // A success with null data updates nothing and shows no error.
            if (result.getData() != null) {
              getView().setForestLocationBean(result.getData());
            }
          }

          @Override public void onFailure(String msg, boolean isNetworkError) {
            // The isNetworkError flag is not used here.
            getView().showError(msg);
          }
        });
  }
}
