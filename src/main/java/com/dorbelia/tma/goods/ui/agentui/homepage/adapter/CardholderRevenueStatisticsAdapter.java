/*
 * BaseQuickAdapter inflates item_cardholder_revenue_statistics for each row and calls convert with
 * that row's bean. convert sets the holder's name and passes the two amounts to the amount helper,
 * each with its own warning flag.
 */
package com.dorbelia.tma.goods.ui.agentui.homepage.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentBankIncomeSummaryResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

/** One row per card holder: quarterly and annual income, red when over the warning threshold. */
public class CardholderRevenueStatisticsAdapter extends BaseQuickAdapter<AgentBankIncomeSummaryResponse.DataBean, BaseViewHolder> {

    public CardholderRevenueStatisticsAdapter(List<AgentBankIncomeSummaryResponse.DataBean> data) {
        super(R.layout.item_cardholder_revenue_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBankIncomeSummaryResponse.DataBean item) {
        ((TextView) helper.getView(R.id.tv_payee_name)).setText(item.getBankOwner());
        // The quarterly and annual amounts are formatted and coloured independently, so a row can
        // show one red and one gray.
        amount(helper.getView(R.id.tv_quarterly_income), item.getQuarterAmount(), item.isIfQuarterWarning());
        amount(helper.getView(R.id.tv_annual_income), item.getYearAmount(), item.isIfYearWarning());
    }

    /**
     * A null or empty amount shows "0"; any other value goes through strDeleteDecimalPoint with
     * false. The colour is set on every bind, both red and gray, so a recycled row never keeps a
     * previous item's red.
     */
    private void amount(TextView tv, String amount, boolean warning) {
        tv.setText(TextUtils.isEmpty(amount) ? "0" : StringUtils.strDeleteDecimalPoint(amount, false));
        tv.setTextColor(mContext.getResources().getColor(warning ? R.color.red : R.color.text_gray));
    }
}
