package com.dorbelia.tma.goods.widget.dialog;

import android.content.Context;

/**
 * The prompt after a confirmed unloading, offering to browse loads or to rate the trip; it is a
 * SimpleDialog with those two buttons.
 */
public class ToEvaluateDialog {

    public static class Builder extends SimpleDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
