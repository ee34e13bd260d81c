/*
 * Renders appointment time slots in a BaseQuickAdapter list. Each row shows the date, the start
 * and end times, and a count computed as vehicleNum minus apptVehicleNum, with "--" for any
 * missing value. The selected look comes only from the item's flag: the checkbox ignores taps, and
 * the row toggles between its ll_select and ll_unselect blocks. Two copies of the time and count
 * views are filled with identical values, so both blocks show the same data. Subtraction goes
 * through sub(), which uses BigDecimal to avoid binary rounding noise.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.QueryAppointResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class YuYueTimeAdapter extends BaseQuickAdapter<QueryAppointResponse.Data, BaseViewHolder> {
    public static QueryAppointResponse.Data Data;



    public YuYueTimeAdapter(List<QueryAppointResponse.Data> data) {
        super(R.layout.item_yuyue_time, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, QueryAppointResponse.Data item) {
        // Holders are not recycled, so each bind works on a freshly created row and no state leaks
        // from an earlier item, at the cost of one holder per row.
        helper.setIsRecyclable(false);
        CheckBox ck_select=helper.getView(R.id.ck_select);
        // The checkbox is display-only. Its checked state changes only through item.isFlag()
        // below.
        ck_select.setClickable(false);
        ((TextView) helper.getView(R.id.tv_day)).setText( TextUtils.isEmpty(item.getApptDate())?"--":item.getApptDate());
        ((TextView) helper.getView(R.id.startTime2)).setText( TextUtils.isEmpty(item.getStartTime())?"--":item.getStartTime());
        ((TextView) helper.getView(R.id.endTime2)).setText( TextUtils.isEmpty(item.getEndTime())?"--":item.getEndTime());
        // Both strings must be non-empty, and Double.valueOf throws NumberFormatException if
        // either is not numeric. For example, vehicleNum "10" and apptVehicleNum "3" give sub(10,
        // 3) = 7.0, which is passed through StringUtils.subZeroAndDot before display.
        if(!TextUtils.isEmpty(item.getVehicleNum())&&!TextUtils.isEmpty(item.getApptVehicleNum())){
            double vehiclenum=Double.valueOf(item.getVehicleNum());
            double appvehiclenum=Double.valueOf(item.getApptVehicleNum());
            ((TextView) helper.getView(R.id.tv_num2)).setText(StringUtils.subZeroAndDot(String.valueOf(sub(vehiclenum,appvehiclenum))));
        }else {
            ((TextView) helper.getView(R.id.tv_num2)).setText("--");
        }
        ((TextView) helper.getView(R.id.startTime)).setText( TextUtils.isEmpty(item.getStartTime())?"--":item.getStartTime());
        ((TextView) helper.getView(R.id.endTime)).setText( TextUtils.isEmpty(item.getEndTime())?"--":item.getEndTime());
        // This repeats the same count for tv_num, which sits in the other row block, so both
        // blocks agree.
        if(!TextUtils.isEmpty(item.getVehicleNum())&&!TextUtils.isEmpty(item.getApptVehicleNum())){
            double vehiclenum=Double.valueOf(item.getVehicleNum());
            double appvehiclenum=Double.valueOf(item.getApptVehicleNum());
            ((TextView) helper.getView(R.id.tv_num)).setText(StringUtils.subZeroAndDot(String.valueOf(sub(vehiclenum,appvehiclenum))));
        }else {
            ((TextView) helper.getView(R.id.tv_num)).setText("--");
        }
            // The flag alone decides which block is visible. Exactly one of ll_select and
            // ll_unselect is shown, and the checkbox mirrors the flag.
            if (item.isFlag()) {
                ((CheckBox)helper.getView(R.id.ck_select)).setChecked(true);
                helper.getView(R.id.ll_select).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_unselect).setVisibility(View.GONE);
            }else {
                ((CheckBox)helper.getView(R.id.ck_select)).setChecked(false);
                helper.getView(R.id.ll_select).setVisibility(View.GONE);
                helper.getView(R.id.ll_unselect).setVisibility(View.VISIBLE);
            }

    }


    // 进行减法运算
    public static double sub(double v1,double v2){
        // BigDecimal.valueOf goes through Double.toString, so sub(0.3, 0.1) returns 0.2, while
        // plain double subtraction would give 0.19999999999999998.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.subtract(b2).doubleValue();
    }

}
