/*
 * Builds a centred reminder dialog. Builder.create inflates dialog_reminder into a new
 * ReminderDialog and wires tv_know to dismiss it. It sizes the content to 80% of the screen width
 * with wrapped height; setting the message and calling show are left to the caller.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belrovio.view.whelldialog.utils.ScreenUtil;
import com.dorbelia.tma.goods.R;

/**
 * A reminder with a message (id "tv", set by the caller) and a "知道了" button that closes it.
 */
public class ReminderDialog extends Dialog {

    public ReminderDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ReminderDialog create() {
            ReminderDialog dialog = new ReminderDialog(context);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_reminder, null);
            v.findViewById(R.id.tv_know).setOnClickListener(view -> dialog.dismiss());
            // Width is computed in integer maths as screen width * 8 / 10, e.g. 1080 px gives 864
            // px; the height wraps the content.
            dialog.setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(context) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }
}
