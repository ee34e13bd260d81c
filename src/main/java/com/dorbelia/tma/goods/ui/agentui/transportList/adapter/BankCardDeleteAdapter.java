/*
 * Binds one deleted bank card per row, from the list handed in, into the item_bank_card_delete
 * layout.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.BandDeleteInfoResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

/**
 * 银行卡删除记录
 */
public class BankCardDeleteAdapter extends BaseQuickAdapter<BandDeleteInfoResponse.DataBean, BaseViewHolder> {
    public BankCardDeleteAdapter(List<BandDeleteInfoResponse.DataBean> list) {
        super(R.layout.item_bank_card_delete, list);
    }

    /**
     * Shows the bank name with the holder in brackets, the card number spaced by addSpaceByCredit,
     * and the delete time as received. Because of string concatenation, a null name, holder or
     * time prints as the text null.
     */
    @Override
    protected void convert(BaseViewHolder helper, BandDeleteInfoResponse.DataBean item) {
        ((TextView) helper.getView(R.id.tv_bank_name)).setText(item.getBankName() + "(" + item.getCardHolderName() + ")");
        ((TextView) helper.getView(R.id.tv_bank_num)).setText(StringUtils.addSpaceByCredit(item.getBankNum()));
        ((TextView) helper.getView(R.id.tv_time)).setText("删除时间：" + item.getDeleteTime());
    }
}
