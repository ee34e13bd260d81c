/*
 * Binds payment-detail records to item_guarantee_detail rows. Each row shows a colour-coded status
 * badge, the receiving bank details, the settlement and paid amounts with a 元 suffix, and the
 * start and finish times. Times arrive as strings of epoch milliseconds and are printed through
 * one formatter shared by the whole adapter.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.GuaranteePayDetailResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GuaranteePayDetailAdapter extends BaseQuickAdapter<GuaranteePayDetailResponse.Data, BaseViewHolder> {

    /**
     * The pattern uses the device's default locale and time zone, so the same millisecond value
     * can print differently on devices set to other zones. For example, 0 prints 1970-01-01
     * 00:00:00 only when that zone is UTC.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public GuaranteePayDetailAdapter(List<GuaranteePayDetailResponse.Data> mList) {
        // Every row uses item_guarantee_detail, since this adapter has a single item type.
        super(R.layout.item_guarantee_detail, mList);
    }

    /**
     * new Long(String) parses both time strings as decimal milliseconds. An empty or null value
     * shows "--", while a non-numeric one throws NumberFormatException during binding.
     */
    @Override
    protected void convert(BaseViewHolder helper, GuaranteePayDetailResponse.Data item) {

        ((TextView) helper.getView(R.id.tv_zhifu_num)).setText(item.getBillPayNum());
        String status = "";
        // Codes are compared as two-character strings. Only "20" gets the green badge, while "00",
        // "10" and "30" share the yellow one. Any other code, null included, leaves the label
        // empty.
        if (TextUtils.equals(item.getValStatus(), "00")) {
            status = "撤销";
            ((TextView) helper.getView(R.id.tv_status))
                    .setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_yellow_bg));
            ((TextView) helper.getView(R.id.tv_status))
                    .setTextColor(mContext.getResources().getColor(R.color.yellow_f2));
        } else if (TextUtils.equals(item.getValStatus(), "10")) {
            status = "待支付";
            ((TextView) helper.getView(R.id.tv_status))
                    .setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_yellow_bg));
            ((TextView) helper.getView(R.id.tv_status))
                    .setTextColor(mContext.getResources().getColor(R.color.yellow_f2));

        } else if (TextUtils.equals(item.getValStatus(), "20")) {
            status = "支付完成";
            ((TextView) helper.getView(R.id.tv_status))
                    .setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_green_bg));
            ((TextView) helper.getView(R.id.tv_status))
                    .setTextColor(mContext.getResources().getColor(R.color.status_green));

        } else if (TextUtils.equals(item.getValStatus(), "30")) {
            status = "支付处理中";
            ((TextView) helper.getView(R.id.tv_status))
                    .setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_yellow_bg));
            ((TextView) helper.getView(R.id.tv_status))
                    .setTextColor(mContext.getResources().getColor(R.color.yellow_f2));

        }
        ((TextView) helper.getView(R.id.tv_status)).setText(status);

        ((TextView) helper.getView(R.id.tv_bank)).setText(item.getReceBankName());
        ((TextView) helper.getView(R.id.tv_shoukuan_name)).setText(item.getReceBankOwner());
        ((TextView) helper.getView(R.id.tv_card_num)).setText(item.getReceBankNum());
        ((TextView) helper.getView(R.id.tv_jiesuan_amount)).setText(item.getTotAmount() + "元");
        ((TextView) helper.getView(R.id.tv_pay_amount)).setText(item.getPayAmount() + "元");
        ((TextView) helper.getView(R.id.tv_faqi_time)).setText(TextUtils.isEmpty(item.getPayStartDate()) ? "--" : sdf.format(new Date(new Long(item.getPayStartDate()))));
        ((TextView) helper.getView(R.id.tv_wancheng_time)).setText(TextUtils.isEmpty(item.getPayFinishDate())
                ? "--" : sdf.format(new Date(new Long(item.getPayFinishDate()))));

    }

}
