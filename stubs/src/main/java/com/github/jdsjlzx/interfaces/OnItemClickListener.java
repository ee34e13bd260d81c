package com.github.jdsjlzx.interfaces;

import android.view.View;

/** Stand-in for LRecyclerView's item click listener. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
