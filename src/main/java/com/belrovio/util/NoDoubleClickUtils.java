package com.belrovio.util;

import android.os.SystemClock;

/** Tells a second tap within a second of the last accepted one. */
public class NoDoubleClickUtils {
    private static long lastClickTime;

    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
