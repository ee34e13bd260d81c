package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.view.whelldialog.utils.ScreenUtil;
import com.dorbelia.tma.goods.R;

/**
 * The prompt after unloading: its message and two choices (look at cargo, rate now); each
 * button's listener dismisses the dialog.
 */
public class ToEvaluateDialog extends Dialog {

    public ToEvaluateDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);
    }

    public static class Builder {
        private final Context context;
        private String content;
        private String positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public ToEvaluateDialog create() {
            ToEvaluateDialog dialog = new ToEvaluateDialog(context);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            ((TextView) v.findViewById(R.id.tv_content)).setText(content);
            button(dialog, v.findViewById(R.id.tv_positive), positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            button(dialog, v.findViewById(R.id.tv_negative), negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(context) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        private void button(ToEvaluateDialog dialog, TextView tv, String text, DialogInterface.OnClickListener listener, int which) {
            tv.setText(text);
            tv.setOnClickListener(view -> listener.onClick(dialog, which));
        }
    }
}
