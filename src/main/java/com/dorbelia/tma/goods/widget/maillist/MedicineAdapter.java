package com.dorbelia.tma.goods.widget.maillist;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

import java.util.List;

/**
 * Letter-grouped pick list. The first row of each letter shows the letter above it. A tapped row
 * carries a Bundle tag with its "name", "id" and "position" for the listener.
 */
public class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.Holder> {
    private final Context context;
    private final List<MedicineBean> list;
    private View.OnClickListener listener;

    public MedicineAdapter(Context context, List<MedicineBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /** The group letter of the row at position. */
    public String getLetter(int position) {
        return list.get(position).getLetter();
    }

    /** Whether the row at position is the first of its letter. */
    public boolean isGroupStart(int position) {
        return position == 0 || !String.valueOf(getLetter(position)).equals(getLetter(position - 1));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_medicine, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MedicineBean bean = list.get(position);
        holder.tv_letter.setVisibility(isGroupStart(position) ? View.VISIBLE : View.GONE);
        holder.tv_letter.setText(bean.getLetter());
        holder.tv_name.setText(bean.getName());
        holder.tv_name.setTextColor(ContextCompat.getColor(context, bean.isSelect() ? R.color.main_blue : R.color.color_333));
        Bundle bundle = new Bundle();
        bundle.putString("name", bean.getName());
        bundle.putString("id", bean.getId());
        bundle.putInt("position", position);
        holder.tv_name.setTag(bundle);
        holder.tv_name.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tv_letter;
        final TextView tv_name;

        Holder(View v) {
            super(v);
            tv_letter = v.findViewById(R.id.tv_letter);
            tv_name = v.findViewById(R.id.tv_name);
        }
    }
}
