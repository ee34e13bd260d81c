package com.baidu.idl.face.platform.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Baidu face SDK's face-circle view. It draws no circle; it shows the two tip
 * lines and gives the circle's place: centred, with a diameter of 0.675 of its width.
 */
public class FaceDetectRoundView extends LinearLayout {

    private final TextView tipTop;
    private final TextView tipSecond;

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tipTop = new TextView(context);
        tipSecond = new TextView(context);
        addView(tipTop);
        addView(tipSecond);
    }

    public void setIsActiveLive(boolean activeLive) {
    }

    public void setIsShowShade(boolean showShade) {
    }

    public float getRound() {
        return getWidth() * 0.3375f;
    }

    public float getCircleCenterY() {
        return getHeight() / 2f;
    }

    public void setTipTopText(String text) {
        tipTop.setText(text);
    }

    public void setTipSecondText(String text) {
        tipSecond.setText(text);
    }

    /** The square around the circle in a preview frame of the given size, centred. */
    public static Rect getPreviewDetectRect(int displayWidth, int previewWidth, int previewHeight) {
        int side = Math.min(previewWidth, previewHeight);
        int left = (previewWidth - side) / 2;
        int top = (previewHeight - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }
}
