/*
 * Lists already handled termination requests in item_processed_terminate rows. Each row shows the
 * delivery number, the end reason, two formatted times and a result label mapped from the
 * stop-type code. Time strings are treated as epoch milliseconds, so a non-numeric value makes new
 * Long throw NumberFormatException.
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

public class TerminateProcessedAdapter extends BaseQuickAdapter<TerminateListResponse.Data.Content, BaseViewHolder> {
    /**
     * Shared full date-time pattern used for both time fields. It is used only from convert, which
     * RecyclerView runs on the UI thread.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public TerminateProcessedAdapter(List<TerminateListResponse.Data.Content> data) {
        super(R.layout.item_processed_terminate, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TerminateListResponse.Data.Content item) {


        ((TextView) helper.getView(R.id.tv_delivery_num)).setText(TextUtils.isEmpty(item.getDeliveryNum()) ? "--" : item.getDeliveryNum());

        ((TextView) helper.getView(R.id.tv_end_reason)).setText(TextUtils.isEmpty(item.getRemark()) ? "--" : item.getRemark());
        ((TextView) helper.getView(R.id.tv_start_time)).setText( TextUtils.isEmpty(item.getCreatedTime())?"--":sdf.format(new Date(new Long(item.getCreatedTime()).longValue())));

        ((TextView) helper.getView(R.id.tv_deal_time)).setText(TextUtils.isEmpty(item.getCreatedTime()) ? "--" : sdf.format(new Date(new Long(item.getCreatedTime()).longValue())));


        // The result text is written only when a stop type is present. The four tests are separate
        // ifs, but the codes differ, so at most one matches: "00" 撤销, "05" 拒绝, "10" 待处理, "20" 同意.
        if (!TextUtils.isEmpty(item.getDeliveryStopType())) {
            if (TextUtils.equals(item.getDeliveryStopType(), "00")) {
                ((TextView) helper.getView(R.id.tv_result)).setText("撤销");
            }   if (TextUtils.equals(item.getDeliveryStopType(), "05")) {
                ((TextView) helper.getView(R.id.tv_result)).setText("拒绝");
            }   if (TextUtils.equals(item.getDeliveryStopType(), "10")) {
                ((TextView) helper.getView(R.id.tv_result)).setText("待处理");
            }   if (TextUtils.equals(item.getDeliveryStopType(), "20")) {
                ((TextView) helper.getView(R.id.tv_result)).setText("同意");
            }

        }


    }
}
