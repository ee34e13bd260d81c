/*
 * Renders lead-seal records into item_seal_list rows and opens SealDetailActivity when a row is
 * tapped. A tap stores that row's item in the static SealData field and then starts the activity.
 * That field is the only hand-off between this list and the detail screen, so it must be assigned
 * before the start call. The seal status chooses which timestamp, close or open, is shown and how
 * it is labelled.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.QueryLeadSealListRespose;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.SealDetailActivity;

import java.util.List;

public class SealListAdapter extends BaseQuickAdapter<QueryLeadSealListRespose.DataBean.ContentBean, BaseViewHolder> {

    public SealListAdapter(List<QueryLeadSealListRespose.DataBean.ContentBean> data) {
        super(R.layout.item_seal_list, data);
    }

    // Item last clicked, read by SealDetailActivity
    public static QueryLeadSealListRespose.DataBean.ContentBean SealData;
    @Override
    protected void convert(BaseViewHolder helper, QueryLeadSealListRespose.DataBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_qfh)).setText(TextUtils.isEmpty(item.getLeadSealNo()) ? "--" : item.getLeadSealNo());

        ((TextView) helper.getView(R.id.tv_hz)).setText(item.getOwnerName() + "(" + item.getLoginName() + ")");
        ((TextView) helper.getView(R.id.tv_sjcph)).setText(item.getDriverPhone() + "(" + item.getDriverName() + ")" + "/" + item.getVehicleNum());
        // Visibility of the delivery block depends on getDeliveryId, while the text shown comes
        // from getDeliveryNum. Hiding the block in the else branch stops a recycled row from
        // showing an earlier item's number.
        if (!TextUtils.isEmpty(item.getDeliveryId())) {
            helper.getView(R.id.ll_ydh).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_ydh)).setText(item.getDeliveryNum());

        } else {
            helper.getView(R.id.ll_ydh).setVisibility(View.GONE);
        }
        // Statuses "2" and "3" set these texts; any other status shows placeholders so a recycled
        // row doesn't keep the previous item's values. Times are epoch-millisecond strings, and a non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        if (TextUtils.equals(item.getLeadSealStatus(), "2")) {
            ((TextView) helper.getView(R.id.tv_qfzt)).setText("已施封");
            ((TextView) helper.getView(R.id.tv_qfsj)).setText(TextUtils.isEmpty(item.getCloseTime()) ? "--" : TimeUtils.getTimeString(Long.parseLong(item.getCloseTime())));
            ((TextView) helper.getView(R.id.tv_time_status)).setText("施封时间");

        } else if (TextUtils.equals(item.getLeadSealStatus(), "3")) {
            ((TextView) helper.getView(R.id.tv_qfzt)).setText("已启封");
            ((TextView) helper.getView(R.id.tv_qfsj)).setText(TextUtils.isEmpty(item.getOpenTime()) ? "--" : TimeUtils.getTimeString(Long.parseLong(item.getOpenTime())));
            ((TextView) helper.getView(R.id.tv_time_status)).setText("启封时间");

        } else {
            ((TextView) helper.getView(R.id.tv_qfzt)).setText("--");
            ((TextView) helper.getView(R.id.tv_qfsj)).setText("--");
            ((TextView) helper.getView(R.id.tv_time_status)).setText("--");
        }
        // A fresh listener is attached on every bind and replaces the one from the row's previous
        // item. The captured item therefore always matches what the row is currently displaying.
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before startActivity so the detail screen finds the tapped record when it
                // reads the static field. The value stays set until another row is tapped.
                SealData = item;
                mContext.startActivity(new Intent(mContext, SealDetailActivity.class));


            }
        });

    }
}
