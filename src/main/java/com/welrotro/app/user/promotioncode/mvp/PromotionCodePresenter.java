/*
 * Connects the promotion-code model to its view and also shares an image to a third-party
 * platform. getPromotionCode runs the model's request on the IO scheduler and delivers the result
 * on the main thread. It passes non-null data to the view, or the failure message to showError.
 * shareThirdParty builds a share action for one platform and one image, and of its callbacks only
 * the error case reaches the view.
 */
package com.welrotro.app.user.promotioncode.mvp;

import android.app.Activity;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.PromotionCodeBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PromotionCodePresenter extends BasePresenter<PromotionCodeContract.Model, PromotionCodeContract.View> {
    @Override
    protected PromotionCodeContract.Model createModel() {
        return new PromotionCodeModel();
    }

    public void getPromotionCode() {
        // Nothing is sent until subscribe; the network work runs on IO and the callbacks run on
        // the main thread, so they may touch views.
        getModel().getSpreadInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PromotionCodeBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<PromotionCodeBean> t) {
                        // A successful response without data leaves the view untouched, and no
                        // error is shown either.
                        if (t.getData() != null) {
                            getView().setPromotionCode(t.getData());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, boolean isNetWorkError) {
                        getView().showError(errMsg);
                    }
                });
    }

    /**
     * Starts the share at once; the callbacks arrive later, and start, success and cancel do
     * nothing here.
     */
    public void shareThirdParty(Activity activity, SHARE_MEDIA share_media, UMImage image) {
        new ShareAction(activity).setPlatform(share_media)
                .withMedias(image)
                .setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        //分享成功
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        //分享错误
                        getView().showError(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        //分享取消

                    }
                }).share();
    }

}
