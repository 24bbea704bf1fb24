/*
 * Connects the cart view to CartModel. Each public method runs the model's request on an IO thread
 * and delivers the result on the Android main thread. Through BaseObserver callbacks it then hands
 * the success data, or the failure message, to the view. The view is fetched with getView() when
 * the request starts and again inside each callback.
 */
package com.welrotro.app.goods.cart.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.goods.bean.CartBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CartPresenter extends BasePresenter<CartContract.Model, CartContract.View> {

    @Override
    protected CartContract.Model createModel() {
        return new CartModel();
    }


    public void getCarData() {
        getModel().getCarData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CartBean>>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<List<CartBean>> result) {
                        // A null data payload is dropped, so the view keeps its current list
                        // instead of being handed null.
                        if (result.getData() != null)
                            CartPresenter.this.getView().setCartData(result.getData());
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError) {
                        CartPresenter.this.getView().showError(message);
                    }
                });
    }

    public void deleteGoods(long[] ids) {
        getModel().deleteGoods(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> result) {
                        // Unlike loading, this passes the result on even when its data is null, so
                        // deleteResult must accept null.
                        CartPresenter.this.getView().deleteResult(result.getData());
                    }

                    @Override
                    public void onFailure(String message, boolean isNetworkError) {
                        CartPresenter.this.getView().showError(message);
                    }
                });
    }
}
