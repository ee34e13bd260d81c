package com.dorbelia.tma.goods.widget.dialog;

import android.content.Context;

/**
 * Opens at once and asks how much of a dispatched load the driver takes.
 */
public class DiaoDuDanHuoYuanDialog {
    private ClickListener listener;

    public DiaoDuDanHuoYuanDialog(Context context) {
        WeightInput.show(context, "请输入抢单重量", false, null, (weight, count) -> {
            if (listener != null) listener.agreeClick(weight);
        });
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void agreeClick(String weight);
    }
}
