/*
 * Contract between the paged forest list screens and their data source: the Model returns RxJava
 * Observables of BaseHttpResult for two paged lists and a detail by id, and the View receives the
 * results and the load state.
 */
package com.welrotro.app.forest.info.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.ForestNewListBean;
import com.welrotro.app.forest.bean.ForestOrderBean;
import com.welrotro.app.forest.bean.ForestOrderListBean;

import io.reactivex.Observable;

import java.util.List;

public interface ForestOrderContract {
    interface Model extends IModel {
        /**
         * page and pageSize are sent on to the server as pageNo and pageSize.
         */
        Observable<BaseHttpResult<ForestOrderListBean>> getForestOrder(int page, int pageSize);
        
        Observable<BaseHttpResult<ForestNewListBean>>   getForestNewList(int page, int pageSize);
        
        Observable<BaseHttpResult<DeliveryDetailBean>>  getDeliveryDetail(String id);
    }
    
    
    interface View extends IView {
        void setForestOrder(List<ForestOrderBean> list);
    
        void setForestNewList(List<ForestNewListBean.RecordsBean> list);
    
    
        void setDeliveryDetail(DeliveryDetailBean bean);
    
        //列表加载完毕
        void setLoadComplete();
    
        //加载无数据
        void setLoadNoMoreData();
        
    }
}
