/*
 * Shows destination-change requests that still await a decision: delivery number, old and new end
 * plate, and creation time, each falling back to "--". Refuse, agree and detail taps are not
 * handled here. Those three views are registered as child clicks, so the owner's
 * OnItemChildClickListener receives the view id and position.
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

public class DesPendingAdapter extends BaseQuickAdapter<DesqueryResponse.Data.Content, BaseViewHolder> {


    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public DesPendingAdapter(List<DesqueryResponse.Data.Content> data) {
        super(R.layout.item_pending_des, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesqueryResponse.Data.Content item) {

        TextView tv_delivery_num = helper.getView(R.id.tv_delivery_num);
        TextView tv_oldEndPlate = helper.getView(R.id.tv_oldEndPlate);
        TextView tv_newEndPlate = helper.getView(R.id.tv_newEndPlate);
        TextView tv_start_time = helper.getView(R.id.tv_start_time);

        tv_delivery_num.setText(TextUtils.isEmpty(item.getDeliveryNum()) ? "--" : item.getDeliveryNum());
        tv_oldEndPlate.setText(TextUtils.isEmpty(item.getOldEndPlate()) ? "--" : item.getOldEndPlate());
        tv_newEndPlate.setText(TextUtils.isEmpty(item.getNewEndPlate()) ? "--" : item.getNewEndPlate());
        // createdTime must be epoch milliseconds written as a decimal string, because new
        // Long(String) throws NumberFormatException otherwise. The date is formatted in the
        // device's default time zone.
        tv_start_time.setText(!TextUtils.isEmpty(item.getCreatedTime()) ? sdf.format(new Date(new Long(item.getCreatedTime()))) : "--");
        /**
         * 拒绝
         */
        helper.addOnClickListener(R.id.tv_refuse);
        /**
         * 同意
         */
        helper.addOnClickListener(R.id.tv_agree);
        /**
         * 详情
         */
        helper.addOnClickListener(R.id.ll_detail);
    }
}
