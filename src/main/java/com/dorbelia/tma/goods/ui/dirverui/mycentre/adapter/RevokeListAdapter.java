/*
 * Lists cancellation requests in item_revoke_list rows. Each row shows the dispatch number, who
 * applied and their created name, the remark, and the audit time formatted by TimeUtils. The list
 * is passed to the constructor, and BaseQuickAdapter calls convert for each visible position.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.OrderCancleListResponse;

import java.util.List;

public class RevokeListAdapter extends BaseQuickAdapter<OrderCancleListResponse.DataBean.ContentBean, BaseViewHolder> {

    public RevokeListAdapter(List<OrderCancleListResponse.DataBean.ContentBean> data) {
        super(R.layout.item_revoke_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCancleListResponse.DataBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_is_directional)).setText("调度单号：" + item.getDeliveryNum());


        // Applicant label, decided below from the apply type code.
        String applyType = "";
        // An apply type of "1" gives 货主, and every other value gives 司机. The created name follows
        // in parentheses, for example "申请人：司机  (name)".
        if (item.getApplyType().equals("1")) {
            applyType = "货主";
        } else {
            applyType = "司机";
        }
        ((TextView) helper.getView(R.id.tv_name)).setText("申请人：" + applyType + "  (" + item.getCreatedName() + ")");
        ((TextView) helper.getView(R.id.tv_remark)).setText(TextUtils.isEmpty(item.getRemark()) ? "备注：--" : "备注：" + item.getRemark());
        ((TextView) helper.getView(R.id.tv_time)).setText(TimeUtils.getTimeString(item.getAuditTime()));

    }
}
