/*
 * Fills one agreement row per ContentBean and chooses which action views to show from agmFlag and
 * itmAgmApplyType. Each bind sets every view's text or visibility, so a recycled row keeps nothing
 * from an earlier item. Clicks on the action views go to the adapter's child-click listener, not
 * to handlers here.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.xieyi.adapter;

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
 * A driver's agreement with one broker. agmFlag "2" (to sign) offers sign and reject/cancel, "1"
 * (signed) offers release; every row can open the agreement text.
 */
public class DXieYi_Adapter extends BaseQuickAdapter<XieYiResponse.DataBean.ContentBean, BaseViewHolder> {

    /**
     * The list is handed to BaseQuickAdapter as its data, and every row inflates item_d_xieyi.
     */
    public DXieYi_Adapter(List<XieYiResponse.DataBean.ContentBean> data) {
        super(R.layout.item_d_xieyi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XieYiResponse.DataBean.ContentBean item) {
        // toSign controls the checkbox, the type label and the reject/cancel button, so a flag
        // other than "1" or "2" leaves only the broker name and the agreement link showing.
        boolean toSign = "2".equals(item.getAgmFlag());
        ((TextView) helper.getView(R.id.tv_broker)).setText("经纪人：" + item.getBrokerName());
        ((TextView) helper.getView(R.id.tv_type)).setText(!toSign ? "" : TextUtils.equals(item.getItmAgmApplyType(), "2") ? "经纪人发起" : "我发起");
        ((ImageView) helper.getView(R.id.iv_is_check)).setImageResource(item.isCheck() ? R.drawable.ysd_check : R.drawable.ysd_uncheck);
        helper.getView(R.id.iv_is_check).setVisibility(toSign ? View.VISIBLE : View.GONE);
        // Sign appears only when the broker started the request. With agmFlag "2" and applyType
        // "2", the row shows 经纪人发起, the checkbox, sign and 拒绝签约; with applyType "1" it shows 我发起,
        // the checkbox and 取消签约, and no sign.
        helper.getView(R.id.tv_qianyue).setVisibility(toSign && TextUtils.equals(item.getItmAgmApplyType(), "2") ? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.tv_jujue)).setText(TextUtils.equals(item.getItmAgmApplyType(), "2") ? "拒绝签约" : "取消签约");
        helper.getView(R.id.tv_jujue).setVisibility(toSign ? View.VISIBLE : View.GONE);
        // With agmFlag "1", only the release button is shown, and the type label is empty.
        helper.getView(R.id.tv_jiechuqianyue).setVisibility("1".equals(item.getAgmFlag()) ? View.VISIBLE : View.GONE);
        // All five ids are registered on every bind, including hidden ones; tv_xieyi is always
        // visible, so any row can open its text.
        helper.addOnClickListener(R.id.iv_is_check).addOnClickListener(R.id.tv_qianyue).addOnClickListener(R.id.tv_jujue)
                .addOnClickListener(R.id.tv_jiechuqianyue).addOnClickListener(R.id.tv_xieyi);
    }
}
