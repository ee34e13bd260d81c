/*
 * Builds the agent freight bottom sheet. The Builder takes the pay bill bean and two callbacks.
 * create inflates dialog_yunfei_j, places it with Sheets.bottom and fills the status, label and
 * amount from the bean. The close icon does not dismiss by itself; it only reports BUTTON_NEGATIVE
 * to the negative listener, which has to close the sheet. Each create call builds a new dialog.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_J_Response;
import com.dorbelia.tma.goods.utils.StringUtils;

/**
 * Agent side freight sheet: pay status ("20" is paid), the freight amount and a detail button
 * that closes the sheet and then calls the listener. setmBean must come before create().
 */
public class YunFei_J_Dialog extends Dialog {

    public YunFei_J_Dialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public static class Builder {
        private final Context context;
        /**
         * Read only in create, which calls its getters directly, so it must be set before then.
         */
        private QueryPayBill_J_Response.DataBean mBean;
        private MyItemClickListener listener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setmBean(QueryPayBill_J_Response.DataBean mBean) {
            this.mBean = mBean;
            return this;
        }

        public Builder setListener(MyItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public YunFei_J_Dialog create() {
            YunFei_J_Dialog dialog = new YunFei_J_Dialog(context);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_yunfei_j, null);
            dialog.setContentView(v);
            Sheets.bottom(dialog);
            // Only a status equal to "20" counts as paid; null or any other status gives the
            // unpaid texts with colour #f05252 instead of #333333.
            boolean paid = "20".equals(mBean.getValStatus());
            TextView tvPayStatus = v.findViewById(R.id.tv_pay_status);
            tvPayStatus.setText(paid ? "已支付" : "待支付");
            tvPayStatus.setTextColor(Color.parseColor(paid ? "#333333" : "#f05252"));
            ((TextView) v.findViewById(R.id.tv_yunfei_)).setText(paid ? "已付运费" : "应付运费");
            ((TextView) v.findViewById(R.id.tv_yunfei)).setText(StringUtils.strDeleteDecimalPoint(mBean.getPayAmount(), true));
            // Without a negative listener the close icon does nothing, since it never dismisses.
            v.findViewById(R.id.iv_cancel).setOnClickListener(view -> {
                if (negativeListener != null) negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            });
            // The sheet closes even when no listener is set.
            v.findViewById(R.id.tv_yunfeixiangqing).setOnClickListener(view -> {
                dialog.dismiss();
                if (listener != null) listener.yunFeiXaingQing();
            });
            return dialog;
        }
    }

    public interface MyItemClickListener {
        void yunFeiXaingQing();
    }
}
