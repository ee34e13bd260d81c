/*
 * Binds insurance purchase records, showing "--" for empty text fields and a creation time
 * formatted from epoch milliseconds. The claim flag decides which one of two action views is
 * shown. Both action views are registered for child clicks, so the listener can tell them apart by
 * view id.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeInfoResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CrimeBuyRecordAdapter extends BaseQuickAdapter<CrimeInfoResponse.Data.InsuranceVoList, BaseViewHolder> {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public CrimeBuyRecordAdapter(List<CrimeInfoResponse.Data.InsuranceVoList> data) {
        super(R.layout.item_crime_buy_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrimeInfoResponse.Data.InsuranceVoList item) {
        ((TextView) helper.getView(R.id.tv_deliveryNum)).setText(TextUtils.isEmpty(item.getDeliveryNum()) ? "--" : item.getDeliveryNum());
        ((TextView) helper.getView(R.id.tv_name)).setText(TextUtils.isEmpty(item.getCatalogName()) ? "--" : item.getCatalogName());
        ((TextView) helper.getView(R.id.tv_time)).setText(TextUtils.isEmpty(item.getCreatedTime()) ? "--" : sdf.format(new Date(new Long(item.getCreatedTime()))));
        ((TextView) helper.getView(R.id.tv_goodsInsuranceNum)).setText(!TextUtils.isEmpty(item.getGoodsInsuranceNum()) ? item.getGoodsInsuranceNum() : "--");
        // claimFlag "0" shows tv_baoan and hides tv_shenqing. Any other value, including null,
        // does the reverse, so exactly one of the two is visible in each row.
        if (TextUtils.equals(item.getClaimFlag(), "0")) {
            helper.getView(R.id.tv_baoan).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_shenqing).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_baoan).setVisibility(View.GONE);
            helper.getView(R.id.tv_shenqing).setVisibility(View.VISIBLE);
        }
        // Both ids are registered whatever the flag. The hidden one is GONE and so cannot be
        // tapped.
        helper.addOnClickListener(R.id.tv_baoan);
        helper.addOnClickListener(R.id.tv_shenqing);
    }
}
