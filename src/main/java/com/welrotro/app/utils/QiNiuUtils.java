package com.welrotro.app.utils;

import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 七牛图片上传：按顺序逐个上传，全部成功后按原顺序回调图片地址，任一失败即回调错误。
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
        if (urls.size() == paths.size()) {
            callback.onSuccess(urls);
            return;
        }
        // 以时间戳加随机数为文件名
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        int num = (int) Math.floor(new Random().nextDouble() * 100000.0);
        String key = "Android_" + dateFormat.format(new Date()) + "_" + num + ".png";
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
