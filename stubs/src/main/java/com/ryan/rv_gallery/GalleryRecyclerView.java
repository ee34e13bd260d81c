package com.ryan.rv_gallery;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for GalleryRecyclerView (com.ryan.rv_gallery): a RecyclerView that settles on one item
 * at a time, flings no faster than the given speed, starts at the given position and reports taps
 * on an item. The page margins and the scaling animation of the side items are not drawn.
 */
public class GalleryRecyclerView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int maxFlingSpeed = Integer.MAX_VALUE;
    private int startPosition;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) listener.onItemClick(child, getChildAdapterPosition(child));
                return false;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                taps.onTouchEvent(e);
                return false;
            }
        });
    }

    public GalleryRecyclerView initFlingSpeed(int speed) {
        maxFlingSpeed = speed;
        return this;
    }

    public GalleryRecyclerView initPageParams(int pageMargin, int leftPageVisibleWidth) {
        return this;
    }

    public GalleryRecyclerView setAnimFactor(float factor) {
        return this;
    }

    public GalleryRecyclerView setAnimType(int type) {
        return this;
    }

    public GalleryRecyclerView setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public GalleryRecyclerView initPosition(int position) {
        startPosition = position;
        return this;
    }

    public void setUp() {
        snapHelper.attachToRecyclerView(this);
        scrollToPosition(startPosition);
    }

    /** The position of the item the gallery has settled on, or -1 with none. */
    public int getScrolledPosition() {
        View view = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        return view == null ? NO_POSITION : getChildAdapterPosition(view);
    }

    public void release() {
        snapHelper.attachToRecyclerView(null);
        listener = null;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(Math.max(-maxFlingSpeed, Math.min(maxFlingSpeed, velocityX)),
                Math.max(-maxFlingSpeed, Math.min(maxFlingSpeed, velocityY)));
    }
}
