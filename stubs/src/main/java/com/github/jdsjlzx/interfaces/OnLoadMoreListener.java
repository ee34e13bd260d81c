package com.github.jdsjlzx.interfaces;

/** Stand-in for LRecyclerView's load-more listener. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
