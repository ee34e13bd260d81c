package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Stand-in for flowlayout's TagAdapter: makes one tag view for each item of its list. */
public abstract class TagAdapter<T> {
    final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
