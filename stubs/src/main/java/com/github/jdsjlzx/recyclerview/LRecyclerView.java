package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Stand-in for LRecyclerView: a RecyclerView that calls its refresh listener when pulled down at
 * its top, and its load-more listener when it reaches its end (scrolled or pulled up there).
 * Each stays busy until refreshComplete; setNoMore stops load-more. No header or footer is drawn:
 * the list follows the finger while pulled down.
 */
public class LRecyclerView extends RecyclerView {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loading, noMore, loadMoreEnabled = true, atTop;
    private final int trigger;
    private float downY;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
    }

    /** Ends a refresh or load-more; the page size only sized the header's text in the library. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loading = false;
    }

    /** The look of the header and footer, which this stand-in does not draw. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                atTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(atTop && dy > 0 && refreshListener != null ? dy / 2 : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTranslationY(0);
                if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) break;
                if (atTop && dy > trigger && refreshListener != null && !refreshing && !loading) {
                    refreshing = true;
                    refreshListener.onRefresh();
                } else if (-dy > trigger && !canScrollVertically(1)) {
                    loadMore();
                }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !canScrollVertically(1)) loadMore();
    }

    private void loadMore() {
        if (loadMoreListener == null || !loadMoreEnabled || noMore || loading || refreshing) return;
        loading = true;
        loadMoreListener.onLoadMore();
    }
}
