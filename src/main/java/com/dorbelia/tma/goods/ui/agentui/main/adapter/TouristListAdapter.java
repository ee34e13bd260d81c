/*
 * Shows a list of goods entries in item_tourist_list rows through BaseQuickAdapter, which inflates
 * the layout and calls convert for each row it binds. Publish number, places and catalog name are
 * shown as given. Price, weight and total amount are formatted by
 * StringUtils.strDeleteDecimalPoint.
 */
package com.dorbelia.tma.goods.ui.agentui.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.GoodsListResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

public class TouristListAdapter extends BaseQuickAdapter<GoodsListResponse.DataBean.ContentBean, BaseViewHolder> {
    /**
     * The list is handed to BaseQuickAdapter, which uses it as the adapter's data.
     */
    public TouristListAdapter(List< GoodsListResponse.DataBean.ContentBean> mList) {
        super(R.layout.item_tourist_list, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListResponse.DataBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());//发布编号
        ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());//装货地
        ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());//卸货地
        ((TextView) helper.getView(R.id.good_type_name)).setText( item.getCatalogName());//货物分类
        ((TextView) helper.getView(R.id.good_unit_price)).setText( StringUtils.strDeleteDecimalPoint( Double.valueOf(item.getPrice()), true));//单价
        ((TextView) helper.getView(R.id.total_weight)).setText( StringUtils.strDeleteDecimalPoint( Double.valueOf(item.getWeight()), true));//总重量
        ((TextView) helper.getView(R.id.total_amount)).setText( StringUtils.strDeleteDecimalPoint( Double.valueOf(item.getTotalPrice()), true));//总金额
    }
}
