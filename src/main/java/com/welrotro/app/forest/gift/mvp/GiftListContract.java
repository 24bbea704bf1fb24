/*
 * Declares the paged gift-list model and view pair. The view gets each page's records, then one of
 * two calls saying whether more pages can be loaded.
 */
package com.welrotro.app.forest.gift.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.GiftListBean;

import io.reactivex.Observable;

import java.util.List;

public interface GiftListContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<GiftListBean>> getGiftList(int pageNo,int pageSize);
    }

    interface View extends IView {
        void setPresentList(List<GiftListBean.RecordsBean> list);

        void setLoadComplete();

        void setLoadNoMoreData();
    }
}
