package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the set-up of Umeng's cloud SDK (analytics and sharing): there is nothing to set up here.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
