/*
 * Binds each loaded-goods detail record to one row, showing its material name, grade, spec,
 * weight, quantity, warehouse and load mode. Values are copied straight into the TextViews without
 * formatting or empty-value substitution.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.DeliveryLoadResponse;

import java.util.List;

public class ZhuanghuoDetailAdapter extends BaseQuickAdapter<DeliveryLoadResponse.DataDTO.DeliveryCollageDetailListDTO, BaseViewHolder> {


    public ZhuanghuoDetailAdapter(List<DeliveryLoadResponse.DataDTO.DeliveryCollageDetailListDTO>  list) {
        super(R.layout.item_zhuanghuo_detail_list,list);
    }

    /**
     * Null or empty fields leave the matching TextView blank instead of showing a placeholder.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeliveryLoadResponse.DataDTO.DeliveryCollageDetailListDTO item) {
        ((TextView)helper.getView(R.id.tv_hwmc)).setText(item.getMaterialName());
        ((TextView)helper.getView(R.id.tv_dj)).setText(item.getGoodGrade());
        ((TextView)helper.getView(R.id.tv_ggxh)).setText(item.getGoodSpecAndMaterial());
        ((TextView)helper.getView(R.id.tv_dw)).setText(item.getWeight());
        ((TextView)helper.getView(R.id.tv_js)).setText(item.getItemQty());
        ((TextView)helper.getView(R.id.tv_zhdd)).setText(item.getWareName());
        ((TextView)helper.getView(R.id.tv_zhfs)).setText(item.getLoadMode());
    }
}
