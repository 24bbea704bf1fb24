/*
 * Runs forest detail requests for the view. Each public method asks the model built by createModel
 * for an Observable, subscribes on the io scheduler and observes on the Android main thread. It
 * then forwards a non-null payload to the matching View setter, or the failure message to
 * showError.
 */
package com.welrotro.app.forest.detail.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.ForestSpecsBean;
import com.welrotro.app.forest.bean.NewForestSpecsBean;
import com.welrotro.app.user.bean.AgreementBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ForestDetailPresenter extends BasePresenter<ForestDetailContract.Model, ForestDetailContract.View> {

  @Override
  protected ForestDetailContract.Model createModel() {
    return new ForestDetailModel();
  }

  /**
   * Results with null data are dropped silently, so the view keeps whatever it last showed.
   */
  public void getForestSpecs(String id) {
    getModel().getForestSpecs(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<List<ForestSpecsBean>>(getView(),false) {
          @Override public void onSuccess(BaseHttpResult<List<ForestSpecsBean>> result) {
            if (result.getData() != null) {
              getView().setForestSpecs(result.getData());
            }
          }

          // The isNetworkError flag is ignored; every failure reaches showError the same way.
          @Override public void onFailure(String msg, boolean isNetworkError) {
            getView().showError(msg);
          }
        });
  }
  /**
   * Same flow as getForestSpecs, delivering a single NewForestSpecsBean.
   */
  public void getNewForestSpecs(String id) {
    getModel().getNewForestSpecs(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<NewForestSpecsBean>(getView(),false) {
          @Override public void onSuccess(BaseHttpResult<NewForestSpecsBean> result) {
            if (result.getData() != null) {
              getView().setNewForestSpecs(result.getData());
            }
          }

          @Override public void onFailure(String msg, boolean isNetworkError) {
            getView().showError(msg);
          }
        });
  }


  /**
   * 获取协议
   */
  public void getAgreement(String type) {
    getModel().getAgreement(type).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<AgreementBean>(getView()) {
          @Override public void onSuccess(BaseHttpResult<AgreementBean> result) {
            if (result.getData() != null) {
              getView().setAgreement(result.getData());
            }
          }

          @Override public void onFailure(String msg, boolean isNetworkError) {
            getView().showError(msg);
          }
        });
  }
}
