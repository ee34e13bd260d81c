/*
 * Turns each card from the card-list response into a row: alternating background, a default badge
 * or a set-default button, a masked number and the holder name in parentheses. Taps on the
 * set-default view go to the host screen as child clicks.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;

import java.util.List;

/***
 * 我的银行卡列表
 *
 */
public class MyBankCardsAdapter extends BaseQuickAdapter<MyBankCardListResponse.DataBean, BaseViewHolder> {
    public MyBankCardsAdapter(List<MyBankCardListResponse.DataBean> data) {
        super(R.layout.item_bank_cards_01, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBankCardListResponse.DataBean item) {

        // Odd positions get the shallow background and even ones the deep one, so row 0 is deep
        // and row 1 is shallow.
        if (helper.getAdapterPosition() % 2 != 0) {    //设置条目背景
            helper.getView(R.id.lineat_bank).setBackground( mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_shallow));
    } else {
            helper.getView(R.id.lineat_bank).setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_deep));
    }


        // Only the exact flag "1" shows the badge; any other value, null included, shows the
        // set-default button.
        if (TextUtils.equals(item.getDefaultFlag(),"1")) {
            helper.getView(R.id.img_default).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_set_default).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.img_default).setVisibility(View.GONE);
            helper.getView(R.id.tv_set_default).setVisibility(View.VISIBLE);
        }

        ((TextView) helper.getView(R.id.et_bank_name)).setText(item.getBankName());
        // Under 8 characters the number is shown whole. Otherwise only its first and last four
        // remain, whatever the real length: 1234567890123456 becomes "1234 **** **** **** 3456".
        if (item.getBankNum().length() < 8) {
            ((TextView) helper.getView(R.id.tv_bank_num)).setText(item.getBankNum());
        } else {
            String head = item.getBankNum().substring(0, 4);
            String tail = item.getBankNum().substring(item.getBankNum().length() - 4, item.getBankNum().length());
            ((TextView) helper.getView(R.id.tv_bank_num)).setText(head + " **** **** **** " + tail);
            ((TextView) helper.getView(R.id.tv_bank_owner_name)).setText("(" + item.getCardHolderName() + ")");
        }
        ((TextView) helper.getView(R.id.tv_bank_owner_name)).setText("(" + item.getCardHolderName() + ")");

        // Lets the screen's child-click listener handle taps on set-default.
        helper.addOnClickListener(R.id.tv_set_default);
    }
}
