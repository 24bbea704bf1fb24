package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for uploads to Qiniu's cloud storage, which needs Qiniu's servers: the file is stored
 * under its key in a local folder (java.io.tmpdir/qiniu) instead. The answer comes on the main
 * looper, as the real SDK's does: OK with the key, or not OK when the file cannot be read.
 */
public final class UploadManager {

    private static final File STORE = new File(System.getProperty("java.io.tmpdir"), "qiniu");
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        ResponseInfo info;
        JSONObject response = null;
        try {
            File target = new File(STORE, key);
            target.getParentFile().mkdirs();
            Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            info = new ResponseInfo(null);
            response = new JSONObject().put("key", key);
        } catch (IOException | JSONException | RuntimeException e) {
            info = new ResponseInfo("文件读取失败：" + file);
        }
        ResponseInfo answer = info;
        JSONObject body = response;
        mMainHandler.post(() -> completionHandler.complete(key, answer, body));
    }
}
