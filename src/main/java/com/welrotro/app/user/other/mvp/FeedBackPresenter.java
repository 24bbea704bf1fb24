/*
 * Runs the feedback flow: fetch an upload token, upload an image file under a new key, then submit
 * the feedback text with the image's URL. Network calls run on the io scheduler and report on the
 * main thread, where results go to the view or into the stored token. setUserPhoto relies on
 * getQiNiuToken having already succeeded, because it reads the qiNiuToken field without requesting
 * a token itself.
 */
package com.welrotro.app.user.other.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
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

public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    private String qiNiuToken;
    @Override
    protected FeedBackContract.Model createModel() {
        // Starts the presenter with no token stored; getQiNiuToken fills it in.
        qiNiuToken = "";
        return new FeedBackModel();
    }

    public void getFeedBack(String feedbackDescribe, String feedbackPic, String contactInformation) {
        getModel().getFeedBack(feedbackDescribe, feedbackPic, contactInformation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView(),false) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> baseHttpResult) {
                        // A success with null data is ignored, so the view is not told anything.
                        if(baseHttpResult.getData()!=null){
                            getView().setFeedBack(baseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWError) {
                        getView().showError(msg);
                    }
                });
    }

    public void getQiNiuToken() {
        getModel().getQiNiuToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> baseHttpResult) {
                        if(baseHttpResult.getData()!=null){
                            // Kept for the next setUserPhoto call; a result with null data keeps
                            // the previous token.
                            qiNiuToken = baseHttpResult.getData();
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWError) {
                        getView().showError(msg);
                    }
                });
    }


    public void setUserPhoto(String feedbackDescribe, String contactInformation, File file){
        UploadManager uploadManager = new UploadManager();
        //以时间戳为文件名
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Math.floor of a value in [0, 1) times 100000 gives 0 to 99999; for example, 0.123456
        // yields 12345.
        int num = (int) Math.floor(new Random().nextDouble() * 100000.0);
        // The key joins the 14-digit timestamp and that number, so two uploads in the same second
        // collide only if their numbers also match.
        String key = "Android_" + dateFormat.format(new Date()) + "_" + num + ".png";
        uploadManager.put(file, key, qiNiuToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // On success the uploaded key becomes part of the picture URL sent with
                        // the feedback, which chains into getFeedBack. On failure the upload error
                        // text is shown and no feedback is submitted.
                        if (info.isOK()) {
                            getFeedBack(feedbackDescribe,"http://img.cdn-host.example/" + key, contactInformation);
                        } else {
                            getView().showError("图像上传失败" + info.error);
                        }
                    }
                }, null);
    }


}
