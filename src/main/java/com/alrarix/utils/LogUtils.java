/*
 * Debug and info logging wrappers in which String.valueOf turns a null message into the text
 * "null".
 */
package com.alrarix.utils;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
