/*
 * Renders broker profit-sharing rules as rows. Each row has a title and fee text chosen by the
 * toll type, an icon picked from the status, and the last-modified time. The icon and the delete
 * text report taps through the adapter's child-click listener, so any action on them happens
 * outside this adapter.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.agent.responsebean.MyFenRunListResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

public class JLiRunAdapter extends BaseQuickAdapter<MyFenRunListResponse.Data.Content, BaseViewHolder> {
    public JLiRunAdapter(List<MyFenRunListResponse.Data.Content> list) {
        super(R.layout.item_my_lirun, list);
    }

    /**
     * The ratio is held as a fraction and multiplied by 100 for display. For example, 0.25 yields
     * 25 before formatting, and the text then ends in %.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyFenRunListResponse.Data.Content item) {
        String broker_people_toll_type = item.getBrokerTollType();
        // Any toll type other than "1" or "2", null included, falls through to the combined
        // amount-plus-price-difference text.
        if ("1".equals(broker_people_toll_type)) {  //定额
            ((TextView) helper.getView(R.id.tv_title)).setText("定额分配");
            ((TextView) helper.getView(R.id.tv_content)).setText("经纪人收费金额：" + StringUtils.strDeleteDecimalPoint(item.getBrokerTollAmount(), false) + "元");
        } else if ("2".equals(broker_people_toll_type)) {  //定率
            ((TextView) helper.getView(R.id.tv_title)).setText("定率分配");
            ((TextView) helper.getView(R.id.tv_content)).setText("经纪人收费定率：" + StringUtils.strDeleteDecimalPoint(item.getBrokerTollRatio() * 100, false) + "%");

        } else {   //定额加价差
            ((TextView) helper.getView(R.id.tv_title)).setText("定额+价差分配");
            ((TextView) helper.getView(R.id.tv_content)).setText("定额金额：" + StringUtils.strDeleteDecimalPoint(item.getBrokerTollAmount(), false)
                    + "元\n价差单价：" + StringUtils.strDeleteDecimalPoint(item.getBrokerTollPriceDiff(), false) + "元");
        }

        String status = item.getValStatus();
        // Only status "1" shows the my_lirun_qiyong drawable. Every other value, null included,
        // shows my_lirun_tingyong.
        if ("1".equals(status)) {
            ((ImageView) helper.getView(R.id.iv_kaiguan)).setImageResource(R.drawable.my_lirun_qiyong);
        } else {
            ((ImageView) helper.getView(R.id.iv_kaiguan)).setImageResource(R.drawable.my_lirun_tingyong);
        }

        ((TextView) helper.getView(R.id.tv_time)).setText("最后修改时间：" + TimeUtils.getTimeString(item.getUpdatedTime()));

        // The icon and delete taps both arrive at the adapter's OnItemChildClickListener with this
        // row's position, so the listener has to tell them apart by view id.
        helper.addOnClickListener(R.id.iv_kaiguan);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
