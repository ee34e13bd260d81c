package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

/**
 * Bottom sheet to pick the navigation app: Gaode, Baidu or Tencent maps. A pick closes the sheet
 * and then reaches the listener; the cancel row goes to the negative listener. A freight text,
 * when given, shows above the choices.
 */
public class AllMapDialog extends Dialog {

    public AllMapDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public static class Builder {
        private final Context context;
        private MyItemClickListener listener;
        private DialogInterface.OnClickListener negativeListener;
        private String yunFei;

        public Builder(Context context) {
            this.context = context;
        }

        /** Callers pass 0; the sheet is the same for both sides. */
        public Builder setJ_or_d(int j_or_d) {
            return this;
        }

        /** Callers pass ""; no order status changes the sheet. */
        public Builder setmStatus(String status) {
            return this;
        }

        public Builder setListener(MyItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setYunFei(String yunFei) {
            this.yunFei = yunFei;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public AllMapDialog create() {
            AllMapDialog dialog = new AllMapDialog(context);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_all_map, null);
            dialog.setContentView(v);
            Sheets.bottom(dialog);
            TextView tvYunFei = v.findViewById(R.id.tv_yunfei);
            tvYunFei.setVisibility(TextUtils.isEmpty(yunFei) ? View.GONE : View.VISIBLE);
            tvYunFei.setText(yunFei);
            v.findViewById(R.id.tv_gaode).setOnClickListener(view -> {
                dialog.dismiss();
                if (listener != null) listener.gaoDeClick();
            });
            v.findViewById(R.id.tv_baidu).setOnClickListener(view -> {
                dialog.dismiss();
                if (listener != null) listener.baiDuClick();
            });
            v.findViewById(R.id.tv_tengxun).setOnClickListener(view -> {
                dialog.dismiss();
                if (listener != null) listener.tengXunClick();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                if (negativeListener != null) negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                else dialog.dismiss();
            });
            return dialog;
        }
    }

    public interface MyItemClickListener {
        void gaoDeClick();

        void baiDuClick();

        void tengXunClick();
    }
}
