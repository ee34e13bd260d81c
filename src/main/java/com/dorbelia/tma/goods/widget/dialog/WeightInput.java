package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;

/**
 * The weight sheet (dialog_weight) behind the weight dialogs: a title, a weight field and an
 * optional car-count field. Confirm needs a weight above 0, and a car count when that field
 * shows; it then closes the sheet and hands both on ("" for a hidden car count).
 */
final class WeightInput {

    interface Done {
        void done(String weight, String cheshu);
    }

    static void show(Context context, String title, boolean cheshu, String weight, Done done) {
        Dialog dialog = new Dialog(context, R.style.TransparentDialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_weight, null);
        dialog.setContentView(v);
        Sheets.bottom(dialog);
        ((TextView) v.findViewById(R.id.tv_title)).setText(title);
        EditText etWeight = v.findViewById(R.id.et_weight);
        EditText etCheshu = v.findViewById(R.id.et_cheshu);
        if (!TextUtils.isEmpty(weight) && !"0".equals(weight)) etWeight.setText(weight);
        v.findViewById(R.id.ll_cheshu).setVisibility(cheshu ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
        v.findViewById(R.id.tv_queren).setOnClickListener(view -> {
            String w = etWeight.getText().toString().trim();
            String c = cheshu ? etCheshu.getText().toString().trim() : "";
            double value;
            try {
                value = Double.parseDouble(w);
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (value <= 0) {
                CommonUtil.showSingleToast("请输入正确的重量!");
                return;
            }
            if (cheshu && TextUtils.isEmpty(c)) {
                CommonUtil.showSingleToast("请输入车数!");
                return;
            }
            dialog.dismiss();
            done.done(w, c);
        });
        dialog.show();
    }

    static String title(int mode) {
        return mode == 0 ? "请输入装货重量" : "请输入卸货重量";
    }
}
