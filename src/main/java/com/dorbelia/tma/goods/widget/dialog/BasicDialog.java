/*
 * Inflates its content view once in the constructor and holds the title, message and button views.
 * Every setter only changes the text or visibility of those views, so it can be called before or
 * after show. The agree handler reads the listener field at click time, so setListener may come in
 * any order relative to the text setters. Text setters skip null or empty arguments, which keeps
 * the layout's own text.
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
 * Centred prompt with a title, a message, an agree and a cancel button (dialog_basic). Agree calls
 * the listener, if set, then dismisses; cancel, the close icon, back and a touch outside only
 * dismiss.
 */
public class BasicDialog extends Dialog {
    private final View rl_title;
    private final TextView tv_title;
    private final TextView tv_content;
    private final TextView tv_agree;
    private final TextView tv_cancel;
    private ClickListener listener;

    public BasicDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_basic, null);
        rl_title = v.findViewById(R.id.rl_title);
        tv_title = v.findViewById(R.id.tv_title);
        tv_content = v.findViewById(R.id.tv_content);
        tv_agree = v.findViewById(R.id.tv_agree);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        // Width is screen width × 8 / 10 in integer arithmetic, so 1080 px gives 864; the height
        // wraps the content.
        setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(context) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));
        v.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        tv_cancel.setOnClickListener(view -> dismiss());
        // The listener runs before dismiss; with no listener, agree just closes the dialog.
        tv_agree.setOnClickListener(view -> {
            if (listener != null) {
                listener.agreeClick();
            }
            dismiss();
        });
    }

    /** A null or empty argument keeps that view's current text. */
    public void setMyContent(String title, String content, String agree, String cancel) {
        setMyContentHtml(title, content);
        if (!TextUtils.isEmpty(agree)) tv_agree.setText(agree);
        if (!TextUtils.isEmpty(cancel)) tv_cancel.setText(cancel);
    }

    /** As setMyContent, and clickable spans in the message get taps. */
    public void setSpanContent(String title, CharSequence content, String agree, String cancel) {
        // Title and button texts go through setMyContent with a null message. The CharSequence is
        // then set directly, because setMyContent takes a String and would drop its spans.
        setMyContent(title, null, agree, cancel);
        setMyContentHtml(null, content);
        // A transparent highlight removes the colour flash on a tapped link, and
        // LinkMovementMethod passes taps to ClickableSpans.
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMyContent(String content) {
        setMyContentHtml(null, content);
    }

    public void setMyContentHtml(String title, CharSequence content) {
        if (!TextUtils.isEmpty(title)) tv_title.setText(title);
        if (!TextUtils.isEmpty(content)) tv_content.setText(content);
    }

    /**
     * Hides the cancel button only; the close icon and agree still dismiss the dialog.
     */
    public void noCancle() {
        tv_cancel.setVisibility(View.GONE);
    }

    public void hideTitle() {
        rl_title.setVisibility(View.GONE);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void agreeClick();
    }
}
