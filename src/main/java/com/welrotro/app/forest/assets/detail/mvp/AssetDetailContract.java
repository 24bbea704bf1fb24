/*
 * Declares the contract between the asset detail model and its view. The model fetches one page of
 * an asset's detail by id, page number and type. The view shows the detail, its order list and the
 * paging state.
 */
package com.welrotro.app.forest.assets.detail.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.AssetDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface AssetDetailContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<AssetDetailBean>> getAssetDetail(String id, int pageNo, int type);
    }


    interface View extends IView {
        void setAssetsDetail(AssetDetailBean data);
        void setForestCode(List<AssetDetailBean.OrderListBean> data);
        void setLoadComplete();
        void setLoadNoMoreData();
    }


}
