package com.dorbelia.tma.goods.widget.dialog;

import android.content.Context;

/**
 * Driver side: asks for the loaded (mode 0) or unloaded (mode 1) weight; weight is the value
 * already recorded, "0" for none.
 */
public class DDiaoDuWeightDialog {
    private AgreeClickListener listener;

    public void show(Context context, int mode, String weight) {
        WeightInput.show(context, WeightInput.title(mode), false, weight, (w, count) -> {
            if (listener != null) listener.agreeClick(w);
        });
    }

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public interface AgreeClickListener {
        void agreeClick(String weight);
    }
}
