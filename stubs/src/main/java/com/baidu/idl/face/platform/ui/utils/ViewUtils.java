package com.baidu.idl.face.platform.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;

/** Stand-in for the Baidu face SDK's view helpers. */
public class ViewUtils {

    public static void changeTheme(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Puts the countdown icon and text in a row under the face circle. */
    public static void addTimeView(Context context, RelativeLayout parent, ImageView image, TextView text,
                                   FaceDetectRoundView round) {
        LinearLayout row = new LinearLayout(context);
        row.addView(image);
        row.addView(text);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.topMargin = (int) (round.getCircleCenterY() + round.getRound());
        parent.addView(row, lp);
    }
}
