/*
 * Shows selectable coupons, each with an end time, an amount and a checkbox. Every tick or untick
 * is reported through RxBus under the "COUPONS_CHANGE" tag, with the item itself as the payload.
 * The item's flag holds the selection: the checkbox is set from it on bind and it is updated on
 * each click, so the selection survives scrolling and recycling. Subscribers receive the same
 * object whose flag has just changed.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.CouponsChooseResponse;

import java.text.SimpleDateFormat;
import java.util.List;

public class ChooseCouponsAdapter extends BaseQuickAdapter<CouponsChooseResponse.DataBean.ContentBean, BaseViewHolder> {


    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public ChooseCouponsAdapter(List<CouponsChooseResponse.DataBean.ContentBean> data) {
        super(R.layout.item_choose_coupons, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CouponsChooseResponse.DataBean.ContentBean item) {
        TextView tv_effectEndTime = helper.getView(R.id.tv_effectEndTime);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        tv_effectEndTime.setText(TextUtils.isEmpty(item.getEffectEndTime()) ? "--" : item.getEffectEndTime());
        tv_amount.setText(!TextUtils.isEmpty(item.getAmount()) ? item.getAmount() : "--");

        CheckBox ck_select = helper.getView(R.id.ck_select);
        ck_select.setChecked(item.isFlag());
        // A click listener fires only on user taps, so the setChecked call during bind posts
        // nothing. By the time onClick runs the CheckBox has already toggled, so isChecked reads
        // the new state.
        ck_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) helper.getView(R.id.ck_select)).isChecked()) {
                    ((CheckBox) helper.getView(R.id.ck_select)).setChecked(true);
                    item.setFlag(true);
                    RxBus.getInstance().post("COUPONS_CHANGE", item);
                } else {
                    ((CheckBox) helper.getView(R.id.ck_select)).setChecked(false);
                    item.setFlag(false);
                    RxBus.getInstance().post("COUPONS_CHANGE", item);
                }
            }
        });


    }
}
