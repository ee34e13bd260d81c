/*
 * Shows a confirmation dialog with a title, a body that may hold clickable link spans, two
 * insurance amounts, an agreement checkbox and agree/cancel buttons. The constructor builds and
 * wires the whole view, so setContent and setSpanContent only overwrite texts afterwards, and each
 * skips empty arguments so the layout's defaults stay. A string flag toggled by the checkbox image
 * gates the agree button: while it is "0" a toast asks the user to tick the agreement, and once it
 * is "1" the listener's agreeClick runs and the dialog closes. Tapping the agreement text calls
 * XieYiClick without closing the dialog.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.CommonUtil;
import com.belrovio.view.whelldialog.utils.ScreenUtil;
import com.dorbelia.tma.goods.R;

/**
 * 平安运费提示
 */

public class PeaceFreightDialog extends Dialog {
    /**
     * Optional; each callback checks it for null, so without one the agree button just closes the
     * dialog and the agreement text does nothing.
     */
    private ClickListener listener;
    private Context mContext;
    private TextView tv_title, tv_content, tv_cancel, tv_xieyi, tv_agree, tv_insuranceAmount, tv_insuranceCargoAmount;
    private ImageView iv_check;
    /**
     * Checkbox state: "0" means unticked and "1" ticked. It starts at "0" for each new dialog and
     * only the iv_check click handler changes it.
     */
    private String type = "0";

    public PeaceFreightDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);
        mContext = context;
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_peace_freight, null);
        tv_title = v.findViewById(R.id.tv_title);
        tv_content = v.findViewById(R.id.tv_content);
        tv_agree = v.findViewById(R.id.tv_agree);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        tv_xieyi = v.findViewById(R.id.tv_xieyi);
        iv_check = v.findViewById(R.id.iv_check);
        tv_insuranceAmount = v.findViewById(R.id.tv_insuranceAmount);
        tv_insuranceCargoAmount = v.findViewById(R.id.tv_insuranceCargoAmount);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The width is 80% of the screen, e.g. a 1080 px wide screen gives 864 px; the height
        // follows the content.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(v, lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the two known values are handled, so any other value would make this tap do
                // nothing.
                if (TextUtils.equals(type, "0")) {
                    CommonUtil.showSingleToast("请同意并勾选《安心运服务协议》");
                } else if (TextUtils.equals(type, "1")) {
                    if (listener != null) {
                        listener.agreeClick();
                    }
                    // The dismiss comes after agreeClick, so the listener runs while the dialog is
                    // still showing.
                    dismiss();
                }
            }
        });
        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.XieYiClick();
                }
            }
        });
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(type, "0")) {
                    type = "1";
                    iv_check.setImageResource(R.drawable.j_transport_diaodu_check_s);
                } else if (TextUtils.equals(type, "1")) {
                    type = "0";
                    iv_check.setImageResource(R.drawable.j_transport_diaodu_check);
                }
            }
        });
    }

    /**
     * 设置保费和标的额
     *
     * @param insuranceAmount
     * @param insuranceCargoAmount
     */
    public void setContent(String insuranceAmount, String insuranceCargoAmount) {
        if (!TextUtils.isEmpty(insuranceAmount)) {
            tv_insuranceAmount.setText(insuranceAmount);
        }
        if (!TextUtils.isEmpty(insuranceCargoAmount)) {
            tv_insuranceCargoAmount.setText(insuranceCargoAmount);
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
        // Link spans in the content are only clickable with LinkMovementMethod, and the
        // transparent highlight hides the tap background; both are applied even when the content
        // argument is empty.
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public interface ClickListener {
        void agreeClick();

        void XieYiClick();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}
