package com.dorbelia.tma.goods.widget.tab;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;

/**
 * The driver's agreement tabs: pending, signed, released, each with its count. A tapped tab is
 * reported to TabShiPinPosition; setIndex marks the current one.
 */
public class DXieYiGuanLiTab extends LinearLayout {
    private static final String[] TITLES = {"待签约", "已签约", "已解除"};
    private final TextView[] tabs = new TextView[TITLES.length];
    private TabShiPinPosition tabShiPinPosition;

    public DXieYiGuanLiTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            tabs[i] = new TextView(context);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setText(TITLES[i]);
            tabs[i].setOnClickListener(v -> {
                if (tabShiPinPosition != null) tabShiPinPosition.position_now(index);
            });
            addView(tabs[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setIndex(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.main_blue : R.color.color_333));
        }
    }

    /** Shows the count after the tab's title, e.g. "待签约(3)"; 0 shows the title alone. */
    public void setIndexNum(int index, int num) {
        tabs[index].setText(num > 0 ? TITLES[index] + "(" + num + ")" : TITLES[index]);
    }

    public void setTabShiPinPosition(TabShiPinPosition tabShiPinPosition) {
        this.tabShiPinPosition = tabShiPinPosition;
    }

    public interface TabShiPinPosition {
        void position_now(int position);
    }
}
