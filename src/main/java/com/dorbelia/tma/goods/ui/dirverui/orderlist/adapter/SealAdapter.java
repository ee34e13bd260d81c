/*
 * Shows seal photos as tiles, with each stored path appended to the picture host, hides every
 * tile's delete icon, and passes a tap to an optional listener with the row's current index. The
 * list is held by reference, so callers change it and notify the adapter themselves.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;

import java.util.List;

/** Seal photos (paths relative to the picture host), tapped to preview. */
public class SealAdapter extends RecyclerView.Adapter<SealAdapter.VH> {

    public interface ItemCLick {
        void click(int position);
    }

    private Context   mContext;
    /**
     * A raw list: each entry is read with get(position) and concatenated to the host string, so
     * the entry's toString forms the tail of the URL.
     */
    private List      mList;
    private ItemCLick itemCLick;

    public SealAdapter(Context context, List list) {
        mContext = context;
        mList = list;
    }

    public void setItemCLick(ItemCLick itemCLick) {
        this.itemCLick = itemCLick;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.item_shangchuan_huidan, parent, false));
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        Glide.with(mContext).load(ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + mList.get(position)).into(holder.ivPic);
        // The receipt tile layout has a delete icon; here it is hidden on every bind, so none of
        // these tiles offers deletion.
        holder.itemView.findViewById(R.id.iv_delete).setVisibility(View.GONE);
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time instead of capturing position, so a row
                // that moved after binding still reports its current index; during a layout change
                // it can be NO_POSITION (-1).
                if (itemCLick != null) itemCLick.click(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView ivPic;

        VH(View v) {
            super(v);
            ivPic = v.findViewById(R.id.iv_pic);
        }
    }
}
