/*
 * Builds and shows the dialog at once, then returns it.
 */
package com.belrovio.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/** A question: 确定 calls the listener, 取消 only closes. */
public class PromptCommDialog {
    /**
     * The dialog stays cancelable, so the back key or a tap outside closes it without calling the
     * listener, just as 取消 does.
     */
    public AlertDialog getCommDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .show();
    }
}
