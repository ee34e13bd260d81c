/*
 * Builds a bottom sheet from dialog_baofeng_qudan that collects a bill of lading number. The
 * Builder stores the two listeners, and create inflates the layout, wires cancel and confirm, and
 * returns the dialog without showing it. The click handlers read the Builder's fields when they
 * are clicked, so listeners set after create still take effect. The setters return void and can't
 * be chained.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;

/**
 * 宝丰 pick-up: asks for the bill of lading number; confirm needs one, closes the sheet and hands
 * it on.
 */
public class BaoFengQuDanDialog extends Dialog {

    public BaoFengQuDanDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public static class Builder {
        private final Context context;
        private DialogClickListener listener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public void setListener(DialogClickListener listener) {
            this.listener = listener;
        }

        public void setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
        }

        public BaoFengQuDanDialog create() {
            BaoFengQuDanDialog dialog = new BaoFengQuDanDialog(context);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_baofeng_qudan, null);
            dialog.setContentView(v);
            Sheets.bottom(dialog);
            EditText et = v.findViewById(R.id.et_tidanhao);
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                // With a negative listener the sheet stays open unless that listener dismisses it;
                // without one, cancel just dismisses.
                if (negativeListener != null) negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                else dialog.dismiss();
            });
            v.findViewById(R.id.tv_queren).setOnClickListener(view -> {
                // Surrounding whitespace is trimmed, so a blank entry counts as empty: it shows
                // the toast and keeps the sheet open.
                String no = et.getText().toString().trim();
                if (TextUtils.isEmpty(no)) {
                    CommonUtil.showSingleToast("请输入提单号!");
                    return;
                }
                // The sheet is dismissed before the listener runs, and the listener receives the
                // trimmed number.
                dialog.dismiss();
                if (listener != null) listener.queDing(no);
            });
            return dialog;
        }
    }

    public interface DialogClickListener {
        void queDing(String tiDanHao);
    }
}
