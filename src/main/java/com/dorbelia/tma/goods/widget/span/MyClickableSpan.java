package com.dorbelia.tma.goods.widget.span;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable span without underline that hands the tap to MySpanClick; the text colour comes
 * from a colour span set over the same range.
 */
public class MyClickableSpan extends ClickableSpan {
    private MySpanClick mySpanClick;

    public void setMySpanClick(MySpanClick mySpanClick) {
        this.mySpanClick = mySpanClick;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mySpanClick != null) mySpanClick.click();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }

    public interface MySpanClick {
        void click();
    }
}
