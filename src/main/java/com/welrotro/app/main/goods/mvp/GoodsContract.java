/*
 * Declares the MVP contract for the goods screen. The Model exposes three RxJava Observables of
 * server responses: cart count, banners and one page of goods. The View receives that data, plus
 * paging signals that tell a list whether more pages remain.
 */
package com.welrotro.app.main.goods.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.goods.bean.BannerBean;
import com.welrotro.app.user.bean.MallBean;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<String>> getCartNum();
        Observable<BaseHttpResult<List<BannerBean>>> getBannerFromType();
        Observable<BaseHttpResult<MallBean>> getGoodsList(int pageNo, int pageSize);
    }

    interface View extends IView {
        void setCatNum(String catNum);
        void setBanner(List<BannerBean> banner);
        void setGoodsListData(MallBean goodsList);
        void setLoadNoMoreData();
        void setLoadComplete();
    }
}
