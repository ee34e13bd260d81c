/*
 * Feeds slips to BaseQuickAdapter with one row layout. convert runs for each row the list binds
 * and writes five texts from the slip.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;

import java.util.List;

/** The transport slips of a merged row: route, goods, slip number and the weight left. */
public class DiaoDuHuoYuanItemAdapter extends BaseQuickAdapter<JYunShuDanContent, BaseViewHolder> {
    public DiaoDuHuoYuanItemAdapter(List<JYunShuDanContent> data) {
        super(R.layout.item_diaoduhuoyuan_item, data);
    }

    /**
     * The goods text is the catalog name alone when the product description is empty or null;
     * otherwise the description follows in brackets, e.g. 钢材 with 螺纹钢 reads 钢材(螺纹钢). The weight
     * line joins the delivery weight and the unit with no space, e.g. 12 and 吨 read 12吨.
     */
    @Override
    protected void convert(BaseViewHolder helper, JYunShuDanContent item) {
        ((TextView) helper.getView(R.id.tv_start_plate)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.tv_end_plate)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.tv_goods_type_desc)).setText(TextUtils.isEmpty(item.getProdDesc())
                ? item.getCatalogName() : item.getCatalogName() + "(" + item.getProdDesc() + ")");
        ((TextView) helper.getView(R.id.tv_num_yunshudan)).setText(item.getTransNum());
        ((TextView) helper.getView(R.id.tv_weight_can)).setText(item.getDeliveryWeight() + item.getWeightUnit());
    }
}
