/*
 * Reuses the weight-and-receipt sheet of HuiDanWeightDialog unchanged. Its Builder only passes
 * 确认装货 as the title, so all behaviour comes from the parent Builder.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.content.Context;

/**
 * 宝丰业务装货: the weight and receipt sheet for loading.
 */
public class BaoFengZhuangCheDialog extends HuiDanWeightDialog {

    public BaoFengZhuangCheDialog(Context context) {
        super(context);
    }

    public static class Builder extends HuiDanWeightDialog.Builder {
        public Builder(Context context) {
            super(context, "确认装货");
        }
    }
}
