/*
 * Static toast helper that keeps the context given to init and uses it for short and long toasts.
 */
package com.alrarix.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * Toast helper; call init in the Application first.
 */
public class ToastUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    public static void init(Context context) {
        // The application context is stored instead of the one passed in, so the static field
        // never holds an activity.
        sContext = context.getApplicationContext();
    }

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        // Before init, or with a null message, calls do nothing.
        if (sContext != null && message != null) {
            Toast.makeText(sContext, message, duration).show();
        }
    }
}
