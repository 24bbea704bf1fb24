/*
 * Loads pages of the promotion list for the view and shares an image to a chosen social platform.
 * The list request subscribes on the IO scheduler and is observed on the main thread. Sharing is
 * handed to ShareAction with a listener attached.
 */
package com.welrotro.app.user.spread.mvp;

import android.app.Activity;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.welrotro.app.user.bean.SpreadBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SpreadPresenter extends BasePresenter<SpreadContract.Model, SpreadContract.View> {
    @Override
    protected SpreadContract.Model createModel() {
        return new SpreadModel();
    }

    /**
     * The view gets the page first, then setLoadComplete when hasNextPage is true or
     * setLoadNoMoreData when it is false.
     */
    public void getSpreadList(int page, int pageSize) {
        getModel().getSpreadList(page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SpreadBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<SpreadBean> t) {
                        if (t.getData() != null) {
                            getView().setSpreadList(t.getData());
                            if (!t.getData().isHasNextPage()) {
                                getView().setLoadNoMoreData();
                            } else {
                                getView().setLoadComplete();
                            }
                        } else {
                            // Null data ends paging without calling setSpreadList.
                            getView().setLoadNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, boolean isNetWorkError) {
                        // The network-error flag is not used; every failure goes to showError.
                        getView().showError(errMsg);
                    }
                });
    }

    /**
     * Shares the image to the given platform; only errors reach the view.
     */
    public void shareThirdParty(Activity activity, SHARE_MEDIA share_media, UMImage image) {
        // setPlatform, withMedias and setCallback are all applied before share(), which starts the
        // share with that setup.
        new ShareAction(activity).setPlatform(share_media)
                .withMedias(image)
                .setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    // Success and cancel leave the view untouched.
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        //shared
                    }

                    // The throwable's message is passed unchanged to showError.
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        //share failed
                        getView().showError(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        //share cancelled
                    }
                }).share();
    }
}
