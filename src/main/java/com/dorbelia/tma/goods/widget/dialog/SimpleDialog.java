/*
 * Builds a centred message dialog. The Builder collects the content, the button texts and the
 * listeners. create inflates dialog_simple into the dialog returned by newDialog, so a subclass
 * builder can supply its own dialog type and still reuse this layout logic. Each button passes
 * through button(), which hides it when no text was given and otherwise forwards taps with the
 * dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE. The content is 80% of the screen width.
 */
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
 * Centred message with up to two buttons: the positive one on the left, the negative one on the
 * right. A button whose text was never set stays hidden. Tapping a button only calls its
 * listener; the listener dismisses the dialog.
 */
public class SimpleDialog extends Dialog {

    public SimpleDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);
    }

    public static class Builder {
        private final Context context;
        /**
         * May stay null, in which case the message view shows no text.
         */
        private String content;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Setting text is what makes the button visible; with a null listener it still shows, but
         * taps do nothing.
         */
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

        /**
         * Subclass builders override this to return their own SimpleDialog subclass; create then
         * works unchanged.
         */
        protected SimpleDialog newDialog(Context context) {
            return new SimpleDialog(context);
        }

        public SimpleDialog create() {
            SimpleDialog dialog = newDialog(context);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
            ((TextView) v.findViewById(R.id.tv_content)).setText(content);
            // Passing which lets one shared DialogInterface.OnClickListener tell the two buttons
            // apart.
            button(dialog, v.findViewById(R.id.tv_positive), positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            button(dialog, v.findViewById(R.id.tv_negative), negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(context) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        /**
         * Only a null text hides the button; an empty string still gives an empty, clickable view.
         */
        private void button(final SimpleDialog dialog, TextView tv, String text, final DialogInterface.OnClickListener listener, final int which) {
            if (text == null) {
                tv.setVisibility(View.GONE);
                return;
            }
            tv.setText(text);
            tv.setOnClickListener(v -> {
                // There is no dismiss here, so without a listener that dismisses, the dialog stays
                // open after a tap.
                if (listener != null) listener.onClick(dialog, which);
            });
        }
    }
}
