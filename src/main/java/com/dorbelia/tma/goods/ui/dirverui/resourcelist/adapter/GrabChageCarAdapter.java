package com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabChageCarResponse;

import java.util.List;

/**
 * Vehicles a driver may grab with; each row shows the plate beside an unchecked box that the
 * screen ticks on a tap.
 */
public class GrabChageCarAdapter extends BaseQuickAdapter<GrabChageCarResponse.DataBean, BaseViewHolder> {
    public GrabChageCarAdapter(List<GrabChageCarResponse.DataBean> data) {
        super(R.layout.item_grab_change_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrabChageCarResponse.DataBean item) {
        ((TextView) helper.getView(R.id.tv_car_number)).setText(item.getVehicleNum());
    }
}
