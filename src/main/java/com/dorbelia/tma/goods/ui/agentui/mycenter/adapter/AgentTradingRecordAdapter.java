/*
 * Renders payment and refund entries from a trading record page. Each row shows the route
 * endpoints and a signed, coloured amount with a label chosen by fee type and trade type. It also
 * shows a document number prefixed by its number type, and the trade time. Fee type "2" takes one
 * label pair and shows the receiver; every other fee type takes the service-fee pair and clears
 * the receiver. No child-view clicks are registered.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.TradingRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AgentTradingRecordAdapter extends BaseQuickAdapter<TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean, BaseViewHolder> {
    public AgentTradingRecordAdapter(List<TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean> data) {
        super(R.layout.item_trading_record_j, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_start_address)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.tv_end_address)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.tv_hy_num)).getPaint().setFakeBoldText(true);
        // In each fee branch, trade type "1" prints the amount with a minus sign in the neutral
        // colour. Trade type "2" prints it with a plus sign in red. Any other trade type leaves
        // the amount and its label views untouched.
        if (TextUtils.equals(item.getFeeType(), "2")) {//信息费
            if (TextUtils.equals(item.getTradeType(), "1")) {//1:付款
                ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.color_333));
                ((TextView) helper.getView(R.id.tv_money)).setText("-" + item.getAmount());
                ((TextView) helper.getView(R.id.tv_money_type)).setText("信息费支付");

            } else if (TextUtils.equals(item.getTradeType(), "2")) {//2:退款
                ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.flag_red));
                ((TextView) helper.getView(R.id.tv_money)).setText("+" + item.getAmount());
                ((TextView) helper.getView(R.id.tv_money_type)).setText("信息费退款");
            }
            ((TextView) helper.getView(R.id.tv_receiver)).setText(item.getReceiver());
        } else {
            if (TextUtils.equals(item.getTradeType(), "1")) {//1:付款
                ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.color_333));
                ((TextView) helper.getView(R.id.tv_money)).setText("-" + item.getAmount());
                ((TextView) helper.getView(R.id.tv_money_type)).setText("服务费支付");

            } else if (TextUtils.equals(item.getTradeType(), "2")) {//2:退款
                ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.flag_red));
                ((TextView) helper.getView(R.id.tv_money)).setText("+" + item.getAmount());
                ((TextView) helper.getView(R.id.tv_money_type)).setText("服务费退款");
            }
            ((TextView) helper.getView(R.id.tv_receiver)).setText("");

        }
        // businessNumberType "10" and "11" select two specific prefixes. Any other value,
        // including null, falls back to the generic document-number prefix, so the number always
        // has some prefix.
        if (TextUtils.equals(item.getBusinessNumberType(),"10")){
            ((TextView) helper.getView(R.id.tv_hy_num)).setText("运输单号："+ item.getBusinessNumber());
        }else if (TextUtils.equals(item.getBusinessNumberType(),"11")){
            ((TextView) helper.getView(R.id.tv_hy_num)).setText("调度单号："+ item.getBusinessNumber());
        }else {
            ((TextView) helper.getView(R.id.tv_hy_num)).setText("单据号："+ item.getBusinessNumber());
        }

        // tradeTime is parsed as decimal epoch milliseconds. It is shown as month-day and 24-hour
        // time with seconds, without the year, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        ((TextView) helper.getView(R.id.tv_time)).setText(sdf.format(new Date(new Long(item.getTradeTime()))));
    }
}
