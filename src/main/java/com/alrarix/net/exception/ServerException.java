/*
 * Maps a Throwable from a network call to a ServerException that carries a user-facing message and
 * keeps the original as its cause.
 */
package com.alrarix.net.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * Turns a request error into a readable message.
 */
public class ServerException extends Exception {

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ServerException handleException(Throwable e) {
        String message;
        // Checks run top to bottom and the first match wins; anything not listed, including null,
        // falls through to the final generic message.
        if (e instanceof ConnectException) {
            message = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            message = "网络连接超时，请稍后重试";
        } else if (e instanceof UnknownHostException) {
            message = "网络不可用，请检查网络";
        } else if (e instanceof HttpException) {
            // The HTTP status is put into the message; for example, a 502 reply gives text ending
            // in (502).
            message = "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            message = "数据解析错误";
        } else {
            message = "请求失败，请稍后重试";
        }
        return new ServerException(message, e);
    }
}
