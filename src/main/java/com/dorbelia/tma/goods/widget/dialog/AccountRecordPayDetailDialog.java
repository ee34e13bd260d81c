/*
 * Shows a non-cancelable dialog at the bottom of the screen with the payment details of one
 * account record. Call setContent before show, because show reads mContent without a null check.
 * Call setListener before the confirm button can be tapped, because confirm calls the listener
 * without a null check. Each time field holds epoch milliseconds as a string and is formatted with
 * sdf, and any empty field shows "--".
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.AccountRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AccountRecordPayDetailDialog {
    private int width;
    private int height;
    private Dialog dialog;
    private AccountRecordResponse.Data.Content mContent;
    // 格式化器
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private AgreeClickListener listener;

    public void setContent(AccountRecordResponse.Data.Content content) {
        mContent = content;
    }

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public void show(Context mContext) {
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(mContext);
        }

        LayoutInflater inflater = LayoutInflater.from(mContext);

        View v = inflater.inflate(R.layout.dialog_record_pay_detail, null);

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        TextView tv_pay_name = v.findViewById(R.id.tv_pay_name);
        TextView tv_payer_type = v.findViewById(R.id.tv_payer_type);
        TextView tv_pay_time = v.findViewById(R.id.tv_pay_time);
        TextView tv_tixian_time = v.findViewById(R.id.tv_tixian_time);
        TextView tv_tui_time = v.findViewById(R.id.tv_tui_time);
        TextView tv_card_num = v.findViewById(R.id.tv_card_num);
        TextView tv_queren = v.findViewById(R.id.tv_queren);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        dialog = new Dialog(mContext, R.style.TransparentDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);           //dialog显示在底部
        window.setWindowAnimations(R.style.FreightAnimation);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tv_pay_name.setText(TextUtils.isEmpty(mContent.getPayedName()) ? "--" : mContent.getPayedName());
        tv_payer_type.setText(TextUtils.isEmpty(mContent.getPayerType()) ? "--" : mContent.getPayerType());
        // new Long parses the string as a decimal number of milliseconds, so "1000" becomes one
        // second after the epoch in local time, and text that is not a number throws
        // NumberFormatException during show.
        tv_pay_time.setText(TextUtils.isEmpty(mContent.getPayedTime()) ? "--" :
                sdf.format(new Date(new Long(mContent.getPayedTime()))));
        tv_tixian_time.setText(TextUtils.isEmpty(mContent.getAccountTime()) ? "--" :
                sdf.format(new Date(new Long(mContent.getAccountTime()))));
        tv_tui_time.setText(TextUtils.isEmpty(mContent.getRefundTime()) ? "--" :
                sdf.format(new Date(new Long(mContent.getRefundTime()))));
        // The bank number is shown as stored, with no masking or formatting.
        tv_card_num.setText(!TextUtils.isEmpty(mContent.getBankNum()) ? mContent.getBankNum() : "--");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is always called with an empty string. If the listener is null this
                // throws before dismiss, so the dialog stays open.
                listener.agreeClick("");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reads the default display's size in pixels. show calls it only while a cached value is zero.
     */
    public void getAndroiodScreenProperty(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;

    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The parameter is named cancelReason, but this dialog always passes "".
     */
    public interface AgreeClickListener {
        void agreeClick(String cancelReason);
    }
}
