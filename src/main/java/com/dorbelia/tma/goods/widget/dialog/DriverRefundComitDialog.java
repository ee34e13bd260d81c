/*
 * Shows a fixed, bottom-anchored confirmation sheet that the user can close only with its single
 * button. show() measures the screen once, inflates the layout, builds a non-cancelable Dialog
 * that sizes to its content, wires the button to dismiss, and shows it.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

public class DriverRefundComitDialog {

    private Dialog dialog;
    private int width;// 屏幕的宽度
    private int height;// 屏幕的高度

    public void show(final Context context) {
        // 1.得到屏幕的宽高
        if (width == 0 || height == 0) {
            // Measured only while a cached value is 0, so a reused instance keeps its first
            // measurement.
            getAndroiodScreenProperty(context);
        }
        //2.初始化布局
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_driver_refund_comit, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        TextView tv_agree = (TextView) v.findViewById(R.id.tv_agree);
        // 3.初始化Dialog
        this.dialog = new Dialog(context, R.style.TransparentDialog);
        // The back key and outside touches are ignored, so the button below is the only way to
        // close the sheet.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Content height wraps the layout instead of using a screen fraction.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        // Bottom gravity and full width make the window slide up as a full-width sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.FreightAnimation);
        LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Dismissing is the only action; nothing is reported to the caller.
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * 得到设备屏幕的宽高
     */
    public void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        // Physical pixel size of the default display, stored on the instance.
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

}
