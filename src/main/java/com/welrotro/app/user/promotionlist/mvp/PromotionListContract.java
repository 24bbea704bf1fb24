/*
 * Pairs a model that fetches one page of promoters by page number and size with a view that
 * receives the page and is then told whether more pages remain.
 */
package com.welrotro.app.user.promotionlist.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.PromotionListBean;

import io.reactivex.Observable;

public interface PromotionListContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<PromotionListBean>> getSpreadInfo(int pageNo, int pageSize);

    }

    interface View extends IView {

        void setLoadComplete();

        void setLoadNoMoreData();

        void setPromotionList(PromotionListBean promotionListBean);
    }
}
