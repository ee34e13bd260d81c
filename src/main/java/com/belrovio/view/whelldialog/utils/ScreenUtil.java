/*
 * Reads the width in pixels from the context's display metrics, which follows the current
 * orientation.
 */
package com.belrovio.view.whelldialog.utils;

import android.content.Context;

/** Screen size. */
public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
