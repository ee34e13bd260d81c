/*
 * A confirm dialog built on the shared basic dialog layout, with its content text drawn in red.
 * The constructor inflates and wires the view, so the setters can run any time afterwards. Each
 * setter skips null or empty arguments, leaving the layout's default text in place. Agree calls
 * the optional listener and then dismisses; close and cancel only dismiss.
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

public class PaiduiDialog extends Dialog {
    private Context mContext;
    private View iv_close;
    private View rl_title;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_agree;
    private TextView tv_cancel;


    /**
     * Typed as BasicDialog.ClickListener, so callers pass that interface's implementation; null
     * means agree just closes.
     */
    private BasicDialog.ClickListener listener;

    public PaiduiDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);//theme
        this.mContext = context;
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_basic, null);

        tv_title = v.findViewById(R.id.tv_title);
        tv_content = v.findViewById(R.id.tv_content);
        tv_agree = v.findViewById(R.id.tv_agree);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        iv_close = v.findViewById(R.id.iv_close);
        rl_title = v.findViewById(R.id.rl_title);
        // Applied once at build time, so every content setter shows red text.
        tv_content.setTextColor(mContext.getResources().getColor(R.color.red));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // 80% of the screen width in integer pixels, for example 1080 * 8 / 10 = 864.
        setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), so it still fires if it reads the dialog's
                // views.
                if (listener != null) {
                    listener.agreeClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Each argument is applied independently, so passing null for one keeps that part of the
     * layout unchanged.
     */
    public void setMyContent(String title, String Content, String agree, String cannle) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(Content)) {
            tv_content.setText(Content);
        }
        if (!TextUtils.isEmpty(agree)) {
            tv_agree.setText(agree);
        }
        if (!TextUtils.isEmpty(cannle)) {
            tv_cancel.setText(cannle);
        }
    }

    public void setSpanContent(String title, CharSequence Content, String agree, String cannle) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(Content)) {
            tv_content.setText(Content);
        }
        if (!TextUtils.isEmpty(agree)) {
            tv_agree.setText(agree);
        }
        if (!TextUtils.isEmpty(cannle)) {
            tv_cancel.setText(cannle);
        }
        // A transparent highlight avoids a coloured block on tapped spans. LinkMovementMethod
        // makes ClickableSpans in the content respond to taps.
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMyContent(String Content) {
        if (!TextUtils.isEmpty(Content)) {
            tv_content.setText(Content);
        }
    }

    /**
     * Accepts styled text such as converted HTML. Unlike setSpanContent, it does not enable link
     * clicks.
     */
    public void setMyContentHtml(String title, CharSequence Content) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(Content)) {
            tv_content.setText(Content);
        }
    }

    public void noCancle() {
        // Only the cancel button is hidden; close, outside taps and the back key still dismiss.
        tv_cancel.setVisibility(View.GONE);
    }

    public void hideTitle() {
        // Hides the whole title row, including the close icon if the layout places it there.
        rl_title.setVisibility(View.GONE);
    }

    public void setListener(BasicDialog.ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void agreeClick();
    }
}
