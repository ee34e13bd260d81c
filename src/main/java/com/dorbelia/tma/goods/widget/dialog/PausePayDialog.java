/*
 * Each show call builds a fresh Dialog from dialog_pause_pay and places it with Sheets.bottom. The
 * listener field is read only when confirm is tapped, so setListener works whether it is called
 * before or after show.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;

/**
 * Asks why the freight payment should be paused; confirm needs a reason, closes the sheet and
 * hands the reason on.
 */
public class PausePayDialog {
    /**
     * May stay null; confirm then only closes the sheet after a valid reason.
     */
    private AgreeClickListener listener;

    public void show(Context context) {
        Dialog dialog = new Dialog(context, R.style.TransparentDialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_pause_pay, null);
        dialog.setContentView(v);
        Sheets.bottom(dialog);
        EditText etReason = v.findViewById(R.id.et_reason);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
        v.findViewById(R.id.tv_queren).setOnClickListener(view -> {
            // Because of the trim, a reason of only spaces counts as empty and keeps the sheet
            // open with a toast.
            String reason = etReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                CommonUtil.showSingleToast("请输入暂不支付原因!");
                return;
            }
            // The sheet is already dismissed by the time agreeClick runs.
            dialog.dismiss();
            if (listener != null) listener.agreeClick(reason);
        });
        dialog.show();
    }

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public interface AgreeClickListener {
        void agreeClick(String content);
    }
}
