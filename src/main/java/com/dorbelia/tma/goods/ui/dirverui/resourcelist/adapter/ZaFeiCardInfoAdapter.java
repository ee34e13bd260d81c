/*
 * Supplies ListView rows for a list of bank cards, showing each card's bank name, number and
 * holder name, and reuses rows through a holder stored in each row's tag. Positions double as item
 * ids, and the list is read directly, so changes to it need notifyDataSetChanged to show.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;

import java.util.List;

/**
 * ListView adapter for the payee bank cards a driver can choose: bank, number and holder per row.
 */
public class ZaFeiCardInfoAdapter extends BaseAdapter {
    List<MyBankCardListResponse.DataBean> data;
    private Context mContext;

    public ZaFeiCardInfoAdapter(List<MyBankCardListResponse.DataBean> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Reads the live list size, so the list given to the constructor must be non-null.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the position is used as the id, ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and has its three TextViews looked up; a recycled row gets
        // its holder back from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zafei_card_info, null);
            holder = new ViewHolder();
            holder.tv_bank_name = (TextView) convertView.findViewById(R.id.tv_bank_name);
            holder.tv_bank_number = (TextView) convertView.findViewById(R.id.tv_bank_number);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three texts are set on every call, so a recycled row never keeps the previous card's
        // details.
        holder.tv_bank_name.setText(data.get(position).getBankName());
        holder.tv_bank_number.setText(data.get(position).getBankNum());
        holder.tv_name.setText(data.get(position).getCardHolderName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_bank_name, tv_bank_number, tv_name;
    }
}
