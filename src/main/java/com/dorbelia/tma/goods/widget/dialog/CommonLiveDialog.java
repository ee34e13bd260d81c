/*
 * Shows a confirmation dialog 80% of the screen wide whose message has one tappable, link-coloured
 * phrase and an optional red phrase. Taps on the phrase, cancel and confirm go to a three-method
 * listener. setListener stores both the listener and the cancel label, so it must run before show:
 * show applies the label, and every click handler calls the listener. The two buttons notify and
 * then dismiss, while a tap on the phrase only notifies.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;

import com.dorbelia.tma.goods.R;

public class CommonLiveDialog {
    private Dialog dialog;
    private Context mContext;
    private TextView tv_cancel;
    private int width;
    private int height;
    private AgreeClickListener listener;
    private String cancelText;

    /**
     * 设置按钮监听器
     *
     * @param listener
     */
    public void setListener(AgreeClickListener listener) {
        // Defaults the cancel button label.
        setListener(listener, "取消");
    }

    public void setListener(AgreeClickListener listener, String cancelText) {
        this.listener = listener;
        this.cancelText = cancelText;
    }

    /**
     * @param content      完整文本
     * @param blueContent  可点击的文本（蓝色）
     */
    public void show(Context context, String content, String blueContent) {
        // An empty red phrase means no red span is applied.
        show(context,content,blueContent,"");
    }

    public void show(Context context, String content, String blueContent,String redContent) {
        // Measures only on the first show; the width is reused for later shows.
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        // Kept for the colour lookups in the span, which run later when the text is drawn.
        mContext = context;
        //填充对话框的布局
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_common_live, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        TextView tv_queren = (TextView) v.findViewById(R.id.tv_queren);
        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv_cancel.setText(cancelText);
        dialog = new Dialog(context, R.style.dialog_bankcard_tips);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog width is 80% of the screen width; on a 1080 px wide screen, 1080*8/10 gives
        // 864 px.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(width*8/10, ViewGroup.LayoutParams.WRAP_CONTENT));
        SpannableString spanStr = new SpannableString(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.xieYiClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Sets the link colour and removes the underline, replacing the default link
                // styling.
                ds.setColor(mContext.getResources().getColor(R.color.main_blue));
                ds.setUnderlineText(false);
            }
        };
        // The red span covers the first occurrence of redContent, which must occur in content; for
        // content "abcXYZ" and "XYZ" the span runs from 3 to 6.
        if (!TextUtils.isEmpty(redContent)){
            spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), content.indexOf(redContent), content.indexOf(redContent) + redContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The clickable span covers the first occurrence of blueContent in the same way;
        // blueContent must occur in content.
        spanStr.setSpan(clickableSpan, content.indexOf(blueContent), content.indexOf(blueContent) + blueContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_content.setText(spanStr);
        // A transparent highlight hides the pressed background when the phrase is tapped.
        tv_content.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod routes touches on the text to the ClickableSpan's onClick.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified before the dialog closes.
                listener.cancelClick();
                dialog.dismiss();
            }
        });
        tv_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.agreeClick();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * 获取屏幕的宽度和高度
     *
     * @param context
     */
    public void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm); // 获取分辨率
        width = dm.widthPixels; // 屏幕宽度（像素）
        height = dm.heightPixels; // 屏幕高度（像素）
    }

    /**
     * 取消显示
     */
    public void hideDialog() {
        // Before the first show there is no dialog to dismiss.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Callbacks for confirm, cancel and a tap on the highlighted phrase.
     */
    public interface AgreeClickListener {
        void agreeClick();

        void cancelClick();

        void xieYiClick();
    }
}
