/*
 * Shows cargo types as selectable text rows. Each row's selected state mirrors its bean's
 * getSelect at bind time, so a selection change needs both a bean update and a rebind. Every row
 * shares the listener from setListener, which reads the row position from the view's tag.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.CargoTypeResponse;

import java.util.List;

/**
 * Cargo types to prefer, selected ones highlighted; a tap reports the row position as the view's tag.
 */
public class ResourceNormalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<CargoTypeResponse.DataBean> mList;
    private View.OnClickListener listener;

    public ResourceNormalAdapter(Context context, List<CargoTypeResponse.DataBean> list) {
        mContext = context;
        mList = list;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass serves as the holder, and the row
        // view itself is the only view it binds.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_resource_normal, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The root of the item layout must be a TextView.
        TextView tv = (TextView) holder.itemView;
        tv.setText(mList.get(position).getCatalogName());
        // setSelected drives any selected-state drawables or colors that the row's styling
        // defines.
        tv.setSelected(mList.get(position).getSelect());
        tv.setTag(position);
        tv.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
