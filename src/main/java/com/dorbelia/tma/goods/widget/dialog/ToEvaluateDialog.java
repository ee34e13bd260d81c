package com.dorbelia.tma.goods.widget.dialog;

import android.content.Context;

/** The prompt after unloading: its message and two choices (look at cargo, rate now). */
public class ToEvaluateDialog extends SimpleDialog {

    public ToEvaluateDialog(Context context) {
        super(context);
    }

    public static class Builder extends SimpleDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected SimpleDialog newDialog(Context context) {
            return new ToEvaluateDialog(context);
        }
    }
}
