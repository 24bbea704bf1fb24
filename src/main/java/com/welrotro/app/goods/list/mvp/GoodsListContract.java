/*
 * Declares the two sides of the goods list screen: a Model whose methods return Observables of
 * wrapped server results for a goods page, the cart count and an activity-zone page, and a View
 * that takes a loaded page and the end-of-loading signals.
 */
package com.welrotro.app.goods.list.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.goods.bean.MallTypeBean;

import io.reactivex.Observable;

public interface GoodsListContract {


    interface Model extends IModel {


        /**
         *   获取商品列表
         */
        Observable<BaseHttpResult<MallTypeBean>> getGoodsList(int pageNo, int pageSize, String type, String id);
        /**
         *  购物车数量
         */
        Observable<BaseHttpResult<String>> getCartNum();
        /**
         *   查询活动专区商品
         */
        Observable<BaseHttpResult<MallTypeBean>> getEventGoods(int page,int activityType);


    }


    interface View extends IView {

        void setMall(MallTypeBean bean);

        void setLoadComplete();

        void setLoadNoMoreData();

        void setCatNum(String cartNum);

    }
}
