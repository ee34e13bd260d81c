/*
 * Shows each JDisPatchContent of a caller-owned list as one item_homepage_dispatch row of a
 * RecyclerView. The RecyclerView asks getItemCount for the size, onCreateViewHolder for a row view
 * and onBindViewHolder to fill it. A tap on a row's phone view is passed on as that row's current
 * position to the ItemChildClick set last, if one is set.
 */
package com.dorbelia.tma.goods.ui.agentui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrovio.commonwidget.SuperViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchContent;

import java.util.List;

/**
 * The home page's unfinished dispatches: route, goods, truck and driver; "联系司机" hands the row's
 * position to the ItemChildClick.
 */
public class HomePageDispatchAdapter extends RecyclerView.Adapter<SuperViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so the caller changes it and must then notify the adapter.
     */
    private List<JDisPatchContent> mList;
    private ItemChildClick itemChildClick;

    public HomePageDispatchAdapter(Context context, List<JDisPatchContent> list) {
        this.mContext = context;
        this.mList = list;
    }

    public interface ItemChildClick {
        void callDriver(int position);
    }

    public void setItemChildClick(ItemChildClick itemChildClick) {
        this.itemChildClick = itemChildClick;
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_homepage_dispatch, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        JDisPatchContent bean = mList.get(position);
        View v = holder.getRootView();
        ((TextView) v.findViewById(R.id.tv_start_plate)).setText(bean.getStartPlate());
        ((TextView) v.findViewById(R.id.tv_end_plate)).setText(bean.getEndPlate());
        ((TextView) v.findViewById(R.id.tv_zhonglei)).setText(bean.getCatalogName() + "（" + bean.getProdDesc() + "）");
        ((TextView) v.findViewById(R.id.tv_driver)).setText(bean.getVehicleNum() + "  " + bean.getDriverName());
        v.findViewById(R.id.tv_phone).setOnClickListener(view -> {
            // The position is read at tap time, so it follows moves made since binding; it can be
            // RecyclerView.NO_POSITION.
            if (itemChildClick != null) itemChildClick.callDriver(holder.getAdapterPosition());
        });
        // Only the last row hides its divider line; with three items, the row at position 2 does.
        v.findViewById(R.id.view_line).setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
