/*
 * Logs messages under one fixed tag at debug, info or error level.
 */
package com.welrotro.app.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "welrotro";

    /**
     * String.valueOf turns a null msg into the text "null", so Log gets a non-null message.
     */
    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
