/*
 * Turns each record's numeric audit status into a label from STATUS, and uses the same number to
 * decide whether the revoke button shows.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.CarsCheckResponse;

import java.util.List;

/** 车辆审核记录: plate, time and status a row; a record still in audit ("0") can be revoked. */
public class CarAnnualReviewAdapter extends BaseQuickAdapter<CarsCheckResponse.DataBean.ContentBean, BaseViewHolder> {
    /**
     * Indexed by audit status: 0 is in audit, 1 passed, 2 rejected and 3 revoked.
     */
    private static final String[] STATUS = {"审核中", "审核通过", "审核驳回", "已撤销"};

    public CarAnnualReviewAdapter(List<CarsCheckResponse.DataBean.ContentBean> data) {
        super(R.layout.item_car_annual_review, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarsCheckResponse.DataBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_vehicle_num)).setText(item.getVehicleNum());
        ((TextView) helper.getView(R.id.tv_time)).setText(item.getCreateTime());
        // A missing status counts as 0, so the row shows 审核中 and the revoke button; any other text
        // must parse to 0 through 3, or the parse or the array lookup throws.
        int status = item.getAuditStatus() == null ? 0 : Integer.parseInt(item.getAuditStatus());
        ((TextView) helper.getView(R.id.tv_status)).setText(STATUS[status]);
        helper.getView(R.id.bt_revocation).setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.bt_revocation);
    }
}
