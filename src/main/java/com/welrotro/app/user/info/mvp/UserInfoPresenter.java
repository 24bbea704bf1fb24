/*
 * Drives the user-profile screen. Each public request method runs one Model call on the io
 * scheduler and observes on the Android main thread. It reports to the View through a
 * BaseObserver, which passes any failure message to showError. Changing the avatar takes three
 * steps in order: getQiNiuToken stores an upload token, setUserPhoto uploads a file with that
 * token, and on success updateUserHead saves the resulting image address and shows it. The token
 * is the only state the presenter keeps between calls.
 */
package com.welrotro.app.user.info.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.UserBean;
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

/**
 * 用户信息Presenter
 */
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {

    /**
     * Upload token written by getQiNiuToken and read by setUserPhoto. It stays empty until a token
     * request succeeds with non-null data.
     */
    private String qiNiuToken;

    @Override
    protected UserInfoContract.Model createModel() {
        // Starts the token as an empty string, and later writes store only non-null data, so the
        // field holds no null once the model exists.
        qiNiuToken = "";
        return new UserInfoModel();
    }

    public void getUserData() {

        getModel().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                        // A success with no data changes nothing on screen and is not reported as
                        // an error.
                        if (result.getData() != null) {
                            getView().showUserData(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });

    }

    public void updateBirthday(String birthday) {
        getModel().updateBirthda(birthday)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // Shows the value the caller passed, not anything from the response,
                        // because the result payload is never read.
                        getView().updateBirthday(birthday);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    public void updateSex(String sex) {
        getModel().updateSex(sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        getView().updateSex(sex);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    public void getQiNiuToken() {

        getModel().getQiNiuToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        if (result.getData() != null) {
                            qiNiuToken = result.getData();
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    /**
     * getQiNiuToken must have succeeded first, or the upload is attempted with the empty token.
     * The storage key is built locally and later becomes part of the avatar address.
     */
    public void setUserPhoto(File photoFile) {
        UploadManager uploadManager = new UploadManager();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date currentTime = new Date();// 获取当前时间，进而转化为字符串
        String timeStr = formatter.format(currentTime);
        // nextDouble lies in [0,1), so num ranges from 0 to 99999. With the 14-digit
        // yyyyMMddHHmmss time this gives keys like Android_<14 digits>_4271.png, so two uploads in
        // the same second rarely share a key.
        int num = (int) Math.floor(new Random().nextDouble() * 100000.0);
        String fileName = "Android_"
                + timeStr + "_"
                + num
                + ".png";
        uploadManager.put(photoFile, fileName, qiNiuToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // On success the returned key is appended to a fixed image host to form the
                // address, which then goes through updateUserHead. On failure the upload's error
                // text is appended to the message shown.
                if (info.isOK()) {
                    String picUrl = "http://img.example/" + key;
                    updateUserHead(picUrl);
                } else {
                    getView().showError("图像上传失败" + info.error);
                }
            }

        }, null);
    }


    public void updateUserHead(String url) {
        getModel().updateHeadPortrait(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<String> result) {
                        // The avatar is shown only after the server accepts the new address, and
                        // it uses the url argument rather than the response.
                        getView().updateAvatar(url);
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }

    public void doLogout() {
        getModel().doLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<Boolean> result) {
                        // Only an explicit TRUE payload counts. False or null data ends silently,
                        // with neither logoutSuccess nor showError.
                        if (Boolean.TRUE.equals(result.getData())) {
                            getView().logoutSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }
}
