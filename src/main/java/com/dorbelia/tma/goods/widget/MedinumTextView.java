package com.dorbelia.tma.goods.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView drawn in a medium weight: the glyphs get a thin outline, between regular and bold.
 */
public class MedinumTextView extends AppCompatTextView {

    public MedinumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(0.7f);
    }
}
