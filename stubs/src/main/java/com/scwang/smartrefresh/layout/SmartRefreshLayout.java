package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: a layout around one content view. Pulling the content down
 * at its top calls the refresh listener; pulling it up at its end, or scrolling a RecyclerView
 * content to its end, calls load-more. Each stays busy until its finish call. No header or footer
 * is drawn: the content follows the finger while pulled.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading, noMoreData, loadMoreEnabled = true;
    private final int slop, trigger;
    private float downY;
    /** 1 while pulling to refresh, -1 while pulling to load more. */
    private int pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Where the footer sits when no more data: this stand-in draws no footer. */
    public void setEnableFooterFollowWhenNoMoreData(boolean follow) {
    }

    /**
     * This only clears the busy flag. The library's finishRefresh also animates its header closed.
     */
    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    public void finishRefreshWithNoMoreData() {
        refreshing = false;
        noMoreData = true;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    @Override
    public void resetNoMoreData() {
        noMoreData = false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) loadMore();
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    private boolean track(MotionEvent e) {
        float dy = e.getY() - downY;
        View content = getChildAt(0);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0 && dy > slop && refreshListener != null && !refreshing && !loading && !canScroll(this, -1)) pull = 1;
                if (pull == 0 && -dy > slop && canLoadMore() && !canScroll(this, 1)) pull = -1;
                if (pull != 0 && content != null) content.setTranslationY(pull * dy > 0 ? dy / 2 : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                if (e.getActionMasked() == MotionEvent.ACTION_UP && pull * dy > trigger) {
                    if (pull > 0) {
                        refreshing = true;
                        refreshListener.onRefresh(this);
                    } else {
                        loadMore();
                    }
                }
                pull = 0;
        }
        return pull != 0;
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && loadMoreEnabled && !noMoreData && !loading && !refreshing;
    }

    private void loadMore() {
        if (!canLoadMore()) return;
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    private static boolean canScroll(View v, int direction) {
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (canScroll(((ViewGroup) v).getChildAt(i), direction)) return true;
            }
        }
        return false;
    }
}
