/*
 * Converts dp to whole pixels with the system density.
 */
package com.belrovio.util;

import android.content.res.Resources;

/** Screen unit conversion. */
public class DisplayUtil {
    public static int dip2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
