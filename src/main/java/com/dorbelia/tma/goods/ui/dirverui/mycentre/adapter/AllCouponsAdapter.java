/*
 * Fills each coupon row with its name, usage note, end time and two amounts, and shows "--" for
 * any field that is null or empty. The end time is shown as the raw string from the response, with
 * no date formatting. The row's button is registered as a child click, so taps reach the owner's
 * OnItemChildClickListener with the view id and row position.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.CouponsResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class AllCouponsAdapter extends BaseQuickAdapter<CouponsResponse.DataBean.ContentBean, BaseViewHolder> {


    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public AllCouponsAdapter(List<CouponsResponse.DataBean.ContentBean> data) {
        super(R.layout.item_all_coupons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsResponse.DataBean.ContentBean item) {
        TextView tv_couponName = helper.getView(R.id.tv_couponName);
        TextView tv_useInstruction = helper.getView(R.id.tv_useInstruction);
        TextView tv_effectEndTime = helper.getView(R.id.tv_effectEndTime);
        TextView tv_oilAmount = helper.getView(R.id.tv_oilAmount);
        TextView tv_gasAmount = helper.getView(R.id.tv_gasAmount);

        tv_couponName.setText(TextUtils.isEmpty(item.getCouponName()) ? "--" : item.getCouponName());
        tv_useInstruction.setText(TextUtils.isEmpty(item.getUseInstruction()) ? "--" : item.getUseInstruction());
        tv_effectEndTime.setText(TextUtils.isEmpty(item.getEffectEndTime()) ? "--" : item.getEffectEndTime());
        // Both amounts follow the same rule: TextUtils.isEmpty treats null and "" alike, so
        // StringUtils.strDeleteDecimalPoint, called here with the flag true, only ever receives a
        // non-empty string.
        tv_oilAmount.setText(TextUtils.isEmpty(item.getOilAmount()) ? "--" : StringUtils.strDeleteDecimalPoint(item.getOilAmount(), true));
        tv_gasAmount.setText(!TextUtils.isEmpty(item.getGasAmount()) ? StringUtils.strDeleteDecimalPoint(item.getGasAmount(), true) : "--");
        /**
         * 添加监听
         */
        helper.addOnClickListener(R.id.tv_button);
    }
}
