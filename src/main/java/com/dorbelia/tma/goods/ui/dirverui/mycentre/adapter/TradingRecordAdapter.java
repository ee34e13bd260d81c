/*
 * Renders payment and refund records into item_trading_record rows. For each row, convert colours
 * the status by payment status code and picks the amount's sign, colour and caption from the fee
 * type and trade type. It also labels the business number by its number type, formats the trade
 * time and toggles a fee-detail link. Three child views are registered for clicks, so the owning
 * screen handles them through BaseQuickAdapter's child-click listener.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.TradingRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @desc 功能：交易记录
 */
public class TradingRecordAdapter extends BaseQuickAdapter<TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean, BaseViewHolder> {

    /**
     * The pattern has no year, so only month, day and time are shown. The trade time is parsed as
     * epoch milliseconds and printed in the device's default time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");

    public TradingRecordAdapter(List<TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean> data) {
        super(R.layout.item_trading_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingRecordResponse.DataBean.SocialPayResultAppVoPageBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_start_address)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.tv_end_address)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.tv_hy_num)).getPaint().setFakeBoldText(true);

        // Statuses "1" and "2" share green, and "4" uses orange-red. "3" shares the grey used for
        // null or any other code. Only the colour depends on the code, because the text comes from
        // getAppPayedStatusText.
        if (TextUtils.equals(item.getAppPayedStatus(), "1")) {
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#278C00"));
        } else if (TextUtils.equals(item.getAppPayedStatus(), "2")) {
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#278C00"));
        } else if (TextUtils.equals(item.getAppPayedStatus(), "3")) {
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#B5B5B5"));
        } else if (TextUtils.equals(item.getAppPayedStatus(), "4")) {
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#D53B00"));
        } else {
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(Color.parseColor("#B5B5B5"));
        }


        ((TextView) helper.getView(R.id.tv_status)).setText(item.getAppPayedStatusText());


        // Fee type "2" captions the amount as 信息费 and every other fee type as 服务费. Only the "2"
        // branch also writes the receiver text.
        if (TextUtils.equals(item.getFeeType(), "2")) {
            // Trade type "1" is a payment, shown as "-amount" in color_333. Trade type "2" is a
            // refund, shown as "+amount" in flag_red. For example, fee type "2", trade type "2"
            // and amount "15" show "+15" with caption 信息费退款.
            if (TextUtils.equals(item.getTradeType(), "1")) {
                ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.color_333));
                ((TextView) helper.getView(R.id.tv_money)).setText("-" + item.getAmount());
                ((TextView) helper.getView(R.id.tv_money_type)).setText("信息费支付");
            } else if (TextUtils.equals(item.getTradeType(), "2")) {
                ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.flag_red));
                ((TextView) helper.getView(R.id.tv_money)).setText("+" + item.getAmount());
                ((TextView) helper.getView(R.id.tv_money_type)).setText("信息费退款");
            }
            ((TextView) helper.getView(R.id.tv_receiver)).setText(item.getReceiver());
        } else {
            // Same payment/refund split as above, with service-fee captions. For example, trade
            // type "1" and amount "8" show "-8" and 服务费支付.
            if (TextUtils.equals(item.getTradeType(), "1")) {
                ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.color_333));
                ((TextView) helper.getView(R.id.tv_money)).setText("-" + item.getAmount());
                ((TextView) helper.getView(R.id.tv_money_type)).setText("服务费支付");
            } else if (TextUtils.equals(item.getTradeType(), "2")) {
                ((TextView) helper.getView(R.id.tv_money)).setTextColor(mContext.getResources().getColor(R.color.flag_red));
                ((TextView) helper.getView(R.id.tv_money)).setText("+" + item.getAmount());
                ((TextView) helper.getView(R.id.tv_money_type)).setText("服务费退款");
            }
        }


        // Number type "10" prefixes 运输单号 and "11" prefixes 调度单号. Any other value, including null,
        // falls back to the generic 单据号.
        if (TextUtils.equals(item.getBusinessNumberType(), "10")) {
            ((TextView) helper.getView(R.id.tv_hy_num)).setText("运输单号：" + item.getBusinessNumber());
        } else if (TextUtils.equals(item.getBusinessNumberType(), "11")) {
            ((TextView) helper.getView(R.id.tv_hy_num)).setText("调度单号：" + item.getBusinessNumber());
        } else {
            ((TextView) helper.getView(R.id.tv_hy_num)).setText("单据号：" + item.getBusinessNumber());
        }
        ((TextView) helper.getView(R.id.tv_time)).setText(sdf.format(new Date(new Long(item.getTradeTime()).longValue())));

        // The fee-detail link is visible only for type "1". Both branches set visibility, so a
        // recycled row cannot keep the wrong state.
        if(TextUtils.equals(item.getType(),"1")){
            ((TextView) helper.getView(R.id.tv_fee_detail)).setVisibility(View.VISIBLE);
        }else{
            ((TextView) helper.getView(R.id.tv_fee_detail)).setVisibility(View.GONE);
        }
        // These three ids are delivered to the owner's OnItemChildClickListener together with the
        // row position. Which of them is visible is decided by the layout and the type check
        // above.
        helper.addOnClickListener(R.id.tv_chajia);
        helper.addOnClickListener(R.id.tv_fee_detail);
        helper.addOnClickListener(R.id.tv_tuikuan);

    }
}
