package com.belrovio.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard control. */
public class SoftInputUtil {
    /** Opens the keyboard for the focused field. */
    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
