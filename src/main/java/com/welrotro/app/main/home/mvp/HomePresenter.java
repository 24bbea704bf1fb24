/*
 * Drives the home screen: each public method asks HomeModel for an Observable, runs the request on
 * the io scheduler, delivers the result on the Android main thread, and forwards data or errors to
 * the attached view. The forest list call also reports paging state, while the top-data and coupon
 * calls only deliver data or show an error.
 */
package com.welrotro.app.main.home.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.CouponListBean;
import com.welrotro.app.main.bean.HomeBean;
import com.welrotro.app.main.bean.HomeTopBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter extends
    BasePresenter<HomeContract.Model, HomeContract.View> {

  @Override
  protected HomeContract.Model createModel() {
    return new HomeModel();
  }

  /**
   * Loads one page of the forest list. Every path tells the view either setLoadComplete or
   * setLoadNoMoreData, so its loading indicator always ends.
   */
  public void getHomeForestBean(int pageNo, int pageSize) {
    getModel().getHomeBean(pageNo, pageSize)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<HomeBean>(getView(), false) {
          @Override
          public void onSuccess(BaseHttpResult<HomeBean> value) {
            if (value.getData() != null) {
              if (value.getData().getRecords() != null)
                getView().setHomeForestData(value.getData().getRecords());
              // When hasNextPage is false, the footer switches to its no-more state; when it is
              // true, this load simply ends so another page can be requested.
              if (!value.getData().isHasNextPage()) {
                getView().setLoadNoMoreData();
              } else {
                getView().setLoadComplete();
              }
            } else {
              // A missing data object is treated as the last page.
              getView().setLoadNoMoreData();
            }
          }

          @Override
          public void onFailure(String msg, boolean isNetWorkError) {
            getView().showError(msg);
            // A failure ends the load without marking that there is no more data, so loading can
            // be tried again.
            getView().setLoadComplete();
          }
        });
  }

  //获取首页头部信息
  public void getHomeTopData() {
    getModel().getHomeTopData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<HomeTopBean>(getView(), false) {
          @Override
          public void onSuccess(BaseHttpResult<HomeTopBean> value) {
            if (value.getData() != null) {
              getView().setHomeTopData(value.getData());
            }
          }

          @Override
          public void onFailure(String msg, boolean isNetWorkError) {
            // Top data has no paging state, so a failure only shows the message.
            getView().showError(msg);
          }
        });
  }

  //获取首页优惠券信息
  public void getCouponList() {
    getModel().getCouponList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<CouponListBean>(getView(), false) {
          @Override
          public void onSuccess(BaseHttpResult<CouponListBean> value) {
            if (value.getData() != null) {
              getView().setCouponList(value.getData());
            }
          }

          @Override
          public void onFailure(String msg, boolean isNetWorkError) {
            getView().showError(msg);
          }
        });
  }
}
