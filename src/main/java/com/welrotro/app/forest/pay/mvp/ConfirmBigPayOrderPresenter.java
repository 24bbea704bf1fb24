/*
 * Drives the big-payment confirmation screen. Each server call runs on the io scheduler and is
 * observed on the Android main thread, and it reports to the view through a setter callback or
 * showError. Uploading the voucher image uses qiNiuToken, which is filled in only when
 * getQiNiuToken succeeds. getQiNiuToken must therefore finish before uploadUserPayVoucher is
 * called, or the upload goes out with an empty token.
 */
package com.welrotro.app.forest.pay.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.forest.bean.BigPayOrderBean;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.json.JSONObject;

public class ConfirmBigPayOrderPresenter
        extends BasePresenter<ConfirmBigPayOrderContract.Model, ConfirmBigPayOrderContract.View> {

    /**
     * Upload token for the image store. It is empty until getQiNiuToken gets data back, and it
     * keeps its old value when a reply carries null data.
     */
    private String qiNiuToken ="";

    @Override
    protected ConfirmBigPayOrderContract.Model createModel() {
        // Creating a model also resets the token, so a token from an earlier model never carries
        // over.
        qiNiuToken = "";
        return new ConfirmBigPayOrderModel();
    }

    public void submitForestOrder(String accountName,
                                  String openingBank,
                                  String bankAccount,
                                  String orderSenlinId,
                                  String payVoucher,
                                  String orderSenlinBigPayId,
                                  String phone,
                                  String remark){
        getModel().setBigPayForestOrder(accountName,openingBank,bankAccount,orderSenlinId,payVoucher,orderSenlinBigPayId,phone,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // A reply that arrives but is flagged unsuccessful shows the server's
                        // message. Transport or parse failures go to onFailure instead.
                        if (result.isSuccessFul()) {
                            getView().setBigPayBackResult(result.getData());
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        // The isNetWorkError flag is ignored, so network and other failures show
                        // the same way.
                        getView().showError(errorMsg);
                    }
                });
    }

    public void getQiNiuToken() {
        getModel().getQiNiuToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // The success flag is not checked here: any non-null data becomes the
                        // token, and null leaves the previous token in place.
                        if (result.getData() != null) {
                            qiNiuToken = result.getData();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        getView().showError(errorMsg);
                    }
                });
    }

    public void uploadUserPayVoucher(File uploadFile){
        // A new UploadManager is built for each upload rather than shared.
        UploadManager uploadManager = new UploadManager();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        // nextDouble lies in [0, 1), so randomInt is 0 to 99999; for example, 0.123456 times
        // 100000 floors to 12345.
        int randomInt = (int) Math.floor(new Random().nextDouble() * 100000.0);
        // The key is Android_, the 14-digit timestamp down to the second, an underscore, the
        // random number and .png, such as ..._12345.png. The extension is .png whatever the file
        // holds. Two uploads in the same second clash only if their random parts match.
        String uploadKey = "Android_" + sf.format(new Date()) + "_" + randomInt + ".png";
        // The final null is the upload options argument. The token must already be set, since it
        // is read at this moment.
        uploadManager.put(uploadFile, uploadKey, qiNiuToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()){
                            // The view gets a public URL built from the fixed host prefix and the
                            // key the store reports back.
                            getView().setUploadPayVoucher("http://img.cdn.example/" + key);
                        }else {
                            // The SDK's error text is appended directly after the fixed message.
                            getView().showError("图像上传失败" + info.error);
                        }
                    }
                }, null);
    }

    public void queryBigPayForestOrder(String orderSenlinBigPayId){
        getModel().queryBigPayForestOrder(orderSenlinBigPayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BigPayOrderBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<BigPayOrderBean> result) {
                        if (result.isSuccessFul()) {
                            // On success the data is handed over as-is and may be null.
                            getView().setBigPayOrderBean(result.getData());
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, boolean isNetWorkError) {
                        getView().showError(errorMsg);
                    }
                });
    }
}
