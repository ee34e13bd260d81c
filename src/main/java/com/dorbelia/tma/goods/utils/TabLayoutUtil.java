/*
 * The work is posted to run after the current message. It takes the TabLayout's first child as the
 * tab strip and resizes each tab view from its title, read through reflection.
 */
package com.dorbelia.tma.goods.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.CommonUtil;

import java.lang.reflect.Field;

/**
 * Narrows each tab to the width of its title, with 10dp on each side, so the indicator is as
 * wide as the text.
 */
public class TabLayoutUtil {

    public static void reflex(final TabLayout tabLayout) {
        tabLayout.post(() -> {
            LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
            int margin = (int) CommonUtil.dp2PX(10);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tabView = strip.getChildAt(i);
                try {
                    // The title is read from a private field named textView. If that field is
                    // missing, the catch returns, leaving this tab and later ones unchanged.
                    Field f = tabView.getClass().getDeclaredField("textView");
                    f.setAccessible(true);
                    TextView tv = (TextView) f.get(tabView);
                    tabView.setPadding(0, 0, 0, 0);
                    // Padding was zeroed just above, so the tab is exactly the title's width. A
                    // 60px title gives a 60px tab with 10dp on each side.
                    int width = (int) tv.getPaint().measureText(tv.getText().toString());
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.width = width;
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                } catch (ReflectiveOperationException e) {
                    return;
                }
            }
        });
    }
}
