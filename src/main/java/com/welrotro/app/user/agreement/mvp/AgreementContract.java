/*
 * Pairs the agreement screen's model and view: the model returns the list wrapped in a server
 * result as an Observable, and the view receives the unwrapped list.
 */
package com.welrotro.app.user.agreement.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.AgreementBean;

import io.reactivex.Observable;

import java.util.List;

public interface AgreementContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<List<AgreementBean>>> getAgreement();
    }

    interface View extends IView {
        void setAgreement(List<AgreementBean> agreementBean);
    }

}
