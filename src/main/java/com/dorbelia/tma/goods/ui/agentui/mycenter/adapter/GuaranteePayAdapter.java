/*
 * Renders guarantee-payment records as list rows, each with a status badge, a selection checkbox
 * and an apply area. The item's own check flag holds the selection. The checkbox only mirrors that
 * flag when the row is bound and writes back to it when tapped, so the selection survives row
 * recycling. Taps on the apply area are reported through the adapter's child-click listener, so
 * any action on them happens outside this adapter.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.GuarantPayResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

public class GuaranteePayAdapter extends BaseQuickAdapter<GuarantPayResponse.Data.Content, BaseViewHolder> {
    public GuaranteePayAdapter(List<GuarantPayResponse.Data.Content> mList) {
        super(R.layout.item_gurantee_pay, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GuarantPayResponse.Data.Content item) {

        ((TextView) helper.getView(R.id.tv_delivery_num)).setText(item.getDeliveryNum());
        String status = "";
        // Status "0" marks a record that is not yet guaranteed. It gets the red badge, and the
        // checkbox and apply area are shown so the record can be selected and applied for.
        if (TextUtils.equals(item.getPayApplyStatus(), "0")) {
            status = "未担保";
            ((TextView) helper.getView(R.id.tv_status)).setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_red_bg));
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(mContext.getResources().getColor(R.color.red));
            helper.getView(R.id.cb_select).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_shenqing).setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(item.getPayApplyStatus(), "1")) {
            status = "已担保";
            ((TextView) helper.getView(R.id.tv_status)).setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_green_bg));
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(mContext.getResources().getColor(R.color.status_green));
            helper.getView(R.id.cb_select).setVisibility(View.GONE);
            helper.getView(R.id.rl_shenqing).setVisibility(View.GONE);
        }

        ((TextView) helper.getView(R.id.tv_status)).setText(status);
        ((TextView) helper.getView(R.id.tv_owner_name)).setText(item.getOwnerName());
        ((TextView) helper.getView(R.id.tv_start_place)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.tv_end_place)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.tv_good_name)).setText(item.getProdDesc());

        ((CheckBox) helper.getView(R.id.cb_select)).setChecked(item.isCheck());
        ((CheckBox) helper.getView(R.id.cb_select)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the checkbox state after the tap has already toggled it. An
                // OnClickListener is used rather than a change listener, so the setChecked call
                // made during binding does not write back into the item.
                item.setCheck(((CheckBox) helper.getView(R.id.cb_select)).isChecked());
            }
        });

        ((TextView) helper.getView(R.id.tv_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSettleWeight(), true));
        ((TextView) helper.getView(R.id.tv_amount)).setText(StringUtils.strDeleteDecimalPoint(item.getPayAmount(), true));
        ((TextView) helper.getView(R.id.tv_danbao_fee)).setText(StringUtils.strDeleteDecimalPoint(item.getGuarantorAmount(), true));
        ((TextView) helper.getView(R.id.tv_guarantee_name)).setText(item.getGuarantorName());
        ((TextView) helper.getView(R.id.tv_driver_info)).setText(item.getDriverName() + " " + item.getVehicleNum());
        // Taps on rl_shenqing reach the adapter's OnItemChildClickListener together with this
        // row's position.
        helper.addOnClickListener(R.id.rl_shenqing);
    }

}
