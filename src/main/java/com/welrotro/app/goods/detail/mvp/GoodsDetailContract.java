/*
 * Declares the two sides of the goods detail screen: Model calls that each return an Observable of
 * a wrapped HTTP result, and View callbacks that receive the unwrapped data.
 */
package com.welrotro.app.goods.detail.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.goods.bean.GoodsDetailBean;
import com.welrotro.app.goods.bean.ShareBean;

import io.reactivex.Observable;

public interface GoodsDetailContract {
    interface View extends IView {
        void setGoodsDetail(GoodsDetailBean goodsDetailBean);

        void addCartResult(Boolean result);

        /**
         * Receives the cart count as the String that getCartNum yields.
         */
        void setCatNum(String cartNum);

        void setShare(ShareBean shareBean);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<GoodsDetailBean>> getGoodsDetail(String goodsId);

        Observable<BaseHttpResult<Boolean>> addToCart(String goodsId, int number);

        Observable<BaseHttpResult<ShareBean>> getShare();

        Observable<BaseHttpResult<String>> getCartNum();
    }
}
