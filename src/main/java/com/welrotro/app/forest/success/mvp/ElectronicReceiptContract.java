/*
 * Declares both sides of fetching an order's electronic receipt: Model returns it as a string
 * result stream, and View receives the string or a load-state signal.
 */
package com.welrotro.app.forest.success.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;

import io.reactivex.Observable;

public interface ElectronicReceiptContract {

    interface View extends IView {
        void setElectronicReceipt(String url);

        void setLoadComplete();

        void setLoadNoMoreData();
    }

    interface Model extends IModel {
        //电子回执单
        Observable<BaseHttpResult<String>> getElectronicReceipt(String orderId);
    }

}
