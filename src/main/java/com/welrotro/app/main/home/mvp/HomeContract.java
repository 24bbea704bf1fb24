/*
 * Declares the two sides of the home screen's model-view-presenter split: a view that receives
 * results and paging state, and a model whose calls each return an RxJava Observable wrapping a
 * BaseHttpResult.
 */
package com.welrotro.app.main.home.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.CouponListBean;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.goods.bean.BannerBean;
import com.welrotro.app.main.bean.HomeBean;
import com.welrotro.app.main.bean.HomeTopBean;
import com.welrotro.app.main.bean.NewsBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {

  interface View extends IView {
    void setHomeForestData(List<HomeForestBean> records);

    /**
     * Signals that paging has reached its end, whereas setLoadComplete ends the current load while
     * more pages remain available.
     */
    void setLoadNoMoreData();

    void setLoadComplete();

    void setBanner(List<BannerBean> bannerBeans);

    void setTopNews(List<NewsBean.RecordsBean> records, HomeTopBean data);

    void setHomeTopData(HomeTopBean data);

    void setCouponList(CouponListBean data);
  }

  interface Model extends IModel {
    Observable<BaseHttpResult<HomeBean>> getHomeBean(int pageNo, int pageSize);

    Observable<BaseHttpResult<HomeTopBean>> getHomeTopData();

    Observable<BaseHttpResult<CouponListBean>> getCouponList();
  }
}
