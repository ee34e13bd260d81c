/*
 * Draws one agreement row from its agmFlag and apply type, showing the selection mark and only the
 * buttons that fit the row's state, and registers child clicks for the mark, the three action
 * buttons and the agreement link.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.agent.responsebean.XieYiResponse;

import java.util.List;

/**
 * A broker's agreement with one driver. agmFlag "0" (not signed) offers starting the signing; "2"
 * (awaiting confirmation) started by the driver (apply type "1") offers accept and reject; "1"
 * (signed) offers release; every row can open the agreement text.
 */
public class XieYi_Adapter extends BaseQuickAdapter<XieYiResponse.DataBean.ContentBean, BaseViewHolder> {

    public XieYi_Adapter(List<XieYiResponse.DataBean.ContentBean> data) {
        super(R.layout.item_j_xieyi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XieYiResponse.DataBean.ContentBean item) {
        boolean unsigned = "0".equals(item.getAgmFlag());
        // TextUtils.equals accepts null, so a row with no apply type is not driver-started and
        // shows no accept or reject buttons.
        boolean toConfirm = "2".equals(item.getAgmFlag()) && TextUtils.equals(item.getItmAgmApplyType(), "1");
        ((TextView) helper.getView(R.id.tv_driver)).setText("司机：" + item.getDriverName());
        ((TextView) helper.getView(R.id.tv_type)).setText(!"2".equals(item.getAgmFlag()) ? "" : toConfirm ? "司机发起" : "我发起，待司机确认");
        ((ImageView) helper.getView(R.id.iv_is_check)).setImageResource(item.isCheck() ? R.drawable.ysd_check : R.drawable.ysd_uncheck);
        // The mark and the sign button share one rule: shown for unsigned rows and driver-started
        // pending rows. For example, agmFlag "2" with apply type "0" hides both, and the type text
        // reads 我发起，待司机确认.
        helper.getView(R.id.iv_is_check).setVisibility(unsigned || toConfirm ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_qianyue)).setText(unsigned ? "发起签约" : "同意签约");
        helper.getView(R.id.tv_qianyue).setVisibility(unsigned || toConfirm ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_jujue).setVisibility(toConfirm ? View.VISIBLE : View.GONE);
        // Release appears only for agmFlag "1"; flags other than 0, 1 and 2 show no action button.
        helper.getView(R.id.tv_jiechuqianyue).setVisibility("1".equals(item.getAgmFlag()) ? View.VISIBLE : View.GONE);
        // Listeners are added to hidden views too, but a GONE view receives no taps.
        helper.addOnClickListener(R.id.iv_is_check).addOnClickListener(R.id.tv_qianyue).addOnClickListener(R.id.tv_jujue)
                .addOnClickListener(R.id.tv_jiechuqianyue).addOnClickListener(R.id.tv_xieyi);
    }
}
