/*
 * A plain ListView adapter that lists withdrawal bank cards, showing each card's bank name and
 * number in bold. It keeps the caller's list reference rather than a copy, so addItem also changes
 * the caller's list, and modifyItem swaps in a new list. Both then refresh through
 * notifyDataSetChanged, and row views are reused through a ViewHolder stored in each view's tag.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.WithdrawCarinfoReponse;

import java.util.List;

public class WithdrawCardInfoAdapter extends BaseAdapter {
    /**
     * Must not be null, since getCount calls size on it directly.
     */
    List<WithdrawCarinfoReponse.DataBean> list;

    private Context mContext;

    /**
     * Appends to the list currently held, so an unmodifiable list passed in would make add throw
     * UnsupportedOperationException.
     */
    public void addItem(WithdrawCarinfoReponse.DataBean withdrawCarinfoItems) {
        list.add(withdrawCarinfoItems);
        notifyDataSetChanged();
    }

    public void modifyItem(List<WithdrawCarinfoReponse.DataBean> items) {
        list = items;
        notifyDataSetChanged();
    }

    public WithdrawCardInfoAdapter(List<WithdrawCarinfoReponse.DataBean> dataList, Context ctx) {
        list = dataList;
        mContext = ctx;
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
        // The item id is just the position, so ids do not stay stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = convertView;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.withdraw_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_card_name = (TextView) view.findViewById(R.id.tv_card_name);
            viewHolder.tv_card_number = (TextView) view.findViewById(R.id.tv_card_number);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Bold is set on every bind because a recycled view keeps only the paint state of its
        // TextView.
        viewHolder.tv_card_name.getPaint().setFakeBoldText(true);
        viewHolder.tv_card_name.setText(list.get(position).getBankName());

        viewHolder.tv_card_number.getPaint().setFakeBoldText(true);

        viewHolder.tv_card_number.setText(list.get(position).getBankNum());

        return view;
    }

    /**
     * Caches the two TextViews so a recycled row skips findViewById.
     */
    class ViewHolder {
        TextView tv_card_name;
        TextView tv_card_number;
    }
}
