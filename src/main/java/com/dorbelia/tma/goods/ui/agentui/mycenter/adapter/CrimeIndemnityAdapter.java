/*
 * Binds insurance claim records with the same four text fields and fallbacks as the purchase list,
 * plus one status icon chosen from claimStatus. It registers no child clicks, so rows only display
 * data.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeInfoResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CrimeIndemnityAdapter extends BaseQuickAdapter<CrimeInfoResponse.Data.ClaimRespVoList, BaseViewHolder> {
    /**
     * Shared by every bind of this adapter. A non-empty createdTime must be a decimal string of
     * epoch milliseconds, because new Long parses it before it is formatted as full date and time.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public CrimeIndemnityAdapter(List<CrimeInfoResponse.Data.ClaimRespVoList> data) {
        super(R.layout.item_crime_indemnity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrimeInfoResponse.Data.ClaimRespVoList item) {
        ((TextView) helper.getView(R.id.tv_deliveryNum)).setText(TextUtils.isEmpty(item.getDeliveryNum()) ? "--" : item.getDeliveryNum());
        ((TextView) helper.getView(R.id.tv_name)).setText(TextUtils.isEmpty(item.getCatalogName()) ? "--" : item.getCatalogName());
        ((TextView) helper.getView(R.id.tv_time)).setText(TextUtils.isEmpty(item.getCreatedTime()) ? "--" : sdf.format(new Date(new Long(item.getCreatedTime()))));
        ((TextView) helper.getView(R.id.tv_goodsInsuranceNum)).setText(!TextUtils.isEmpty(item.getGoodsInsuranceNum()) ? item.getGoodsInsuranceNum() : "--");
        // Codes map to icons as follows: "0" to icon_indemnity_1, "1" to _2, "2" to _4, and "3" or
        // "4" both to _3. The drawable numbers therefore do not follow the code order. Any other
        // value, including null, sets no image and leaves the view as it was.
        if (TextUtils.equals(item.getClaimStatus(), "0")) {

            ((ImageView)helper.getView(R.id.iv_status)).setImageResource(R.drawable.icon_indemnity_1);
        } else if (TextUtils.equals(item.getClaimStatus(), "1")) {
            ((ImageView)helper.getView(R.id.iv_status)).setImageResource(R.drawable.icon_indemnity_2);
        } else if (TextUtils.equals(item.getClaimStatus(), "2")) {
            ((ImageView)helper.getView(R.id.iv_status)).setImageResource(R.drawable.icon_indemnity_4);

        } else if (TextUtils.equals(item.getClaimStatus(), "3")||TextUtils.equals(item.getClaimStatus(), "4")) {
            ((ImageView)helper.getView(R.id.iv_status)).setImageResource(R.drawable.icon_indemnity_3);

        }
    }
}
