/*
 * Uploads local image files to Qiniu one at a time through a single UploadManager, and each
 * completion callback starts the next upload. The urls list both collects results and tracks
 * progress, because its size is the index of the next path. The chain ends in onSuccess once every
 * path has a URL, or in onError at the first failure, after which no further upload starts.
 */
package com.welrotro.app.utils;

import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Qiniu image upload, one by one in order: when all succeed, gives back their URLs in that order;
 * any failure gives back the error.
 */
public class QiNiuUtils {

    private static final String IMAGE_HOST = "http://img.example/";

    public interface QiNiuCallback {
        void onSuccess(List<String> urls);

        void onError(String msg);
    }

    public static void putImgs(List<String> paths, String token, QiNiuCallback callback) {
        putImg(new UploadManager(), paths, new ArrayList<>(), token, callback);
    }

    private static void putImg(UploadManager uploadManager, List<String> paths, List<String> urls, String token,
                               QiNiuCallback callback) {
        // An empty paths list also ends here, succeeding at once with no upload.
        if (urls.size() == paths.size()) {
            callback.onSuccess(urls);
            return;
        }
        // file name: timestamp plus a random number
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // A number from 0 to 99999 appended after the second-resolution timestamp.
        int num = (int) Math.floor(new Random().nextDouble() * 100000.0);
        String key = "Android_" + dateFormat.format(new Date()) + "_" + num + ".png";
        // paths.get(urls.size()) picks the next file, so after two successes index 2 is uploaded.
        // The stored URL is built from the key the upload response gives back.
        uploadManager.put(new File(paths.get(urls.size())), key, token, (uploadKey, info, response) -> {
            if (info.isOK()) {
                urls.add(IMAGE_HOST + uploadKey);
                putImg(uploadManager, paths, urls, token, callback);
            } else {
                callback.onError("图像上传失败" + info.error);
            }
        }, null);
    }
}
