/*
 * Shows one item_query_fh_orderinfo row for each order entry: plate number, inventory name, model,
 * workshop name, workshop number and door order. Every field goes through the same empty-to-"--"
 * substitution, so a row never shows text left over from recycling.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.QueryFhOrderResponse;

import java.util.List;

public class QueryFhOrderAdapter extends BaseQuickAdapter<QueryFhOrderResponse.DataDTO, BaseViewHolder> {
    public QueryFhOrderAdapter(List<QueryFhOrderResponse.DataDTO> data) {
        super(R.layout.item_query_fh_orderinfo, data);
    }

    /**
     * Each TextView is written on every bind. A null or empty getter result shows "--" rather than
     * leaving the previous row's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, QueryFhOrderResponse.DataDTO item) {
        ((TextView) helper.getView(R.id.tv_cph)).setText(TextUtils.isEmpty(item.getPlate_number()) ? "--" : item.getPlate_number());
        ((TextView) helper.getView(R.id.tv_wlmc)).setText(TextUtils.isEmpty(item.getInv_name()) ? "--" : item.getInv_name());
        ((TextView) helper.getView(R.id.tv_gg)).setText(TextUtils.isEmpty(item.getModel()) ? "--" : item.getModel());
        ((TextView) helper.getView(R.id.tv_cjmc)).setText(TextUtils.isEmpty(item.getWork_shop_name()) ? "--" : item.getWork_shop_name());
        ((TextView) helper.getView(R.id.tv_mph)).setText(TextUtils.isEmpty(item.getWork_shop_number()) ? "--" : item.getWork_shop_number());


        ((TextView) helper.getView(R.id.tv_zhsx)).setText(TextUtils.isEmpty(item.getDoor_order()) ? "--" : item.getDoor_order());

    }
}
