/*
 * Pairs a model that fetches a ForestLocationBean by id as an Observable with a view that receives
 * it, for ForestLocationPresenter to connect.
 */
package com.welrotro.app.forest.detail.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.ForestLocationBean;

import io.reactivex.Observable;

public interface ForestLocationContract {

  interface Model extends IModel {
    Observable<BaseHttpResult<ForestLocationBean>> getForestLocationBean(String id);
  }

  interface View extends IView {
    void setForestLocationBean(ForestLocationBean forestLocationBean);
  }
}
