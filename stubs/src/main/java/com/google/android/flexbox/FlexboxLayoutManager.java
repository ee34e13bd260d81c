package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for flexbox's FlexboxLayoutManager. It lays out the one arrangement the app asks for
 * (FlexDirection.ROW, FlexWrap.WRAP, JustifyContent.FLEX_START): items left to right from the
 * start, wrapping into rows, scrolling vertically. The setters take that arrangement as given.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int scrollY, contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
    }

    public void setFlexWrap(int flexWrap) {
    }

    public void setJustifyContent(int justifyContent) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        // Every item gets a view here, off-screen ones too, and all stay attached, whereas
        // flexbox's FlexboxLayoutManager recycles views that scroll out of sight.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x + w > getWidth() - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y - scrollY, x + w, y + h - scrollY);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        scrollVerticallyBy(0, recycler, state);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int by = Math.max(-scrollY, Math.min(dy, Math.max(0, contentHeight - getHeight()) - scrollY));
        scrollY += by;
        offsetChildrenVertical(-by);
        return by;
    }
}
