/*
 * Supplies rows of end-fence entries to an AdapterView. Each row shows the fence name and, in
 * parentheses, its id, both in bold. The adapter keeps the caller's list by reference, so addItem
 * appends to that same list while modifyItem replaces it. Both then call notifyDataSetChanged so
 * the view redraws. A null list makes getCount throw, so callers must pass a list even when it is
 * empty.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.findAllEndFenceResponse;

import java.util.List;

public class ShouhuodiAdapter extends BaseAdapter {
    List<findAllEndFenceResponse.DataDTO> list;

    public void addItem(findAllEndFenceResponse.DataDTO withdrawCarinfoItems) {
        // This mutates the list object the caller supplied, which the caller will also see. An
        // unmodifiable list would throw here.
        list.add(withdrawCarinfoItems);
        notifyDataSetChanged();
    }

    public void modifyItem(List<findAllEndFenceResponse.DataDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private Context mContext;

    public ShouhuodiAdapter(List<findAllEndFenceResponse.DataDTO> list, Context context) {
        this.list = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids shift whenever items are inserted before a
        // row.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled. A fresh view is inflated only when none is offered, and its looked-up
        // children are cached in the tag so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shouhuodi,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.tv_shortName = convertView.findViewById(R.id.tv_shortName);
            viewHolder.tv_addrId = convertView.findViewById(R.id.tv_addrId);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Bold and text are set on every call because a recycled row may still show the previous
        // item's data.
        viewHolder.tv_shortName.getPaint().setFakeBoldText(true);
        viewHolder.tv_shortName.setText(list.get(position).getFenceName());
        viewHolder.tv_addrId.getPaint().setFakeBoldText(true);
        // The id is concatenated into parentheses, so a fence id of 12 displays as "(12)".
        viewHolder.tv_addrId.setText("("+ list.get(position).getFenceId()+")");
        return convertView;
    }

    class ViewHolder {
        TextView tv_shortName;
        TextView tv_addrId;
    }

}
