/*
 * Drives the certification flow. getQiNiuToken fetches a token and keeps it in a field.
 * setCertification uploads the front and back images with that token through QiNiuUtils, and on
 * success cerIdCard sends the returned URLs, the name and the ID number to the model. Network
 * calls subscribe on the io scheduler and deliver on the main thread, so every view callback runs
 * on the UI thread. setCertification reads the stored token at the moment it is called.
 */
package com.welrotro.app.user.certification.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.alrarix.utils.LogUtils;
import com.welrotro.app.utils.QiNiuUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 身份认证 实名认证 Presenter
 */
public class CertificationPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View> {

    /**
     * getQiNiuToken's success callback writes this field, setCertification reads it, and
     * createModel resets it.
     */
    private String qiNiuToken;

    @Override
    protected CertificationContract.Model createModel() {
        // The token is reset whenever a model is created, so a new model never carries an earlier
        // token.
        qiNiuToken = "";
        return new CertificationModel();
    }


    public void getQiNiuToken() {
        getModel().getQiNiuToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // A response with null data leaves the previously stored token unchanged
                        // instead of clearing it.
                        if(result.getData()!=null){
                            qiNiuToken=result.getData();//接收返回的token并保存在全局
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        getView().showError(msg);
                    }
                });
    }

    /**
     * 身份认证
     *
     * @param idCode 身份证号
     * @param idName 姓名
     */
    public void setCertification(
            final String idName,
            final String idCode,
            String zhengImg, String fanImg) {

        // The front image goes in at index 0 and the back image at index 1. onSuccess reads
        // urls.get(0) as the front and urls.get(1) as the back, so it relies on this order.
        List<String> imgs = new ArrayList<>();
        imgs.add(zhengImg);
        imgs.add(fanImg);

        // Both upload callbacks hide the loading indicator that is shown here.
        getView().showLoading();

        QiNiuUtils.putImgs(imgs, qiNiuToken, new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                getView().hideLoading();
                LogUtils.i("OkHttp", urls.get(0));
                LogUtils.i("OkHttp", urls.get(1));
                // The URLs go straight into the certification request. The arguments are
                // rearranged to fit cerIdCard's order of name, code, front, back.
                cerIdCard(idName, idCode, urls.get(0), urls.get(1));
            }

            @Override
            public void onError(String msg) {
                // On an upload failure the message is shown and certification is never sent.
                getView().showError(msg);
                getView().hideLoading();
            }
        });
    }

    public void cerIdCard(
            final String idName,
            final String idCode,
            String idZheng,
            String idFan) {

        // The model takes the images first and the name and code last, so the arguments are
        // reordered again here.
        getModel().certification(idZheng, idFan, idName, idCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> stringBaseHttpResult) {
                        // cerSuccess fires only when the response has non-null data. A success
                        // with null data does not notify the view at all.
                        if (stringBaseHttpResult.getData() != null) {
                            getView().cerSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetError) {
                        getView().showError(msg);
                    }
                });
    }
}
