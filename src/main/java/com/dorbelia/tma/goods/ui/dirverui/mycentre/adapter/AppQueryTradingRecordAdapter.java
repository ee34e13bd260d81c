/*
 * Renders one deposit-account transaction per row and picks the row's layout from the record's
 * deposit type. Type "1" is a recharge with its channel, "2" a withdrawal with its status, card
 * and an optional failure note, and "3" a deduction with its reason. Each branch sets the
 * visibility of every optional section, because rows are recycled and a section left visible would
 * show another record's content. Recharges get a "+" and red text, the other two a "-" and the
 * color_666 resource.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.AppQueryTradingRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppQueryTradingRecordAdapter extends BaseQuickAdapter<AppQueryTradingRecordResponse.DataBean.ContentBean, BaseViewHolder> {

    /**
     * One formatter is shared by every bind of this adapter, and dates come out in the device's
     * default time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public AppQueryTradingRecordAdapter(List<AppQueryTradingRecordResponse.DataBean.ContentBean> data) {
        super(R.layout.item_appquery_trad_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppQueryTradingRecordResponse.DataBean.ContentBean item) {
        TextView tv_depositDetailNo = helper.getView(R.id.tv_depositDetailNo);
        TextView tv_trad_time = helper.getView(R.id.tv_trad_time);
        TextView tv_trad_type = helper.getView(R.id.tv_trad_type);
        TextView tv_withdraw_status = helper.getView(R.id.tv_withdraw_status);

        LinearLayout ll_earnest_content = helper.getView(R.id.ll_earnest_content);
        TextView tv_earnest_type = helper.getView(R.id.tv_earnest_type);

        LinearLayout ll_remark = helper.getView(R.id.ll_remark);
        TextView tv_remark_type = helper.getView(R.id.tv_remark_type);
        TextView tv_remark_content = helper.getView(R.id.tv_remark_content);

        LinearLayout ll_withdraw_content = helper.getView(R.id.ll_withdraw_content);
        TextView tv_withdraw_cardNo = helper.getView(R.id.tv_withdraw_cardNo);
        TextView tv_trad_money = helper.getView(R.id.tv_trad_money);

        tv_depositDetailNo.setText(item.getDepositDetailNo());
        // updatedTime must be epoch milliseconds written as a decimal string, because
        // Long.parseLong throws NumberFormatException on anything else; null or "" gives an empty
        // label instead.
        if (!TextUtils.isEmpty(item.getUpdatedTime())) {
            tv_trad_time.setText(sdf.format(new Date(Long.parseLong(item.getUpdatedTime()))));
        } else {
            tv_trad_time.setText("");
        }
        /**
         * 充值
         */
        if (TextUtils.equals(item.getDepositType(), "1")) {
            tv_trad_type.setText("充值");
            tv_withdraw_status.setVisibility(View.GONE);
            ll_earnest_content.setVisibility(View.VISIBLE);
            // The channel code maps "1", "2" and "3" to three fixed labels. Any other value,
            // including null, falls through to the last label rather than leaving the previous
            // row's text.
            if (TextUtils.equals(item.getRechargeType(), "1")) {
                tv_earnest_type.setText("支付宝");
            } else if (TextUtils.equals(item.getRechargeType(), "2")) {
                tv_earnest_type.setText("微信");
            } else if (TextUtils.equals(item.getRechargeType(), "3")) {
                tv_earnest_type.setText("银行");
            } else {
                tv_earnest_type.setText("其他");
            }
            ll_remark.setVisibility(View.GONE);
            ll_withdraw_content.setVisibility(View.GONE);
            tv_trad_money.setText("+" + item.getAmount());
            tv_trad_money.setTextColor(Color.parseColor("#F43535"));
            /**
             * 提现
             */
        } else if (TextUtils.equals(item.getDepositType(), "2")) {
            tv_trad_type.setText("提现");
            tv_withdraw_status.setVisibility(View.VISIBLE);
            // The status text is wrapped in full-width brackets, and an empty or null status shows
            // dashes inside the same brackets.
            if (!TextUtils.isEmpty(item.getDepositValStatus())) {
                tv_withdraw_status.setText("（" + item.getDepositValStatus() + "）");
            }else {
                tv_withdraw_status.setText("（---）");
            }
            ll_earnest_content.setVisibility(View.GONE);
            // The depositType test repeats the enclosing branch condition and is always true here,
            // so the remark row depends only on valStatus being "0".
            if (TextUtils.equals(item.getDepositType(), "2") && TextUtils.equals(item.getValStatus(), "0")) {
                ll_remark.setVisibility(View.VISIBLE);
                tv_remark_type.setText("失败原因：");
                tv_remark_content.setText(item.getRemark());
            } else {
                // a recycled row may still show the remark of another record
                ll_remark.setVisibility(View.GONE);
            }
            ll_withdraw_content.setVisibility(View.VISIBLE);
            tv_withdraw_cardNo.setText(item.getBankAccount());
            tv_trad_money.setText("-" + item.getAmount());
            tv_trad_money.setTextColor(mContext.getResources().getColor(R.color.color_666));

            /**
             * 扣除
             */
        } else if (TextUtils.equals(item.getDepositType(), "3")) {
            // Deductions take their label from the server's description and fall back to "--" when
            // it is null or empty, instead of using a fixed label.
            tv_trad_type.setText(TextUtils.isEmpty(item.getDeductionTypeDesc()) ? "--" : item.getDeductionTypeDesc());
            tv_withdraw_status.setVisibility(View.GONE);
            ll_earnest_content.setVisibility(View.GONE);
            // The remark row is shown for every deduction, even when the remark text is empty.
            ll_remark.setVisibility(View.VISIBLE);
            tv_remark_type.setText("扣除理由：");
            tv_remark_content.setText(item.getRemark());
            ll_withdraw_content.setVisibility(View.GONE);
            tv_trad_money.setText("-" + item.getAmount());
            tv_trad_money.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }
    }
}
