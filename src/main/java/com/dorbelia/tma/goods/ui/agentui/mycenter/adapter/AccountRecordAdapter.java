/*
 * Binds each account record into an item_account_record row. Empty text fields fall back to "--",
 * and two code fields are turned into fixed labels. The checkbox shows each item's checked flag
 * and writes it back, so the selection lives in the data list rather than in the recycled views.
 * Taps on three child views are sent to whatever OnItemChildClickListener is set on this adapter.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.AccountRecordResponse;

import java.util.List;

public class AccountRecordAdapter extends BaseQuickAdapter<AccountRecordResponse.Data.Content, BaseViewHolder> {
    public AccountRecordAdapter(List<AccountRecordResponse.Data.Content> data) {
        super(R.layout.item_account_record, data);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so each view is set on every
     * call. The checkbox takes the item's flag first, so a reused row never keeps the previous
     * item's tick.
     */
    @Override
    protected void convert(BaseViewHolder helper,  AccountRecordResponse.Data.Content item) {
        ((CheckBox)helper.getView(R.id.ck_select)).setChecked(item.isCheckedFlag());
        ((TextView)helper.getView(R.id.tv_publishShareId)).setText(TextUtils.isEmpty(item.getPublishShareId())?"--":item.getPublishShareId());
        ((TextView)helper.getView(R.id.tv_publish_num)).setText(TextUtils.isEmpty(item.getPublishNum())?"--":item.getPublishNum());
        ((TextView)helper.getView(R.id.tv_status)).setText(TextUtils.isEmpty(item.getDeliveryStatusDesc())?"--":item.getDeliveryStatusDesc());
        ((TextView)helper.getView(R.id.tv_delivery_num)).setText(TextUtils.isEmpty(item.getDeliveryNum())?"--":item.getDeliveryNum());
        ((TextView)helper.getView(R.id.tv_start_plate)).setText(TextUtils.isEmpty(item.getStartPlate())?"--":item.getStartPlate());
        ((TextView)helper.getView(R.id.tv_end_plate)).setText(TextUtils.isEmpty(item.getEndPlate())?"--":item.getEndPlate());
        // infoFeeChargeType is compared as a string: "0", "1" and "2" each get their own label.
        // Any other value, including null, shows "--".
        if (TextUtils.equals(item.getInfoFeeChargeType(),"0")){
            ((TextView)helper.getView(R.id.tv_charge_type)).setText("先抢单后付费");
        }else if (TextUtils.equals(item.getInfoFeeChargeType(),"1")){
            ((TextView)helper.getView(R.id.tv_charge_type)).setText("先付费后抢单");
        }else if (TextUtils.equals(item.getInfoFeeChargeType(),"2")){
            ((TextView)helper.getView(R.id.tv_charge_type)).setText("支付运费后收取");
        }else {
            ((TextView)helper.getView(R.id.tv_charge_type)).setText("--");
        }
        ((TextView)helper.getView(R.id.tv_driver)).setText(TextUtils.isEmpty(item.getDriverName())?"--":item.getDriverName());
        ((TextView)helper.getView(R.id.tv_car_num)).setText(TextUtils.isEmpty(item.getVehicleNum())?"--":item.getVehicleNum());
        // feeType uses codes "1" to "3", each with its own label. An unknown or null code shows
        // "--" so the view is always overwritten.
        if (TextUtils.equals(item.getFeeType(),"1")){
            ((TextView)helper.getView(R.id.tv_fee_type)).setText("信息费");
        }else if (TextUtils.equals(item.getFeeType(),"2")){
            ((TextView)helper.getView(R.id.tv_fee_type)).setText("卸车费");
        }else if (TextUtils.equals(item.getFeeType(),"3")){
            ((TextView)helper.getView(R.id.tv_fee_type)).setText("保障费");
        }else {
            ((TextView)helper.getView(R.id.tv_fee_type)).setText("--");
        }

        ((TextView)helper.getView(R.id.tv_fee)).setText(String.valueOf(item.getInfoFeeAmount()));
        ((TextView)helper.getView(R.id.tv_created_name)).setText(TextUtils.isEmpty(item.getShareCreatedName())?"--":item.getShareCreatedName());
        ((TextView)helper.getView(R.id.tv_price)).setText(TextUtils.isEmpty(item.getPrice())?"--":item.getPrice());
        ((TextView)helper.getView(R.id.tv_pay_status)).setText(TextUtils.isEmpty(item.getBusinessStatusDesc())?"--":item.getBusinessStatusDesc());

        // Registering these ids sends their taps, with the row position, to the adapter's
        // OnItemChildClickListener. No click handling happens in this class.
        helper.addOnClickListener(R.id.tv_zhuangshou_info);
        helper.addOnClickListener(R.id.tv_pay_deatil);
        helper.addOnClickListener(R.id.tv_fly_order);
        ((CheckBox)helper.getView(R.id.ck_select)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box after the click has already toggled it and stores the result on
                // the item. The flag then survives recycling and is reapplied by setChecked at the
                // top of convert. A fresh listener replaces the old one on each bind, so it always
                // captures the current item.
                item.setCheckedFlag(((CheckBox)helper.getView(R.id.ck_select)).isChecked());
            }
        });
    }
}
