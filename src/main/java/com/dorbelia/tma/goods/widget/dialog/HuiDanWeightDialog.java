/*
 * Base bottom sheet for weight and receipt entry; subclasses fix the title through the protected
 * Builder constructor. The Builder keeps the dialog and its picture view after create. Later, the
 * caller's upload flow can call setPic with the uploaded path, and reach the sheet through
 * hideDialog or getdialog. weightUnit must come before create, which copies the unit into the
 * layout once, while setPic may come before or after.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.utils.photoUtils.PictureManager;

/**
 * Bottom sheet that takes a weight and a receipt picture (dialog_huidan_weight). The upload
 * button asks the caller for a picture, which comes back through setPic; confirm needs both.
 */
public class HuiDanWeightDialog extends Dialog {

    public HuiDanWeightDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private String unit;
        private String pic;
        private DialogClickListener listener;
        private DialogInterface.OnClickListener negativeListener;
        private HuiDanWeightDialog dialog;
        private ImageView ivPic;

        /**
         * Protected, so a builder comes only from a subclass or same-package code, each supplying
         * its own title.
         */
        protected Builder(Context context, String title) {
            this.context = context;
            this.title = title;
        }

        public void weightUnit(String unit) {
            this.unit = unit;
        }

        public void setListener(DialogClickListener listener) {
            this.listener = listener;
        }

        public void setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
        }

        /** Shows the uploaded receipt, a path on the picture host. */
        public void setPic(String pic) {
            this.pic = pic;
            // ivPic is null until create, so an earlier call only stores the path.
            if (ivPic != null) PictureManager.getWebImageToView(pic, ivPic);
        }

        public Dialog getdialog() {
            return dialog;
        }

        public void hideDialog() {
            if (dialog != null) dialog.dismiss();
        }

        public HuiDanWeightDialog create() {
            // Each create makes a new dialog and replaces the stored one, so hideDialog and
            // getdialog act on the latest.
            dialog = new HuiDanWeightDialog(context);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_huidan_weight, null);
            dialog.setContentView(v);
            Sheets.bottom(dialog);
            ((TextView) v.findViewById(R.id.tv_title)).setText(title);
            ((TextView) v.findViewById(R.id.tv_unit)).setText(unit);
            ivPic = v.findViewById(R.id.iv_pic);
            EditText etWeight = v.findViewById(R.id.et_weight);
            v.findViewById(R.id.tv_upload).setOnClickListener(view -> {
                if (listener != null) listener.shangChuanHuiDan();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                // With no negative listener, cancel does nothing and the sheet stays open.
                if (negativeListener != null) negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            });
            v.findViewById(R.id.tv_queren).setOnClickListener(view -> {
                String weight = etWeight.getText().toString().trim();
                if (TextUtils.isEmpty(weight)) {
                    CommonUtil.showSingleToast("请输入重量!");
                    return;
                }
                // pic holds the last path given to setPic, so the upload must have reported back
                // before confirm succeeds.
                if (TextUtils.isEmpty(pic)) {
                    CommonUtil.showSingleToast("请上传回单!");
                    return;
                }
                // Only the weight is handed on; the receipt path stays in the Builder.
                dialog.dismiss();
                if (listener != null) listener.queDing(weight);
            });
            // Shows a path that was set before create, now that ivPic exists.
            if (pic != null) setPic(pic);
            return dialog;
        }
    }

    public interface DialogClickListener {
        void queDing(String weight);

        void shangChuanHuiDan();
    }
}
