/*
 * Lists pending termination requests in item_pending_terminate rows, showing the delivery number,
 * the end reason and the request time. The refuse, agree and detail views are registered as
 * child-click targets. The owning screen acts on them through BaseQuickAdapter's item-child click
 * listener, which receives the view and its position.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.TerminateListResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TerminatePendingAdapter extends BaseQuickAdapter<TerminateListResponse.Data.Content, BaseViewHolder> {
    /**
     * One formatter is reused for every row. Creation times are parsed as epoch milliseconds and
     * printed in the device's default time zone with year through seconds.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public TerminatePendingAdapter(List<TerminateListResponse.Data.Content> data) {
        super(R.layout.item_pending_terminate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TerminateListResponse.Data.Content item) {
        ((TextView) helper.getView(R.id.tv_delivery_num)).setText(TextUtils.isEmpty(item.getDeliveryNum()) ? "--" : item.getDeliveryNum());
        ((TextView) helper.getView(R.id.tv_end_reason)).setText(TextUtils.isEmpty(item.getRemark()) ? "--" : item.getRemark());
        ((TextView) helper.getView(R.id.tv_start_time)).setText(TextUtils.isEmpty(item.getCreatedTime()) ? "--" : sdf.format(new Date(new Long(item.getCreatedTime()).longValue())));

        // addOnClickListener only registers the ids. The actual handling comes from whatever
        // OnItemChildClickListener the owner sets on the adapter.
        helper.addOnClickListener(R.id.tv_refuse);
        helper.addOnClickListener(R.id.tv_agree);
        helper.addOnClickListener(R.id.ll_detail);


    }
}
