/*
 * Asks for a promotion order ID in a bottom-anchored, non-cancelable sheet and passes the trimmed
 * text to a caller-supplied listener. show() measures the screen once, inflates the layout, builds
 * the Dialog, and wires cancel and confirm. Confirm rejects blank input with a toast; otherwise it
 * calls the listener and then dismisses. hideDialog() closes the most recently built dialog from
 * outside.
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

public class FlyOrderDialog {

    private Dialog dialog;
    private int width;// 屏幕的宽度
    private int height;// 屏幕的高度
    /**
     * Read when confirm is tapped, so setListener() must be called before that tap.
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
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_fly_order, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);

        EditText et_num = (EditText) v.findViewById(R.id.et_num);
        TextView tv_queren = (TextView) v.findViewById(R.id.tv_queren);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        // 3.初始化Dialog
        this.dialog = new Dialog(context, R.style.TransparentDialog);
        // Back key and outside touches are ignored; only cancel, confirm or hideDialog() close it.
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

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input is rejected: "  " trims to "", the toast shows, and the
                // sheet stays open.
                if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
                    CommonUtil.showSingleToast("请输入推广单ID!");
                    return;
                }
                // The listener gets the trimmed ID and runs before the dismiss, the reverse of the
                // order used by the refund dialog.
                listener.agreeClick(et_num.getText().toString().trim());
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
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    /**
     * Safe to call before show(), because the dialog field is still null then; after that it
     * dismisses the last Dialog built by show().
     */
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Receives the trimmed, non-empty ID entered by the user.
     */
    public interface AgreeClickListener {
        void agreeClick(String id);
    }
}
