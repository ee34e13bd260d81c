package com.dorbelia.tma.goods.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.R;

/**
 * A menu entry: icon (android:src) and label (android:text), with room on the right for a status
 * badge, a blacklist note and a red unread count.
 */
public class MixTextImage extends RelativeLayout {
    private final ImageView iv_perfect;
    private final TextView tv_black;
    private final TextView tv_red_count;

    public MixTextImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_mix_text_image, this);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        ((ImageView) findViewById(R.id.iv_icon)).setImageDrawable(a.getDrawable(0));
        ((TextView) findViewById(R.id.tv_text)).setText(a.getText(1));
        a.recycle();
        iv_perfect = findViewById(R.id.iv_perfect);
        tv_black = findViewById(R.id.tv_black);
        tv_red_count = findViewById(R.id.tv_red_count);
    }

    /** Shows until when the entry is blacklisted; a time (epoch seconds) of 0 hides the note. */
    public void setBlack(boolean black, long time) {
        tv_black.setVisibility(black && time > 0 ? VISIBLE : GONE);
        tv_black.setText("黑名单至" + TimeUtils.getTimeNianYueRi(time * 1000));
    }

    /** Shows the status badge resource, or hides it when show is false. */
    public void setPerfect(boolean show, int resource) {
        iv_perfect.setVisibility(show ? VISIBLE : GONE);
        if (show) iv_perfect.setImageResource(resource);
    }

    /** The red count; 0 or less hides it. */
    public void setRedCount(int count) {
        tv_red_count.setVisibility(count > 0 ? VISIBLE : GONE);
        tv_red_count.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
