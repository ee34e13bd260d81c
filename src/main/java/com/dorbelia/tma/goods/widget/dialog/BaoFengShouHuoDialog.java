/*
 * Reuses the weight-and-receipt sheet of HuiDanWeightDialog unchanged. Its Builder only passes
 * 确认卸货 as the title, so all behaviour comes from the parent Builder.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.content.Context;

/**
 * 宝丰业务卸货: the weight and receipt sheet for unloading.
 */
public class BaoFengShouHuoDialog extends HuiDanWeightDialog {

    public BaoFengShouHuoDialog(Context context) {
        super(context);
    }

    public static class Builder extends HuiDanWeightDialog.Builder {
        public Builder(Context context) {
            super(context, "确认卸货");
        }
    }
}
