/*
 * Builds JSON OkHttp request bodies in a PostBean envelope that carries a fresh request id and the
 * device's OS version and model. getEncryptedBody serialises the map with Gson, AES-encrypts that
 * JSON and puts the Base64 text in bizData. getUnencryptedBody sends the envelope alone.
 */
package com.welrotro.app.utils;

import android.os.Build;
import android.util.Base64;

import com.google.gson.Gson;
import com.welrotro.app.MApplication;
import com.welrotro.app.R;
import com.welrotro.app.main.bean.PostBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds request bodies: a PostBean envelope with bizData AES-encrypted (encryptFlag "1"), or without
 * bizData ("0"). The key is the setting R.string.request_body_key, shared with the server.
 */
public class RequestBodyUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody getEncryptedBody(Map<String, ?> map) {
        PostBean<String> postBean = newPostBean("1");
        postBean.setBizData(encrypt(new Gson().toJson(map)));
        return RequestBody.create(JSON, new Gson().toJson(postBean));
    }

    public static RequestBody getUnencryptedBody() {
        return RequestBody.create(JSON, new Gson().toJson(newPostBean("0")));
    }

    /**
     * Each call draws a new random UUID, so every body carries its own request id.
     */
    private static <T> PostBean<T> newPostBean(String encryptFlag) {
        PostBean<T> postBean = new PostBean<>();
        postBean.setRequestId(UUID.randomUUID().toString());
        postBean.setOpSysFlag("android");
        postBean.setOpSysVer(Build.VERSION.RELEASE);
        postBean.setDeviceMod(Build.MODEL);
        postBean.setEncryptFlag(encryptFlag);
        return postBean;
    }

    private static String encrypt(String plain) {
        try {
            // SecretKeySpec takes the key string's UTF-8 bytes as they are, so they must number
            // 16, 24 or 32 for AES, or init fails.
            String key = MApplication.getInstance().getString(R.string.request_body_key);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // NO_WRAP keeps the Base64 on one line, so it sits in the JSON string without line
            // breaks.
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a bad key length, surfaces as an unchecked exception, and no
            // body is built.
            throw new IllegalStateException("encrypt request body failed", e);
        }
    }
}
