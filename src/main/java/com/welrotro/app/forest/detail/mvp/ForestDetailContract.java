/*
 * Declares the pairing for the forest detail screen: Model returns RxJava Observables of
 * BaseHttpResult-wrapped beans for the detail, specs, new specs and agreement lookups, and View
 * has one setter per result for the presenter to call once data arrives.
 */
package com.welrotro.app.forest.detail.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.ForestDetailBean;
import com.welrotro.app.forest.bean.ForestSpecsBean;
import com.welrotro.app.forest.bean.NewForestSpecsBean;
import com.welrotro.app.user.bean.AgreementBean;

import io.reactivex.Observable;

import java.util.List;

public interface ForestDetailContract {
  interface Model extends IModel {
    Observable<BaseHttpResult<ForestDetailBean>> getForestDetail(String id);
    /**
     * Takes the product id under the parameter name pruductId; the model sends it under the key
     * "id".
     */
    Observable<BaseHttpResult<List<ForestSpecsBean>>> getForestSpecs(String pruductId);
    Observable<BaseHttpResult<NewForestSpecsBean>> getNewForestSpecs(String pruductId);
    Observable<BaseHttpResult<AgreementBean>> getAgreement(String type);


  }


  interface View extends IView {
    void setForestDetail(ForestDetailBean forestDetailBean);
    void setForestSpecs(List<ForestSpecsBean> data);
    void setNewForestSpecs(NewForestSpecsBean data);
    void setAgreement(AgreementBean agreementBean);
  }
}
