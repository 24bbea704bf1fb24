/*
 * Pairs a model that returns an observable HTTP result holding one PromotionCodeBean with a view
 * that is handed that bean once it arrives.
 */
package com.welrotro.app.user.promotioncode.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.PromotionCodeBean;

import io.reactivex.Observable;

public interface PromotionCodeContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<PromotionCodeBean>> getSpreadInfo();
    }

    interface View extends IView {
        void setPromotionCode(PromotionCodeBean promotionCodeBean);
    }
}
