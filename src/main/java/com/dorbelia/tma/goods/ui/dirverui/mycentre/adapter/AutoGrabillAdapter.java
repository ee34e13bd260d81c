/*
 * Binds the three row texts of each Content item every time a row is shown, so a recycled row
 * never keeps values from an earlier item.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.AutoGrabillResponse;

import java.util.List;

/**
 * The dispatch orders that auto-grab took: number, vehicle and load of each.
 */
public class AutoGrabillAdapter extends BaseQuickAdapter<AutoGrabillResponse.Data.Content, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data, and each row is inflated from item_auto_grabill.
     */
    public AutoGrabillAdapter(List<AutoGrabillResponse.Data.Content> data) {
        super(R.layout.item_auto_grabill, data);
    }

    /**
     * Weight and unit are joined with no space, so a weight of 30 with the unit 吨 reads 30吨.
     */
    @Override
    protected void convert(BaseViewHolder helper, AutoGrabillResponse.Data.Content item) {
        ((TextView) helper.getView(R.id.tv_delivery_num)).setText(item.getDeliveryNum());
        ((TextView) helper.getView(R.id.tv_car_number)).setText(item.getVehicleNum());
        ((TextView) helper.getView(R.id.tv_weight)).setText(item.getWeight() + item.getWeightUnit());
    }
}
