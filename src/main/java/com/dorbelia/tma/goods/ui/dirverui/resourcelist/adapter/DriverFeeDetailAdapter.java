/*
 * Supplies a ListView with one row per fee entry (AmountList) of a bill detail response. The list
 * is kept as passed and read directly by getCount, getItem and getView. getView inflates
 * driver_fee_detail_item only when it is not handed a reused view, caching the three TextViews in
 * a ViewHolder stored as the view's tag.
 */
package com.dorbelia.tma.goods.ui.dirverui.resourcelist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryBillDetailResponse;

import java.util.List;

public class DriverFeeDetailAdapter extends BaseAdapter {
    /**
     * The list is held as given, so later changes show after notifyDataSetChanged. A null list
     * makes getCount throw.
     */
    List<QueryBillDetailResponse.Data.AmountList> data;
    private Context mContext;

    public DriverFeeDetailAdapter(
            List<QueryBillDetailResponse.Data.AmountList> data,Context context) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the order of the list rather than the
        // entries themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the parent's layout parameters are not applied to
            // the row's root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.driver_fee_detail_item, null);
            holder = new ViewHolder();
            holder.tv_fee_name = (TextView) convertView.findViewById(R.id.tv_fee_name);
            holder.tv_fee_type = (TextView) convertView.findViewById(R.id.tv_fee_type);
            holder.tv_fee_amount = (TextView) convertView.findViewById(R.id.tv_fee_amount);

            // Keeping the holder in the tag lets reused rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_fee_name.setText(data.get(position).getAmountText());
        // Null or empty type text hides tv_fee_type. Both branches set visibility because rows are
        // reused.
        if(!TextUtils.isEmpty(data.get(position).getAmountTypeText())) {
            holder.tv_fee_type.setVisibility(View.VISIBLE);
            holder.tv_fee_type.setText(data.get(position).getAmountTypeText());
        }else{
            holder.tv_fee_type.setVisibility(View.GONE);
        }

        holder.tv_fee_amount.setText(data.get(position).getAmount());

        return convertView;
    }

    class ViewHolder{
        TextView tv_fee_name,tv_fee_type,tv_fee_amount;
    }
}
