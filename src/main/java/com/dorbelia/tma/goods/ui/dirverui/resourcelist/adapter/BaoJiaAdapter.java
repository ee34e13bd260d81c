/*
 * Binds each ContentBean in the list to one item_resources_baojia row. BaseQuickAdapter calls
 * convert for each row it shows, handing over a holder that may be reused from another row.
 * convert fills text fields and shows or hides views by comparing string flags with
 * TextUtils.equals, so a null flag never matches and takes the same path as any other non-matching
 * value. It also registers three child views for clicks, which reach whatever child-click listener
 * is set on the adapter.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.BaoJiaResponse;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.SaleProgressView;

import java.util.List;

public class BaoJiaAdapter extends BaseQuickAdapter<BaoJiaResponse.DataBean.ContentBean, BaseViewHolder> {
    public BaoJiaAdapter(List<BaoJiaResponse.DataBean.ContentBean> data) {
        super(R.layout.item_resources_baojia, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaoJiaResponse.DataBean.ContentBean item) {

        ((TextView)helper.getView(R.id.tv_publish_no)).setText(item.getPublishNum());
        // Only trustFlag "1" shows ll_11. Every flag below sets visibility in both directions so
        // that a reused row never keeps the previous item's state.
        helper.getView(R.id.ll_11).setVisibility(TextUtils.equals(item.getTrustFlag(), "1")?View.VISIBLE:View.GONE);

        ((TextView)helper.getView(R.id.tv_weight_unit)).setText(item.getWeightUnit());

        // quoteType "1" or "2" shows tv_quoteType with a fixed label, and any other value hides
        // it.
        if(TextUtils.equals(item.getQuoteType(),"1")) {
            ((TextView) helper.getView(R.id.tv_quoteType)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_quoteType)).setText("单报");
        }else if(TextUtils.equals(item.getQuoteType(),"2")) {
            ((TextView) helper.getView(R.id.tv_quoteType)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_quoteType)).setText("车报");
        } else
            ((TextView) helper.getView(R.id.tv_quoteType)).setVisibility(View.GONE);

        // A detachable item ("1") shows its single-car weight as the total, plus the progress bar
        // and remaining-weight text. Every other value shows the full weight and hides that
        // progress group.
        if(TextUtils.equals(item.getDetachable(),"1")){
            ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_split)).setText("拆单");
            ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getSingleCarWeight(), true));
            ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.VISIBLE);
            // In this branch grabRatio must be a numeric string. Float.valueOf throws on null or
            // non-numeric text, and the same value also appears as the percentage in
            // tv_robbing_total, e.g. "40" gives "已成交40% , 还剩…".
            helper.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);

            ((TextView) helper.getView(R.id.tv_robbing_total)).setText("已成交" +
                    item.getGrabRatio() + "% , 还剩" + StringUtils.strDeleteDecimalPoint(item.getWeight(), true) + item.getWeightUnit());

    ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setScale(
            Float.valueOf(item.getGrabRatio()));
        } else {
        ((TextView) helper.getView(R.id.tv_split)).setVisibility(View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_split)).setText("不可拆");
        ((TextView) helper.getView(R.id.total_weight)).setText(StringUtils.strDeleteDecimalPoint(item.getWeight(), true));
        ((SaleProgressView) helper.getView(R.id.spv_robbing_progress)).setVisibility(View.GONE);
        ((TextView) helper.getView(R.id.tv_robbing_total)).setVisibility(View.GONE);
        // Hiding the progress views here undoes what a previous detachable item may have shown in
        // this reused row.
        helper.getView(R.id.view_dotted_line).setVisibility(View.GONE);
    }

    ((TextView) helper.getView(R.id.tv_yufu)).setVisibility(
            TextUtils.equals(item.getPrepayFlag(),"1")? View.VISIBLE : View.GONE);
        ((TextView) helper.getView(R.id.publish_company_name)).setText(item.getClienter());
        ((TextView) helper.getView(R.id.tv_ding)).setVisibility(
                TextUtils.equals(item.getAppointTeamType(),"5")? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_plan)).setVisibility(
                TextUtils.equals(item.getCarrierCarryMode(),"1")? View.VISIBLE : View.GONE);

        ((TextView) helper.getView(R.id.start_place_of_loading)).setText(item.getStartPlate());
        ((TextView) helper.getView(R.id.end_destination)).setText(item.getEndPlate());
        ((TextView) helper.getView(R.id.good_type_name)).setText(item.getCatalogName());
        ((TextView) helper.getView(R.id.good_prod_desc)).setText(TextUtils.isEmpty(item.getProdDesc()) ? "":"(" + item.getProdDesc() + ")");

        // Only ifQuote "0" gives the blue 报价 button with the confirm image. Any other value,
        // including null, shows the grey 已报价 state.
        if (TextUtils.equals(item.getIfQuote(), "0")) {
            ((ImageView) helper.getView(R.id.imageView)).setImageResource(R.drawable.baojia_confirm);
            ((TextView) helper.getView(R.id.tv_confirm_robbing)).setText("报价");
            ((TextView) helper.getView(R.id.tv_confirm_robbing)).setTextColor(mContext.getResources().getColor(R.color.main_blue));
        } else {
            ((ImageView) helper.getView(R.id.imageView)).setImageResource(R.drawable.baojia_invalid);
            ((TextView) helper.getView(R.id.tv_confirm_robbing)).setText("已报价");
            ((TextView) helper.getView(R.id.tv_confirm_robbing)).setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
        // The user type is read from SPUtils with "" as the default, so a missing value never
        // equals "GR". When the type is not "GR", iv_jiayouzhan keeps whatever visibility the
        // layout or an earlier binding gave it.
        if (TextUtils.equals((String) SPUtils.get("USER_TYPE", ""), "GR")) {
            ((ImageView) helper.getView(R.id.iv_jiayouzhan))
                    .setVisibility(TextUtils.equals(item.getJsType(),"2") ? View.VISIBLE : View.GONE);
        }
        // Registering these ids routes taps on them to the adapter's child-click callback together
        // with the row position. No handling happens here.
        helper.addOnClickListener(R.id.ll_pt_notice);
        helper.addOnClickListener(R.id.ll_pt_phone);
        helper.addOnClickListener(R.id.iv_phone_dial);
    }

}
