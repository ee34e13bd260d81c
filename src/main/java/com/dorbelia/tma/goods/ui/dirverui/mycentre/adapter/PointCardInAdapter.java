/*
 * Binds each point-card entry record to one row of item_roint_card_enter_record, showing its
 * dispatch number, creation time, points added and whether the entry is directional.
 * BaseQuickAdapter calls convert once for each row it binds. Each branch sets its text, so a
 * recycled row never keeps the previous item's values.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.RointCardEnterResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

public class PointCardInAdapter extends BaseQuickAdapter<RointCardEnterResponse.DataBean.ContentBean, BaseViewHolder> {
    public PointCardInAdapter(List<RointCardEnterResponse.DataBean.ContentBean> data) {
        super(R.layout.item_roint_card_enter_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RointCardEnterResponse.DataBean.ContentBean item) {

        // An empty or null delivery id takes the else branch and shows the "none" placeholder. The
        // empty check runs first, but "".equals(null) is just false, so a null id reaches the null
        // test without throwing.
        if(!"".equals(item.getDeliveryId())&&item.getDeliveryId()!=null){
            ((TextView) helper.getView(R.id.tv_consumption_type))    .setText("调度单号："+item.getDeliveryId());

        }else {
            ((TextView) helper.getView(R.id.tv_consumption_type))    .setText("调度单号：（无）");

        }
        ((TextView) helper.getView(R.id.iv_tiem))    .setText(TimeUtils.getTimeString(item.getCreateTime()));
((TextView) helper.getView(R.id.tv_consumption_point))    .setText("+"+ StringUtils.strDeleteDecimalPoint(item.getPoints(), false)+" 点");
        // Only a flag of exactly "1" shows 定向 (directional). Null or any other value shows 非定向.
        if (TextUtils.equals(item.getDirectionalFlag(), "1")) {
            ((TextView) helper.getView(R.id.tv_ding_flag)).setText("定向");
        } else {
            ((TextView) helper.getView(R.id.tv_ding_flag)).setText("非定向");
        }

    }

}
