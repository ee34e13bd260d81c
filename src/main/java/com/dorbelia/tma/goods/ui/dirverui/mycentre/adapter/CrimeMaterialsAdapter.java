/*
 * Feeds an AdapterView from a list of strings and numbers each one as it is drawn, so the item at
 * position 0 shows as 1、 followed by its text.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

import java.util.List;

/** The materials a claim needs, one line each, in the materials dialog. */
public class CrimeMaterialsAdapter extends BaseAdapter {
    private final List<String> mList;
    private final Context mContext;

    public CrimeMaterialsAdapter(List<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the list carries no ids of its own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is offered; the root of the item layout must be a TextView
        // for this cast to work.
        TextView tv = (TextView) (convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.item_crime_materials, parent, false));
        tv.setText((position + 1) + "、" + mList.get(position));
        return tv;
    }
}
