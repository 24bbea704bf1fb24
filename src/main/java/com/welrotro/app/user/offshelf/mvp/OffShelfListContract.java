package com.welrotro.app.user.offshelf.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.OffShelfBean;

import io.reactivex.Observable;

/**
 * Off-shelf trees Contract
 */
public interface OffShelfListContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<OffShelfBean>> getOffShelfList(int pageNo);
    }

    /**
     * setLoadComplete means more pages follow; setLoadNoMoreData means the last page was reached.
     */
    interface View extends IView {
        void setOffShelfList(OffShelfBean offShelfBean);

        void setLoadComplete();

        void setLoadNoMoreData();
    }
}
