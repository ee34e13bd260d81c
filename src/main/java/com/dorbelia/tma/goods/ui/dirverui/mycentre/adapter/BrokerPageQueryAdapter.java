/*
 * Binds each broker row's name and mobile text and exposes its two sign buttons as child clicks,
 * leaving what each button does to whoever listens on the adapter.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.BrokerPageQueryRespose;

import java.util.List;

/**
 * The scanned broker: name and phone, with the two ways to sign (as a driver, or with the vehicle).
 */
public class BrokerPageQueryAdapter extends BaseQuickAdapter<BrokerPageQueryRespose.Data.Content, BaseViewHolder> {

    public BrokerPageQueryAdapter(List<BrokerPageQueryRespose.Data.Content> data) {
        super(R.layout.item_broker_page, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrokerPageQueryRespose.Data.Content item) {
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
        ((TextView) helper.getView(R.id.tv_mobile)).setText(item.getMobile());
        // Registers both buttons with the adapter's child-click listener, which tells them apart
        // by view id; the calls can be chained because each one returns the holder.
        helper.addOnClickListener(R.id.tv_qianyue).addOnClickListener(R.id.tv_qianyue_car);
    }
}
