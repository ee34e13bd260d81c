/*
 * Shows a list of address names, one text row each, and reports taps to the listener given at
 * construction; that listener finds the row from its tag, which holds the bound position.
 */
package com.dorbelia.tma.goods.ui.dirverui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

import java.util.List;

/**
 * 筛选地址列表（省、市、区）。每行的 tag 是它的位置，点击交给构造时的监听。
 */
public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final View.OnClickListener listener;
    private List<String> list;

    public AddressAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        // One listener serves every row, so the tapped row can be known only from its tag.
        view.setOnClickListener(listener);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind because recycled rows move; for example, a row reused
        // for position 5 must no longer carry its old position 2.
        holder.itemView.setTag(position);
        ((TextView) holder.itemView).setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // Before setList is called, or with a null list, the list shows no rows.
        return list == null ? 0 : list.size();
    }
}
