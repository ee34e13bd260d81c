/*
 * Binds one GPS device per row. Each row gets a warning badge driven by the show-warning and
 * expire flags, the vehicle and device numbers, one of four status indicators, one of three
 * battery displays and the last locate time. The branches set the visibility of every indicator
 * they toggle, so a recycled row shows no indicator left over from the previous item. A non-empty
 * locate time is parsed with Long.parseLong and passed to TimeUtils.getTimeString; an empty one
 * shows --, and a non-numeric one throws NumberFormatException.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.BindConfigListResponse;

import java.util.List;

public class GpsDeviceAdapter extends BaseQuickAdapter<BindConfigListResponse.Data, BaseViewHolder> {

    public GpsDeviceAdapter(List<BindConfigListResponse.Data> list) {
        super(R.layout.item_gps_device, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindConfigListResponse.Data item) {

        // With warnings off, the badge reads -- on the not-expired background, whatever expireFlag
        // says. With warnings on, expireFlag picks between the expired and not-expired background
        // and text.
        if (item.getShowWarningFlag()){
            if (item.getExpireFlag()){
                helper.getView(R.id.tv_desc).setBackgroundResource(R.drawable.bg_gps_guoqi);
                ((TextView)helper.getView(R.id.tv_desc)).setText("设备已经过期");
            }else {
                // An expireDay of "5" shows 5天后到期, and an empty expireDay shows --.
                helper.getView(R.id.tv_desc).setBackgroundResource(R.drawable.bg_gps_weiguoqi);
                ((TextView)helper.getView(R.id.tv_desc)).setText(TextUtils.isEmpty(item.getExpireDay()) ? "--" : item.getExpireDay() + "天后到期");
            }
        }else {
            helper.getView(R.id.tv_desc).setBackgroundResource(R.drawable.bg_gps_weiguoqi);
            ((TextView)helper.getView(R.id.tv_desc)).setText("--");
        }
        ((TextView)helper.getView(R.id.tv_vehicle)).setText(item.getVehicleNum());
        ((TextView)helper.getView(R.id.tv_device)).setText(item.getDeviceNum());
        // Status "1" shows the green block, "2" the red one and "3" the yellow one; null, empty or
        // any other value shows tv_status_none. Each branch sets all four views, so exactly one of
        // them is visible.
        if (TextUtils.equals(item.getStatus(), "1")) {
            helper.getView(R.id.tv_status_none).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_green).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_status_red).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_yellow).setVisibility(View.GONE);
        } else if (TextUtils.equals(item.getStatus(), "2")) {
            helper.getView(R.id.tv_status_none).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_green).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_red).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_status_yellow).setVisibility(View.GONE);
        } else if (TextUtils.equals(item.getStatus(), "3")) {
            helper.getView(R.id.tv_status_none).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_green).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_red).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_yellow).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_status_none).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_status_green).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_red).setVisibility(View.GONE);
            helper.getView(R.id.ll_status_yellow).setVisibility(View.GONE);
        }


        // An empty power rate shows tv_power_none. Otherwise the value is parsed as an int: "21"
        // shows green with 21%, while "20" or lower, negatives included, shows red with 20% or
        // that lower value. A non-integer such as "20.5" throws NumberFormatException.
        if (TextUtils.isEmpty(item.getPowerRate())){
            helper.getView(R.id.tv_power_none).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_power_green).setVisibility(View.GONE);
            helper.getView(R.id.ll_power_red).setVisibility(View.GONE);
        }else if (Integer.parseInt(item.getPowerRate()) > 20){
            helper.getView(R.id.tv_power_none).setVisibility(View.GONE);
            helper.getView(R.id.ll_power_green).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_power_green)).setText(item.getPowerRate() + "%");
            helper.getView(R.id.ll_power_red).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_power_none).setVisibility(View.GONE);
            helper.getView(R.id.ll_power_green).setVisibility(View.GONE);
            helper.getView(R.id.ll_power_red).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_power_red)).setText(item.getPowerRate() + "%");
        }
        ((TextView)helper.getView(R.id.tv_time)).setText(!TextUtils.isEmpty(item.getLocateTime()) ? TimeUtils.getTimeString(Long.parseLong(item.getLocateTime())) : "--");
    }
}
