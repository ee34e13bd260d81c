/*
 * Shows destination-change requests that have been decided, with the same fields as the pending
 * list plus the audit time and the outcome. Every field has its own fallback text, so nothing from
 * a recycled row stays visible. No child clicks are registered in this adapter.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.DesqueryResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DesProcessedAdapter extends BaseQuickAdapter<DesqueryResponse.Data.Content, BaseViewHolder> {


    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public DesProcessedAdapter(List<DesqueryResponse.Data.Content> data) {
        super(R.layout.item_processed_des, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesqueryResponse.Data.Content item) {
        TextView tv_delivery_num = helper.getView(R.id.tv_delivery_num);
        TextView tv_oldEndPlate = helper.getView(R.id.tv_oldEndPlate);
        TextView tv_newEndPlate = helper.getView(R.id.tv_newEndPlate);
        TextView tv_start_time = helper.getView(R.id.tv_start_time);
        TextView tv_end_time = helper.getView(R.id.tv_end_time);
        TextView tv_result = helper.getView(R.id.tv_result);
        tv_delivery_num.setText(TextUtils.isEmpty(item.getDeliveryNum()) ? "--" : item.getDeliveryNum());
        tv_oldEndPlate.setText(TextUtils.isEmpty(item.getOldEndPlate()) ? "--" : item.getOldEndPlate());
        tv_newEndPlate.setText(TextUtils.isEmpty(item.getNewEndPlate()) ? "--" : item.getNewEndPlate());
        // Both times must be epoch milliseconds written in decimal. Null or "" shows "--", and any
        // other non-numeric text throws NumberFormatException from new Long.
        tv_start_time.setText(TextUtils.isEmpty(item.getCreatedTime()) ? "--" : sdf.format(new Date(new Long(item.getCreatedTime()))));
        tv_end_time.setText(TextUtils.isEmpty(item.getAuditedTime()) ? "--" : sdf.format(new Date(new Long(item.getAuditedTime()))));
        // An auditedStatus of "1" is shown as approved and "2" as rejected. Anything else,
        // including null, gives "--", so the result label never keeps text from a recycled row.
        if(TextUtils.equals(item.getAuditedStatus(), "1")) {
            tv_result.setText("同意");
        }else if(TextUtils.equals(item.getAuditedStatus(), "2")){
            tv_result.setText("驳回");
        }else {
            tv_result.setText("--");
        }
    }
}
