/*
 * Binds a list of picture strings to tiles. The literal entry "add" shows a placeholder drawable,
 * and Glide loads any other entry as given. Taps on the picture and on the delete icon go to one
 * listener as click and delete with the current row index, so the owning screen edits the shared
 * list and refreshes the adapter.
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

import java.util.List;

/**
 * Picture grid: each entry is a URL or local path, and "add" is the tile that adds pictures.
 * flag "2" only shows the pictures (no delete button).
 */
public class ShangChuanHuiDanAdapter extends RecyclerView.Adapter<ShangChuanHuiDanAdapter.VH> {

    public interface ItemCLick {
        void delete(int position);

        void click(int position);
    }

    private Context      mContext;
    private List<String> mList;
    /**
     * Null when the two-argument constructor is used; only the value "2" changes behaviour, hiding
     * every delete icon.
     */
    private String       flag;
    private ItemCLick    itemCLick;

    public ShangChuanHuiDanAdapter(Context context, List<String> list) {
        this(context, list, null);
    }

    public ShangChuanHuiDanAdapter(Context context, List<String> list, String flag) {
        mContext = context;
        mList = list;
        this.flag = flag;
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
        String s = mList.get(position);
        // equals is called on the constant, so a null entry counts as a picture and not as the add
        // tile.
        boolean add = "add".equals(s);
        if (add) {
            holder.ivPic.setImageResource(R.drawable.ic_add_pic);
        } else {
            Glide.with(mContext).load(s).into(holder.ivPic);
        }
        // For the add tile, or for any row when flag is "2", the icon is GONE; it is set on every
        // bind because holders are recycled and may carry the last row's state.
        holder.ivDelete.setVisibility(add || "2".equals(flag) ? View.GONE : View.VISIBLE);
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add tile also reports through click, with its own index, so the listener has
                // to check the entry at that index to tell the tile apart from a picture.
                if (itemCLick != null) itemCLick.click(holder.getAdapterPosition());
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCLick != null) itemCLick.delete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView ivPic;
        ImageView ivDelete;

        VH(View v) {
            super(v);
            ivPic = v.findViewById(R.id.iv_pic);
            ivDelete = v.findViewById(R.id.iv_delete);
        }
    }
}
