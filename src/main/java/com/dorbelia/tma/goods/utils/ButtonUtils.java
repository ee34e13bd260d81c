package com.dorbelia.tma.goods.utils;

/**
 * Guards a button against a second tap: a tap on the same button within 1 s of the last one
 * counts as a double click.
 */
public class ButtonUtils {
    private static long lastClickTime;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        boolean fast = buttonId == lastButtonId && time - lastClickTime < 1000;
        lastClickTime = time;
        lastButtonId = buttonId;
        return fast;
    }
}
