/*
 * Loading variant of HuiDanWeightDialog; its Builder only passes the text "确认装货" to the parent
 * builder and otherwise behaves like it.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.content.Context;

/**
 * 综合车装货: the weight and receipt sheet for loading.
 */
public class ZongHengZhuangCheDialog extends HuiDanWeightDialog {

    public ZongHengZhuangCheDialog(Context context) {
        super(context);
    }

    public static class Builder extends HuiDanWeightDialog.Builder {
        public Builder(Context context) {
            super(context, "确认装货");
        }
    }
}
