/*
 * Pairs a model that submits a goods spec, a quantity, a contact name and a phone number as an
 * Observable request with a view that receives the string reply.
 */
package com.welrotro.app.forest.delivery.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;

import io.reactivex.Observable;

public interface PhysicalDeliveryContract {
    interface View extends IView {
        void setInKind(String inKind);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<String>> getInKind(String goodsSpecId,String operateNum, String linkman,String phone);
    }
}
