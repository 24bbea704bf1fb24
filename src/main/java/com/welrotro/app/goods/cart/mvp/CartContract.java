/*
 * Declares the cart screen's MVP contract. The model returns Observables wrapping BaseHttpResult
 * for loading cart items and for deleting items by id. The view receives the loaded list and the
 * delete outcome.
 */
package com.welrotro.app.goods.cart.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.goods.bean.CartBean;

import io.reactivex.Observable;

import java.util.List;

public interface CartContract {

    interface Model extends IModel {

        Observable<BaseHttpResult<List<CartBean>>> getCarData();

        Observable<BaseHttpResult<Boolean>> deleteGoods(long[] ids);

    }

    interface View extends IView {

        void setCartData(List<CartBean> beans);

        void deleteResult(Boolean result);

        void updateCart(Boolean result);
    }

}
