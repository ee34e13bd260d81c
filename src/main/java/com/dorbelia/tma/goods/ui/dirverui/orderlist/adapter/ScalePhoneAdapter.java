package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.content.Context;

import java.util.List;

/** The pound-ticket photo grid of ScaleActivity: the same grid as the receipt pictures. */
public class ScalePhoneAdapter extends ShangChuanHuiDanAdapter {
    public ScalePhoneAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
