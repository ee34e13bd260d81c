/*
 * Drives the my-centre grid from a list of DMyInfoFunctionBean entries, each shown as an icon and
 * a name. The unread count lives in the adapter, not in the beans. notifyMessageCount stores the
 * count and rebinds every row, and only the row named 消息中心 shows it. Row taps go to the ItemClick
 * set through setItemClick, as a position the caller maps back to mList.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.DMyInfoFunctionBean;

import java.util.List;

/**
 * The my-centre grid: icon and label per entry; the "消息中心" entry carries the unread count.
 */
public class DMyInfoAdapter extends RecyclerView.Adapter<DMyInfoAdapter.Holder> {
    private final Context mContext;
    private final List<DMyInfoFunctionBean> mList;
    private ItemClick itemClick;
    /**
     * Shared by all rows; a count of 0 or less hides the badge.
     */
    private int messageCount;

    public DMyInfoAdapter(Context context, List<DMyInfoFunctionBean> list) {
        mContext = context;
        mList = list;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void notifyMessageCount(int count) {
        messageCount = count;
        // Rebinds every row, because the row that holds the badge is found by name at bind time.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_d_my_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        DMyInfoFunctionBean bean = mList.get(position);
        holder.iv_icon.setImageResource(bean.getIcon());
        holder.tv_name.setText(bean.getName());
        boolean badge = "消息中心".equals(bean.getName()) && messageCount > 0;
        holder.tv_count.setVisibility(badge ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped, so 120 shows as 99+ and 7 shows as 7.
        holder.tv_count.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes before setItemClick has been called is ignored.
                if (itemClick != null) {
                    // Reads the position at tap time, so the reported position follows rows that
                    // have moved since they were bound.
                    itemClick.click(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface ItemClick {
        void click(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_count;

        Holder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_count = itemView.findViewById(R.id.tv_count);
        }
    }
}
