/*
 * Asks for a refund reason in a bottom-anchored, non-cancelable sheet and hands the text to a
 * caller-supplied listener. The caller sets the listener first, then calls show(), which measures
 * the screen once, inflates the layout, builds the Dialog, and wires cancel and confirm. Confirm
 * refuses blank input with a toast and leaves the sheet open; otherwise it dismisses the sheet and
 * then calls the listener.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;

public class DriverRefundDialog {


    private Dialog dialog;
    private int width;// 屏幕的宽度
    private int height;// 屏幕的高度
    /**
     * Read only when confirm is tapped, so setListener() must be called before that tap.
     */
    private AgreeClickListener listener;

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public void show(final Context context) {
        // 1.得到屏幕的宽高
        if (width == 0 || height == 0) {
            // Measured only while a cached value is 0.
            getAndroiodScreenProperty(context);
        }
        //2.初始化布局
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_driver_refund, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);

        TextView tv_agree = (TextView) v.findViewById(R.id.tv_agree);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        EditText et_record_reason = (EditText) v.findViewById(R.id.et_record_reason);
        // 3.初始化Dialog
        this.dialog = new Dialog(context, R.style.TransparentDialog);
        // Back key and outside touches do nothing, so cancel and confirm are the only ways to
        // close the sheet.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.FreightAnimation);
        LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Cancel just closes the sheet without calling the listener.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input counts as empty: "  " trims to "" and shows the toast, and
                // the sheet stays open.
                if (TextUtils.isEmpty(et_record_reason.getText().toString().trim())) {
                    CommonUtil.showSingleToast("请输入退款原因");
                    return;
                }
                // The sheet is dismissed before the callback runs. The reason passed on is the
                // untrimmed text, so surrounding spaces reach the listener.
                dialog.dismiss();
                listener.agreeClick(et_record_reason.getText().toString());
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
        width = dm.widthPixels;
        height = dm.heightPixels;
    }


    /**
     * Receives the refund reason entered by the user once it passes the blank check.
     */
    public interface AgreeClickListener {
        void agreeClick( String reason);
    }
}
