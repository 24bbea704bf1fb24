/*
 * Presenter for ForestOrderContract. It creates a ForestOrderModel, subscribes to each model
 * Observable on the io scheduler, and handles results on the Android main thread through a
 * BaseObserver tied to the view. For the two paged lists, a success passes the records to the view
 * and then reports whether more pages remain, using hasNextPage. A failure shows the error
 * message, and for the paged lists it also ends the loading animation.
 */
package com.welrotro.app.forest.info.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.DeliveryDetailBean;
import com.welrotro.app.forest.bean.ForestNewListBean;
import com.welrotro.app.forest.bean.ForestOrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForestOrderPresenter extends BasePresenter<ForestOrderContract.Model, ForestOrderContract.View> {
    @Override
    protected ForestOrderContract.Model createModel() {
        return new ForestOrderModel();
    }
    
    public void getForestOrder(int page, int pageSize) {
        // The request runs off the main thread and results come back on it, since every view
        // callback updates UI.
        getModel().getForestOrder(page, pageSize)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new BaseObserver<ForestOrderListBean>(getView()) {
                      @Override
                      public void onSuccess(BaseHttpResult<ForestOrderListBean> t) {
                          // Both data and its records must be present; otherwise no view method is
                          // called for this response.
                          if (((t.getData() != null) && (t.getData().getRecords() != null))) {
                              getView().setForestOrder(t.getData().getRecords());
                              //判断是否可以加载更多
                              if (!t.getData().isHasNextPage()) {
                                  //加载完成无数据
                                  getView().setLoadNoMoreData();
                              } else {
                                  //加载完成
                                  getView().setLoadComplete();
                              }
                          }
                      }
                      
                      @Override
                      public void onFailure(String e, boolean isNetWorkError) {
                          getView().showError(e);
                          // The order matters here: showError steps the activity's page back only
                          // while the layout is still loading, and setLoadComplete ends that
                          // loading state.
                          getView().setLoadComplete();
                      }
                  });
        
    }
    
    
    /**
     * The list the ForestOrderListActivity screen actually uses; it follows the same success and
     * failure handling as getForestOrder above.
     */
    public void getForestNewList(int page, int pageSize) {
        getModel().getForestNewList(page, pageSize)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new BaseObserver<ForestNewListBean>(getView()) {
                      @Override
                      public void onSuccess(BaseHttpResult<ForestNewListBean> t) {
                          if (((t.getData() != null) && (t.getData().getRecords() != null))) {
                              getView().setForestNewList(t.getData().getRecords());
                              //判断是否可以加载更多
                              if (!t.getData().isHasNextPage()) {
                                  //加载完成无数据
                                  getView().setLoadNoMoreData();
                              } else {
                                  //加载完成
                                  getView().setLoadComplete();
                              }
                          }
                      }
                      
                      @Override
                      public void onFailure(String e, boolean isNetWorkError) {
                          getView().showError(e);
                          getView().setLoadComplete();
                      }
                  });
        
    }
    
    
    
    /**
     * Unlike the paged lists, this request has no load state, so a failure only shows the error
     * message.
     */
    public void getDeliveryDetail(String id) {
        getModel().getDeliveryDetail(id)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new BaseObserver<DeliveryDetailBean>(getView()) {
                      @Override
                      public void onSuccess(BaseHttpResult<DeliveryDetailBean> t) {
                          // A response without data is ignored.
                          if (t.getData() != null) {
                              getView().setDeliveryDetail(t.getData());
                          
                          }
                      }
                      
                      @Override
                      public void onFailure(String e, boolean isNetWorkError) {
                          getView().showError(e);
                      }
                  });
    }
}
