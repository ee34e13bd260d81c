/*
 * Builds the agreement-update dialog entirely in the constructor. It inflates dialog_basic, keeps
 * the title, content and two button views in fields, hides the close icon and sizes the content to
 * 80% of the screen width. setSpanContent and setTitle then fill in the texts, changing only views
 * given non-empty values. setListener supplies what the agree button calls, while cancel dismisses
 * directly.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.view.whelldialog.utils.ScreenUtil;
import com.dorbelia.tma.goods.R;

/**
 * Agreement-update notice on the dialog_basic layout. Agree only calls the listener, which closes
 * the dialog once the agreement is recorded; cancel closes it. Back and outside taps are ignored.
 */
public class XieYiUpdateDialog extends Dialog {
    /**
     * Final and set in the constructor, so every setter can use them right after construction.
     */
    private final TextView tv_title;
    private final TextView tv_content;
    private final TextView tv_agree;
    private final TextView tv_cancel;
    private ClickListener listener;

    public XieYiUpdateDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_basic, null);
        tv_title = v.findViewById(R.id.tv_title);
        tv_content = v.findViewById(R.id.tv_content);
        tv_agree = v.findViewById(R.id.tv_agree);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        v.findViewById(R.id.iv_close).setVisibility(View.GONE);
        // Non-cancelable, so back presses and outside taps leave it open; only cancel or the
        // listener can close it.
        setCancelable(false);
        setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(context) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_cancel.setOnClickListener(view -> dismiss());
        // Agree never dismisses on its own; with no listener set, the tap does nothing.
        tv_agree.setOnClickListener(view -> {
            if (listener != null) listener.agreeClick();
        });
    }

    /** A null or empty argument keeps that view's current text; clickable spans get taps. */
    public void setSpanContent(String title, CharSequence content, String agree, String cancel) {
        // Goes through the overridden setTitle, so an empty title keeps the layout's existing
        // text.
        setTitle(title);
        if (!TextUtils.isEmpty(content)) tv_content.setText(content);
        if (!TextUtils.isEmpty(agree)) tv_agree.setText(agree);
        if (!TextUtils.isEmpty(cancel)) tv_cancel.setText(cancel);
        // The transparent highlight hides the tap colour on spans, and LinkMovementMethod is what
        // lets ClickableSpans in the content receive taps.
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Writes into the layout's tv_title instead of calling Dialog.setTitle, and ignores null or
     * empty values.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) tv_title.setText(title);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void agreeClick();
    }
}
