/*
 * Declares the contract for fetching an asset's list of units by id and handing the whole list to
 * a view.
 */
package com.welrotro.app.forest.assets.detail.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.ZiChanUnitBean;

import io.reactivex.Observable;

import java.util.List;

public interface ZiChanUnitContract {

    interface Model extends IModel {
        Observable<BaseHttpResult<List<ZiChanUnitBean>>> getZiChanUnit(String id);
    }


    interface View extends IView {
        void setZiChanUnit(List<ZiChanUnitBean> data);
    }


}
