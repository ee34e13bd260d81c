package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.content.Context;

import java.util.List;

/** The seal photos being taken (SealActivity): the same picture grid as the receipts. */
public class SealPicAdapter extends ShangChuanHuiDanAdapter {
    public SealPicAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
