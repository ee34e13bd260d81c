/*
 * Draws a 30dp grey band with a letter over the top of the list, asking the adapter for each row's
 * letter and for where groups begin. Each frame it looks only at the first visible child. When the
 * row after that child starts a new group and the child's bottom is higher than the band, the band
 * moves up by the difference.
 */
package com.dorbelia.tma.goods.widget.maillist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrovio.util.CommonUtil;

/**
 * Keeps the letter of the topmost visible group pinned at the top of the list; the next group's
 * header pushes it up as it arrives.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Supplies getLetter and isGroupStart by adapter position; the decoration keeps no list state
     * of its own.
     */
    private final MedicineAdapter adapter;
    private final Paint bg = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Band height in pixels, used both to draw the band and to decide when the next header starts
     * pushing it.
     */
    private final int height = (int) CommonUtil.dp2PX(30);

    public StickyItemDecoration(MedicineAdapter adapter) {
        this.adapter = adapter;
        bg.setColor(Color.parseColor("#F2F2F2"));
        text.setColor(Color.parseColor("#666666"));
        text.setTextSize(CommonUtil.dp2PX(14));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // A child that is being removed or has not yet been bound has no adapter position, so
        // nothing is drawn in that frame.
        if (position == RecyclerView.NO_POSITION) return;
        int top = 0;
        // Example: with a band height of 90px and the first child's bottom at 60px, top becomes
        // -30. The band then spans -30 to 60 and ends exactly at the child's bottom edge, where
        // the next group's header starts.
        if (position + 1 < adapter.getItemCount() && adapter.isGroupStart(position + 1) && first.getBottom() < height) {
            top = first.getBottom() - height;
        }
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, bg);
        // Ascent is negative, so a baseline of top + (height - ascent - descent) / 2 puts the
        // middle of the glyphs at the middle of the band.
        c.drawText(String.valueOf(adapter.getLetter(position)), parent.getPaddingLeft() + CommonUtil.dp2PX(15),
                top + (height - text.ascent() - text.descent()) / 2, text);
    }
}
