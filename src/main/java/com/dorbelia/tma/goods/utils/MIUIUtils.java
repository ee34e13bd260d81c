package com.dorbelia.tma.goods.utils;

import android.os.Build;

/**
 * Tells whether the device runs Xiaomi's MIUI, whose gallery hands back file uris.
 */
public class MIUIUtils {

    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
