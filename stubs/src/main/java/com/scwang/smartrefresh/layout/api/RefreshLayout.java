package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.x's RefreshLayout: what its listeners may call back on. */
public interface RefreshLayout {
    void finishLoadMoreWithNoMoreData();

    void resetNoMoreData();
}
