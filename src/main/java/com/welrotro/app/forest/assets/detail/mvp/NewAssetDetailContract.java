/*
 * Declares the contract between the newer asset detail model and its view. The model fetches one
 * page of detail by id and page number only. The view shows the detail, its order list and the
 * paging state.
 */
package com.welrotro.app.forest.assets.detail.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.NewAssetDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface NewAssetDetailContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<NewAssetDetailBean>> getAssetDetail(String id, int pageNo);
    }


    interface View extends IView {
        void setAssetsDetail(NewAssetDetailBean data);
        void setForestCode(List<NewAssetDetailBean.OrderListBean> data);
        void setLoadComplete();
        void setLoadNoMoreData();
    }


}
