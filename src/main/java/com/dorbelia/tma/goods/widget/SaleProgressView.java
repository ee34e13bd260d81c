/*
 * Draws a rounded, pill-shaped progress bar. In order it draws a stroked outline, a background
 * image clipped to the rounded rectangle, a foreground image clipped to a rounded rectangle scale
 * percent of the width wide, and, when the styled boolean is set, a "已抢 N%" label. Clipping is
 * done in offscreen bitmaps: a rounded shape is filled first, then the image is drawn with SRC_IN,
 * so only the pixels inside the shape survive. setScale drives both the bar and the label.
 * setTotalAndCurrentCount stores clamped counts and requests a redraw. Styled attributes are read
 * by index: 0 is the background image, 1 the label flag and 2 the foreground image.
 */
package com.dorbelia.tma.goods.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class SaleProgressView extends View {

    //属性--------------------------------------------------------------------------------------------
    private int width;
    private int height;
    /**
     * Half the view height, so both ends of the rounded rectangle are semicircles.
     */
    private float radius;
    /**
     * Outline stroke width of 1dp. It is also the inset of every drawn rectangle, which keeps the
     * stroke inside the view.
     */
    private float sideWidth;
    private int sideColor;
    private String overText;
    private String nearOverText;
    private float overTextWidth;
    private float nearOverTextWidth;
    private float baseLineY;
    private int textColor;
    private float textSize;
    /**
     * Never larger than totalCount, because setTotalAndCurrentCount clamps it.
     */
    private int currentCount;
    private int totalCount;
    private int progressCount;
    /**
     * Progress as a percentage of the inner width, for example 50 fills half. A value of 0 skips
     * the foreground entirely. The range is not enforced.
     */
    private float scale;
    private boolean isNeedAnim;

    //视图-------------------------------------------------------------------------------------------
    private RectF bgRectF;
    /**
     * Offscreen bitmap for the background layer. It is set to null on each size change so that
     * drawBg recreates it at the new size.
     */
    private Bitmap bgBitmap;

    private Paint sidePaint;
    private Paint srcPaint;
    private Paint textPaint;
    /**
     * With SRC_IN, source pixels are kept only where the bitmap already has alpha, which turns
     * each filled rounded rectangle into a mask.
     */
    private PorterDuffXfermode mPorterDuffXfermode;

    private Bitmap bgSrc;
    private Bitmap fgSrc;

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With null attrs the lookups return the fallback values given here.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.SaleProgressView);
        // Instance field initializers run right after super(), so the DEFAULT_* fields declared
        // below already hold their values at this point.
        sideColor = DEFAULT_BACKGROUND_COLOR;
        bgSrc = BitmapFactory.decodeResource(getResources(), t.getResourceId(0, DEFAULT_BACKGROUND_ICON_WHITE));
        fgSrc = BitmapFactory.decodeResource(getResources(), t.getResourceId(2, DEFAULT_BACKGROUND_ICON_GRAY));
        drawBoolean=t.getBoolean(1,false);
        t.recycle();
        // initAttrs must run before initPaint, because the paints read sideWidth, sideColor and
        // textSize.
        initAttrs(context, attrs);
        initPaint();
    }

    public SaleProgressView(Context context) {
        this(context, null);
    }

    private boolean drawBoolean=false;
    private int DEFAULT_BACKGROUND_COLOR=0xFFDD524D ;
    private int  DEFAULT_BACKGROUND_ICON_WHITE=  R.drawable.bg_white;
    private int  DEFAULT_BACKGROUND_ICON_GRAY=   R.drawable.icon_my_bank_bg_deep;


    /**
     * attrs is ignored here. Stroke width, text colour, text size and the animation flag are fixed
     * values.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        sideWidth = dp2px(1);
        textColor = 0xFFFFFFFF;
        textSize = sp2px(14);
        isNeedAnim = true;
    }

    private void initPaint() {
        sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sidePaint.setStyle(Paint.Style.STROKE);
        sidePaint.setStrokeWidth(sideWidth);
        sidePaint.setColor(sideColor);

        srcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);

        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // baseLineY is set only on the first size change. Later size changes keep the
        // first value.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // For example, a height of 40 px gives a radius of 20.
        radius = height / 2.f;
        if (null == bgRectF) {
            bgRectF = new RectF(sideWidth, sideWidth, width - sideWidth, height - sideWidth);
        } else {
            bgRectF.set(sideWidth, sideWidth, width - sideWidth, height - sideWidth);
        }
        bgBitmap = null;

        if (0 == baseLineY) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Centres the text vertically using integer font metrics, where ascent is negative.
            // For example, height 40, ascent -26 and descent 7 give 20 - (3 + -13) = 30.
            baseLineY = height / 2 - (fontMetricsInt.descent / 2 + fontMetricsInt.ascent / 2);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each layer is drawn over the one before it, so this order sets what shows on top.
        drawSide(canvas);
        drawBg(canvas);
        drawFg(canvas);
        if (drawBoolean){
            drawText(canvas);
        }

    }

    private void drawSide(Canvas canvas) {
        canvas.drawRoundRect(bgRectF, radius, radius, sidePaint);
    }

    private void drawBg(Canvas canvas) {
        if (null == bgBitmap) {
            // This bitmap is allocated once per size and redrawn into on every frame.
            bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas bgCV = new Canvas(bgBitmap);
        // This mask fill uses srcPaint with no xfermode. The xfermode is set afterwards and
        // cleared at the end, because drawFg shares the same paint.
        bgCV.drawRoundRect(bgRectF, radius, radius, srcPaint);
        srcPaint.setXfermode(mPorterDuffXfermode);
        bgCV.drawBitmap(bgSrc, null, bgRectF, srcPaint);
        canvas.drawBitmap(bgBitmap, 0, 0, null);
        srcPaint.setXfermode(null);
    }

    private void drawFg(Canvas canvas) {
        // With a scale of 0 there is no foreground layer to draw.
        if (0 == scale) {
            return;
        }
        // A new full-size bitmap is allocated for the foreground on every frame.
        Bitmap fgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas fgCV = new Canvas(fgBitmap);
        // The mask's right edge is (width - sideWidth) * scale / 100. For example, width 200,
        // sideWidth 2 and scale 50 give 99. The image itself is still laid over the full bgRectF,
        // so it is cut off rather than stretched.
        fgCV.drawRoundRect(new RectF(sideWidth, sideWidth, (width - sideWidth) * scale / 100, height - sideWidth), radius, radius, srcPaint);
        srcPaint.setXfermode(mPorterDuffXfermode);
        fgCV.drawBitmap(fgSrc, null, bgRectF, srcPaint);
        canvas.drawBitmap(fgBitmap, 0, 0, null);
        srcPaint.setXfermode(null);
    }
    private void drawText(Canvas canvas) {
        double syNum = 0 == this.totalCount ? 0 : (double) this.currentCount / (double) this.totalCount * 100;
        
        if(syNum <= 0.000){
             syNum = 0.000;
         }
        BigDecimal b = new BigDecimal(syNum);
        double f1 = b.setScale(1, BigDecimal.ROUND_HALF_DOWN).doubleValue();
        NumberFormat nf = NumberFormat.getInstance();
        // The label shows scale, not the counts, formatted by StringUtils.strDeleteDecimalPoint
        // and followed by "%".
        String saleText = String.format("已抢%s",  StringUtils.strDeleteDecimalPoint(Double.valueOf(this.scale),false)   + "%");
        Bitmap textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas fgCV = new Canvas(textBitmap);
        textPaint.setColor(textColor);
        fgCV.drawText(saleText, dp2px(10), baseLineY, textPaint);
        // Next, a white rounded rectangle as wide as the progress is drawn with SRC_IN, so only
        // the part of the text lying over the filled bar is recoloured white.
        textPaint.setXfermode(mPorterDuffXfermode);
        textPaint.setColor(0xFFFFFFFF);
        fgCV.drawRoundRect(new RectF(sideWidth, sideWidth, (width - sideWidth) * scale / 100, height - sideWidth), radius, radius, textPaint);
        canvas.drawBitmap(textBitmap, 0, 0, null);
        // Cleared so that the next frame draws its text normally.
        textPaint.setXfermode(null);
    }
    private int dp2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 1dp at density 2.75 gives 3.25, which
        // truncates to 3.
        return (int) (dpValue * scale + 0.5f);
    }

    private int sp2px(float spValue) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * For example, (10, 15) stores a current count of 10. This only triggers a redraw; the bar and
     * label follow scale.
     */
    public void setTotalAndCurrentCount(int totalCount, int currentCount) {
        this.totalCount = totalCount;
        this.currentCount = currentCount > totalCount ? totalCount : currentCount;
        invalidate();
    }

    public void setScale(float scale){
        this.scale=scale;
        invalidate();
    }
    public int getSideColor() {
        return sideColor;
    }

    /**
     * Updates the outline paint but does not invalidate, so the new colour appears on the next
     * redraw.
     */
    public void setSideColor(int sideColor) {
        this.sideColor = sideColor;
        sidePaint.setColor(sideColor);
    }
}
