/*
 * Fills each vehicle row with type, tonnage, plate, owner contact and an optional number. It then
 * reflects two status codes: valStatus drives the switch icon and a disabled label, and onRoadFlag
 * drives a coloured load-state tag. Taps on the phone icon and the switch go to the adapter's
 * item-child click listener. Calling and toggling are not performed in this class.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.VehicleFormResponse;

import java.util.List;

public class AngentMyCarAdapter extends BaseQuickAdapter<VehicleFormResponse.DataBean.ContentBean, BaseViewHolder> {

    public AngentMyCarAdapter(List<VehicleFormResponse.DataBean.ContentBean> list){
        super(R.layout.item_angent_car_vehicle,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleFormResponse.DataBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_vehicl_type)).setText(item.getVehicleType());
        ((TextView) helper.getView(R.id.tv_vehcile_deadweight)).setText("("+item.getTonnage()+"吨)");
        ((TextView) helper.getView(R.id.tv_vehicle_num)).setText(item.getVehicleNum());
        ((TextView) helper.getView(R.id.tv_vehicle_ascription)).setText(item.getContactPerson());
        ((TextView) helper.getView(R.id.tv_vehicle_ascription_phone)).setText(item.getContactMobile());
        // An empty or null vehicleNo shows a fixed not-set placeholder instead of leaving the
        // field blank.
        if (!TextUtils.isEmpty(item.getVehicleNo())){
            ((TextView) helper.getView(R.id.tv_vehicle_on)).setText(item.getVehicleNo());
        }else {
            ((TextView) helper.getView(R.id.tv_vehicle_on)).setText("未设置");
        }
        // Only the exact string "1" counts as enabled. Null or any other value takes the disabled
        // branch, showing the discontinue icon and making tv_tingyong visible. Both branches set
        // both views, which a recycled holder needs.
        if ("1".equals(item.getValStatus())){
//            启用
            ((ImageView) helper.getView(R.id.iv_switch)).setImageResource(R.drawable.icon_vehicle_enable);
            helper.getView(R.id.tv_tingyong).setVisibility(View.GONE);
        }else {
//            停用
            ((ImageView) helper.getView(R.id.iv_switch)).setImageResource(R.drawable.icon_vehicle_discontinue_use);
            helper.getView(R.id.tv_tingyong).setVisibility(View.VISIBLE);
        }
        // onRoadFlag "1" shows the loaded tag in red and "0" the idle tag in green. Each of these
        // branches sets text, background and colour together; any other value clears the tag.
        if ("1".equals(item.getOnRoadFlag())){
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setText("装载");
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_box_red_f0_rad3));
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setTextColor(mContext.getResources().getColor(R.color.red_f0));
        }else if ("0".equals(item.getOnRoadFlag())){
            //  空闲
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setText("空闲");
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_dispatch_green));
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setTextColor(mContext.getResources().getColor(R.color.green_statuszz));

        }else {
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setText("");
            ((TextView) helper.getView(R.id.tv_vehicle_status)).setBackground(null);
        }

        // Each of these two ids carries the row position to the item-child listener. The switch
        // icon set above only displays the current valStatus; nothing here changes it.
        helper.addOnClickListener(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_switch);
    }
}
