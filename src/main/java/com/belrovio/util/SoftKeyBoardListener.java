/*
 * The constructor adds a global layout listener on the window's decor view. Each layout compares
 * the visible height with the last height kept and reports a large change as the keyboard opening
 * or closing.
 */
package com.belrovio.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Tells when the soft keyboard opens or closes, from the window's visible height. */
public class SoftKeyBoardListener {
    private final View rootView;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            int diff = visibleHeight - height;
            // Changes of 200 px or less are ignored and not kept, so small layout shifts never
            // count.
            if (visibleHeight != 0 && Math.abs(diff) <= 200) {
                return;
            }
            // The first layout only records the height. A drop from 1800 to 1000 calls
            // keyBoardShow(800), and a return to 1800 calls keyBoardHide(800).
            if (visibleHeight != 0 && listener != null) {
                if (diff > 0) {
                    listener.keyBoardShow(diff);
                } else {
                    listener.keyBoardHide(-diff);
                }
            }
            visibleHeight = height;
        });
    }

    /**
     * Layouts that happen before a listener is set still update the kept height.
     */
    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
