/*
 * Binds coupon entries to item_new_coupons rows. Each text field falls back to "--" when its value
 * is null or empty. The end time is shown as the raw string, while the oil and gas amounts first
 * pass through StringUtils.strDeleteDecimalPoint with true. The row's button is not handled here;
 * it is only registered so that clicks reach the adapter's child-click listener on the hosting
 * screen.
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

public class NewCouponsAdapter extends BaseQuickAdapter<CouponsResponse.DataBean.ContentBean, BaseViewHolder> {

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public NewCouponsAdapter(List<CouponsResponse.DataBean.ContentBean> data) {
        super(R.layout.item_new_coupons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsResponse.DataBean.ContentBean item) {

        ((TextView) helper.getView(R.id.tv_couponName)).setText(TextUtils.isEmpty(item.getCouponName()) ? "--" : item.getCouponName());
        ((TextView) helper.getView(R.id.tv_useInstruction)).setText(TextUtils.isEmpty(item.getUseInstruction()) ? "--" : item.getUseInstruction());
        ((TextView) helper.getView(R.id.tv_effectEndTime)).setText(TextUtils.isEmpty(item.getEffectEndTime()) ? "--" : item.getEffectEndTime());
        ((TextView) helper.getView(R.id.tv_oilAmount)).setText(TextUtils.isEmpty(item.getOilAmount()) ? "--" : StringUtils.strDeleteDecimalPoint(item.getOilAmount(), true));
        ((TextView) helper.getView(R.id.tv_gasAmount)).setText(TextUtils.isEmpty(item.getGasAmount()) ? "--" : StringUtils.strDeleteDecimalPoint(item.getGasAmount(), true));

        // Registering tv_button lets the hosting screen tell button taps apart from whole-row taps
        // and find the coupon by its position.
        helper.addOnClickListener(R.id.tv_button);

    }

}
