/*
 * Declares how the asset list presenter talks to its data source and its screen. The Model takes
 * page size before page number, the reverse of the presenter's getAsset. On success, the presenter
 * calls setAsset, then setAssetList when rows exist, then the load callbacks.
 */
package com.welrotro.app.forest.assets.list.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.AssetBean;
import com.welrotro.app.forest.bean.AssetListBean;

import io.reactivex.Observable;

import java.util.List;

public interface MineAssetListContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<AssetListBean>> getAsset(int pageSize, int pageNo);
    }

    interface View extends IView {
        void setLoadComplete();
        void setLoadNoMoreData();
        void setAsset(AssetListBean bean);
        void setAssetList(List<AssetBean> assetBeans);
    }
}
