package com.dorbelia.tma.goods.widget.dialog;

import android.content.Context;

/**
 * Agent side: asks for the loaded (mode 0) or unloaded (mode 1) weight, and the number of cars
 * when cheshu is true.
 */
public class DiaoDuWeightDialog {
    private AgreeClickListener listener;

    public void show(Context context, int mode, boolean cheshu) {
        WeightInput.show(context, WeightInput.title(mode), cheshu, null, (weight, count) -> {
            if (listener != null) listener.agreeClick(weight, count);
        });
    }

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public interface AgreeClickListener {
        void agreeClick(String weight, String cheshu);
    }
}
