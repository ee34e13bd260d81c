/*
 * Fills one row per card with the bank name, the card number formatted by
 * StringUtils.addSpaceByCredit, and the cardholder's name.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentBankCardListResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

/**
 * 虚拟账户下的银行卡
 */
public class AgentBankCardListAdapter extends BaseQuickAdapter<AgentBankCardListResponse.DataBean.ContentBean, BaseViewHolder> {
    /**
     * BaseQuickAdapter keeps the given list as its data and inflates item_agent_bank_card_list for
     * each row.
     */
    public AgentBankCardListAdapter(List<AgentBankCardListResponse.DataBean.ContentBean> list) {
        super(R.layout.item_agent_bank_card_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBankCardListResponse.DataBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_bank_name)).setText(item.getBankName());
        ((TextView) helper.getView(R.id.tv_bank_num)).setText(StringUtils.addSpaceByCredit(item.getBankNum()));
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getCardHolderName());
        // The default mark shows only for the flag "1"; a null flag or any other value hides it,
        // and putting the constant first keeps a null flag from throwing.
        helper.getView(R.id.img_default).setVisibility("1".equals(item.getDefaultFlag()) ? View.VISIBLE : View.GONE);
    }
}
