package com.belrovio.util;

import android.util.Log;

/** The app's log lines, under one tag. */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void logd(String msg) {
        Log.d(TAG, msg);
    }

    public static void loge(String msg) {
        Log.e(TAG, msg);
    }
}
