package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter: a RecyclerView adapter over a
 * data list and an item layout, each row bound by convert(). The header views come first, then the
 * rows (or the empty view while there are none), then the footer views. Click positions count
 * rows only.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER = -1001, EMPTY = -1002, FOOTER = -1003;
    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private LinearLayout header, footer;
    private FrameLayout empty;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener childClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        // This redraws the whole list, whereas BaseRecyclerViewAdapterHelper notifies only the
        // inserted range, so no insert animation plays here.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    /** Shows the layout in place of the rows while the data is empty. */
    public void setEmptyView(int layoutResId, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        if (empty == null) {
            empty = new FrameLayout(parent.getContext());
            empty.setLayoutParams(new RecyclerView.LayoutParams(view.getLayoutParams()));
        }
        empty.removeAllViews();
        empty.addView(view);
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        header = addTo(header, view, -1);
    }

    public void removeAllHeaderView() {
        if (header != null) header.removeAllViews();
        notifyDataSetChanged();
    }

    public void addFooterView(View view, int index) {
        footer = addTo(footer, view, index);
    }

    private LinearLayout addTo(LinearLayout box, View view, int index) {
        if (box == null) {
            box = new LinearLayout(view.getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        box.addView(view, index);
        notifyDataSetChanged();
        return box;
    }

    private int headerCount() {
        return header != null && header.getChildCount() > 0 ? 1 : 0;
    }

    private int rowCount() {
        return data.isEmpty() && empty != null ? 1 : data.size();
    }

    @Override
    public int getItemCount() {
        return headerCount() + rowCount() + (footer != null && footer.getChildCount() > 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int row = position - headerCount();
        if (row < 0) return HEADER;
        if (row >= rowCount()) return FOOTER;
        return data.isEmpty() ? EMPTY : itemType(row);
    }

    int itemType(int row) {
        return 0;
    }

    int layoutFor(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = viewType == HEADER ? header : viewType == FOOTER ? footer : viewType == EMPTY ? empty
                : LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false);
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (view != header && view != footer && view != empty) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - headerCount());
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType != HEADER && viewType != FOOTER && viewType != EMPTY) {
            convert(holder, data.get(position - headerCount()));
        }
    }

    void onChildClick(View view, int position) {
        if (childClickListener != null) childClickListener.onItemChildClick(this, view, position - headerCount());
    }
}
