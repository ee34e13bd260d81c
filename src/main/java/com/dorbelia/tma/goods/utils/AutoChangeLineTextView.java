/*
 * setTxt builds the whole text at once: the lead-in, then each name wrapped in 《》 with a click
 * span and a blue colour span over the same range.
 */
package com.dorbelia.tma.goods.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.dorbelia.tma.goods.widget.span.MyClickableSpan;

/**
 * A text that runs a lead-in into a list of tappable names, e.g. "请签署 《A》《B》", wrapping
 * lines as needed. A tap reports the name's index.
 */
public class AutoChangeLineTextView extends AppCompatTextView {

    public AutoChangeLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the link movement method the click spans would get no taps; the transparent
        // highlight hides the pressed background.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setTxt(String text, String[] items, ItemClickCallBack callBack) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        for (int i = 0; i < items.length; i++) {
            // Each lambda captures its own copy of the loop index, so it reports the right
            // position.
            final int index = i;
            // start is read before the append, so both spans cover "《name》" with brackets: lead-in
            // "请签署 " (4 chars) plus name "A" gives range 4 to 7.
            int start = sb.length();
            sb.append("《").append(items[i]).append("》");
            MyClickableSpan span = new MyClickableSpan();
            span.setMySpanClick(() -> callBack.doClick(index));
            sb.setSpan(span, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#2070D3")), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(sb);
    }

    public interface ItemClickCallBack {
        void doClick(int index);
    }
}
