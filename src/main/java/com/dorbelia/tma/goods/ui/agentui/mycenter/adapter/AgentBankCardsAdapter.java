/*
 * Shows bank cards as alternating deep and shallow tiles, marking incomplete cards and the default
 * card. It offers the set-default action only where it applies. The number is masked to its first
 * and last four characters. Taps on the set-default view reach the adapter's item-child click
 * listener.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;

import java.util.List;

public class AgentBankCardsAdapter extends BaseQuickAdapter<MyBankCardListResponse.DataBean, BaseViewHolder> {
    public AgentBankCardsAdapter(List<MyBankCardListResponse.DataBean> list){
        super(R.layout.item_agent_bank_cards_01,list);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyBankCardListResponse.DataBean item) {
        // Odd adapter positions get the shallow background and even ones the deep background, so
        // three cards show deep, shallow, deep.
        if (helper.getAdapterPosition()%2!= 0){
            helper.getView(R.id.lineat_bank).setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_shallow));
        }else {
            helper.getView(R.id.lineat_bank).setBackground(mContext.getResources().getDrawable(R.drawable.icon_my_bank_bg_deep));
        }
        // The set-default visibility is decided twice. authorityFlag "1" shows it, then
        // defaultFlag "1" hides it again, so it is visible only for a complete card that is not
        // already default. Keep this order: swapping the blocks would let the first one show it
        // again on the default card.
        if (TextUtils.equals(item.getAuthorityFlag(),"1")){
            //已完善 隐藏提示 并显示设为默认
            ((TextView) helper.getView(R.id.tv_imperfect_tips)).setText("已完善");
            ((TextView) helper.getView(R.id.tv_imperfect_tips)).setVisibility(View.GONE);
            helper.getView(R.id.tv_set_default).setVisibility(View.VISIBLE);
        }else {
            //显示未完善提示
            ((TextView) helper.getView(R.id.tv_imperfect_tips)).setText("未完善");
            ((TextView) helper.getView(R.id.tv_imperfect_tips)).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_set_default).setVisibility(View.GONE);
        }
        if (TextUtils.equals(item.getDefaultFlag(),"1")){
            //  图片显示默认 默认是1
            helper.getView(R.id.img_default).setVisibility(View.VISIBLE);
            //已经是默认卡 就隐藏 设为默认
            helper.getView(R.id.tv_set_default).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.img_default).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.et_bank_name)).setText(item.getBankName());
        // Numbers shorter than 8 characters are shown whole. The lower bound of 8 guarantees that
        // both four-character slices exist. For example, "6222021234567890" becomes "6222 ****
        // **** **** 7890", with the same mask whatever the real length. getBankNum must not be
        // null here, since length() is called on it directly.
        if (item.getBankNum().length()<8){
            ((TextView) helper.getView(R.id.tv_bank_num)).setText(item.getBankNum());
        }else {
            String begin = item.getBankNum().substring(0, 4);
            String end = item.getBankNum().substring(item.getBankNum().length()-4, item.getBankNum().length());
            ((TextView) helper.getView(R.id.tv_bank_num)).setText(begin+" **** **** **** "+end);
            ((TextView) helper.getView(R.id.tv_bank_owner_name)).setText("("+item.getCardHolderName()+")");

        }
        ((TextView) helper.getView(R.id.tv_bank_owner_name)).setText("("+item.getCardHolderName()+")");
        // Only this view is registered for child clicks. It is GONE for default or incomplete
        // cards, so those rows cannot receive the tap.
        helper.addOnClickListener(R.id.tv_set_default);
    }
}
