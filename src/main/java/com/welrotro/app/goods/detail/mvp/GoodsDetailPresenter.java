/*
 * Drives the goods detail screen. Each request method takes an Observable from the Model, runs it
 * on the io scheduler and delivers the result on the Android main thread. Success is routed to a
 * View callback and failure to showError. getView is read once when subscribing and again inside
 * each callback. shareThirdParty does not touch the model: it passes a web item to the UMeng share
 * SDK and reports only share errors to the view.
 */
package com.welrotro.app.goods.detail.mvp;

import android.app.Activity;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.goods.bean.GoodsDetailBean;
import com.welrotro.app.goods.bean.ShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View> {

    /**
     * Supplies the Model that getModel returns in the request methods below.
     */
    @Override
    protected GoodsDetailContract.Model createModel() {
        return new GoodsDetailModel();
    }

    public void getGoodsDetail(String goodsId) {
        // subscribeOn moves the HTTP work to the io scheduler, and observeOn brings onSuccess and
        // onFailure back to the main thread, so the callbacks can update views.
        getModel()
                .getGoodsDetail(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodsDetailBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<GoodsDetailBean> httpResult) {
                        // A success without data ends here with no callback, so the view keeps
                        // whatever it showed before.
                        if (httpResult.getData() != null) {
                            GoodsDetailPresenter.this.getView().setGoodsDetail(httpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        // Network and server failures are handled the same way, because isNetError
                        // is not checked.
                        GoodsDetailPresenter.this.getView().showError(msg);
                    }
                });
    }

    public void addToCart(String goodsId, int number) {
        getModel()
                .addToCart(goodsId, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> httpResult) {
                        // The data goes to the view without a null check, so addCartResult can
                        // receive null as well as true or false.
                        GoodsDetailPresenter.this.getView().addCartResult(httpResult.getData());
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        GoodsDetailPresenter.this.getView().showError(msg);
                    }
                });
    }

    public void getCartNum() {
        getModel()
                .getCartNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView(),false) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> httpResult) {
                        if (httpResult.getData() != null) {
                            GoodsDetailPresenter.this.getView().setCatNum(httpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        GoodsDetailPresenter.this.getView().showError(msg);
                    }
                });
    }

    public void getShare() {
        getModel()
                .getShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShareBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<ShareBean> httpResult) {
                        if (httpResult.getData() != null) {
                            GoodsDetailPresenter.this.getView().setShare(httpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        GoodsDetailPresenter.this.getView().showError(msg);
                    }
                });
    }

    /**
     * Shares a web item to one third-party platform through a UMeng ShareAction for the given
     * activity. share() starts the share, and its outcome arrives in the listener below.
     */
    public void shareThirdParty(Activity activity, SHARE_MEDIA thirdPlatform, UMWeb item) {
        new ShareAction(activity).setPlatform(thirdPlatform)
                .withMedia(item).setCallback(new UMShareListener() {
            // Start, result and cancel are ignored, so a finished or cancelled share gives the
            // view no signal. Only onError reaches the view.
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // The throwable's message, which may be null, is shown as the error text.
                getView().showError(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }
}
