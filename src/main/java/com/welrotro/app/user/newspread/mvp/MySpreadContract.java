/*
 * Declares the promotion screen's contracts: the model returns the wrapped promotion response as
 * an Observable and the view receives the unwrapped bean.
 */
package com.welrotro.app.user.newspread.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.MySpreadBean;

import io.reactivex.Observable;

public interface MySpreadContract {
    interface View extends IView {
        void setMySpread(MySpreadBean mySpreadBean);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<MySpreadBean>> getSpreadInfo();
    }
}
