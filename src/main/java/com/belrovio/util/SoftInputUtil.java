/*
 * Shows the keyboard on the activity's focused view when there is one, and otherwise falls back to
 * a toggle.
 */
package com.belrovio.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard control. */
public class SoftInputUtil {
    /** Opens the keyboard for the focused field. */
    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only an Activity has a current focus to target.
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null) {
                imm.showSoftInput(focus, InputMethodManager.SHOW_FORCED);
                return;
            }
        }
        // toggleSoftInput flips the keyboard's state, so if it is already open this call closes
        // it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
