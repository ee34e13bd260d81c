/*
 * Renders the function grid of the personal page from a list of MyInfoFunction items and reports
 * taps by position through an ItemClick callback. The message count is stored on the adapter
 * rather than on the items, and setting it redraws every cell.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.agent.requestbean.MyInfoFunction;

import java.util.List;

/**
 * 我的页面功能格子: icon, name, the audit marker of an item (its pirfectDrawble, shown once set)
 * and the unread count on the message item.
 */
public class MyInfoAdapter extends RecyclerView.Adapter<MyInfoAdapter.Holder> {
    private final Context mContext;
    /**
     * This is the caller's list, not a copy, so changes to it show only after a notify call.
     */
    private final List<MyInfoFunction> mList;
    private ItemClick itemClick;
    private int messageCount;

    public MyInfoAdapter(Context context, List<MyInfoFunction> list) {
        mContext = context;
        mList = list;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Stores the count and rebinds all items, because which cell carries the badge is decided by
     * name at bind time.
     */
    public void notifyMessageCount(int count) {
        messageCount = count;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_my_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        MyInfoFunction item = mList.get(position);
        holder.ivIcon.setImageResource(item.getIcon());
        holder.tvName.setText(item.getName());
        // A drawable of 0 means no marker; setImageResource is skipped in that case because 0 is
        // not a valid resource.
        holder.ivPerfect.setVisibility(item.getPirfectDrawble() == 0 ? View.GONE : View.VISIBLE);
        if (item.getPirfectDrawble() != 0) holder.ivPerfect.setImageResource(item.getPirfectDrawble());
        // The badge appears only on a name containing 消息 and only for a positive count: with count
        // 3 such a cell shows "3", and with 0 it is hidden, though the text is still set.
        boolean badge = item.getName().contains("消息") && messageCount > 0;
        holder.tvCount.setVisibility(badge ? View.VISIBLE : View.GONE);
        holder.tvCount.setText(String.valueOf(messageCount));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a cell that has moved reports where it is
                // now; with no callback set, the tap is ignored.
                if (itemClick != null) itemClick.click(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView ivIcon, ivPerfect;
        TextView tvName, tvCount;

        Holder(View v) {
            super(v);
            ivIcon = v.findViewById(R.id.iv_icon);
            ivPerfect = v.findViewById(R.id.iv_perfect);
            tvName = v.findViewById(R.id.tv_name);
            tvCount = v.findViewById(R.id.tv_count);
        }
    }

    public interface ItemClick {
        void click(int position);
    }
}
