/*
 * Extends ImageView to draw an upload and review status overlay on top of its image. For every
 * status other than NOUPLOAD (or null), a translucent bottom band shows an icon and a label. A
 * camera icon with "重新上传" text is drawn in the middle for FAIL, for ALREADY, or for any status
 * other than NOUPLOAD when showAgain is set. setImaegStatus changes the status and triggers a
 * redraw. picPath only stores a local path for callers to read back. getImageBitmap decodes a
 * drawable scaled toward a given pixel width.
 */
package com.dorbelia.tma.goods.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;

public class UploadPicImageView extends AppCompatImageView{




    //验证状态type
    public enum ImageStatusType{
        SUCCESS,
        FAIL,
        ALREADY,
        /**
         * The default status. It draws no overlay at all.
         */
        NOUPLOAD,
        WAITCONFIRM
    }

    /**
     * These pixel sizes are computed from dp once, when the class is initialised.
     */
    public static final int CAMERAPIC_WIDTH= (int) CommonUtil.dp2PX(30);//dp
    public static final int CAMERAPIC_OFFECT= (int) CommonUtil.dp2PX(15);//dp

    public static final int BUTTOM_STATUS_HEIGHT= (int) CommonUtil.dp2PX(20);//默认Paint height

    //当前验证状态
    private  ImageStatusType type= ImageStatusType.NOUPLOAD;
    //是否支持重新上传
    private  boolean showAgain=false;
    //本地路径
    private   String picPath;

    public UploadPicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPicPath() {
        return picPath;
    }

    /**
     * Invalidates so that onDraw repaints the overlay for the new status.
     */
    public   void  setImaegStatus(ImageStatusType imageStatus){
        this.type=imageStatus;
        invalidate();
    }

    public ImageStatusType getType() {
        return type;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The band is drawn first and the top icon second, both over the image that super has
        // drawn.
        drawStatus(canvas,type);
        drawTopStatus(canvas,type);
    }

    //画底部验证结果
    private void drawStatus( Canvas canvas,ImageStatusType type) {

        if (type==null | type== ImageStatusType.NOUPLOAD){
            return;
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#ffdd524d"));
        paint.setAlpha(140);
        // The band spans the full width along the bottom BUTTOM_STATUS_HEIGHT pixels. Alpha 140
        // out of 255 leaves the image partly visible through it.
        canvas.drawRect(0,getHeight()-BUTTOM_STATUS_HEIGHT,getWidth(),getHeight(),paint);

        String  text="";
        int  rescourch=0;
        int  showColor=0;
        // SUCCESS, WAITCONFIRM and ALREADY use green with the success icon. FAIL uses red with the
        // fail icon and also draws the camera prompt.
        if (type.equals(ImageStatusType.SUCCESS)){
            text="审核通过";
            showColor= Color.GREEN;
            rescourch= R.drawable.check_success;
        }else if(type.equals(ImageStatusType.FAIL)){
            text="审核不通过";
            showColor= Color.RED;
            rescourch= R.drawable.check_fail;
            drawRetryPic(canvas);
        }else if(type.equals(ImageStatusType.WAITCONFIRM)){
            text="待审核";
            showColor= Color.GREEN;
            rescourch= R.drawable.check_success;
        }else {
            //type== ImageStatusType.ALREADY
            text="已上传";
            showColor= Color.GREEN;
            rescourch= R.drawable.check_success;
        }

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(CommonUtil.dp2PX(14));
        textPaint.setColor(showColor);//设置字体颜色
        textPaint.setTextAlign(Paint.Align.CENTER);//以底部的最中间为坐标原点
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        float  width=textPaint.measureText(text);
        // The label is centred, then shifted right by half the 12dp icon width. Its baseline is
        // placed at the band's middle minus (ascent + descent) / 2, which centres the text
        // vertically in the band.
        canvas.drawText(text,getWidth()/2+CommonUtil.dp2PX(12)/2,getHeight()-BUTTOM_STATUS_HEIGHT/2-fontMetrics.ascent/2-fontMetrics.descent/2,textPaint);
        // The icon's x is center - CAMERAPIC_WIDTH/2 - textWidth/2. For example, a 300 px view, a
        // 30 px camera width and 56 px of text give 150 - 15 - 28 = 107.
        canvas.drawBitmap(getImageBitmap((int) CommonUtil.dp2PX(12),getResources(),rescourch),getWidth()/2-CAMERAPIC_WIDTH/2-width/2,getHeight()-BUTTOM_STATUS_HEIGHT/2-(int) CommonUtil.dp2PX(12)/2,new Paint(Paint.ANTI_ALIAS_FLAG));
    }

   //画顶部iocn
    private void drawTopStatus(Canvas canvas,ImageStatusType type) {
        if (type==null |  type == ImageStatusType.NOUPLOAD ){
            return;
        }
        //已上传或允许重新上传时显示相机图标
        if (type == ImageStatusType.ALREADY | showAgain){
            drawRetryPic(canvas);
        }
    }

    /**
     * 上传图片的相机显示
     * @param canvas
     */
    private void drawRetryPic(Canvas canvas) {
        String  text="重新上传";
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(CommonUtil.dp2PX(14));
        textPaint.setColor(Color.WHITE);//设置字体颜色
        textPaint.setTextAlign(Paint.Align.CENTER);//以底部的最中间为坐标原点

        // The icon is centred horizontally and raised CAMERAPIC_OFFECT above the centre, with the
        // text baseline below it. For example, height 200, width 30 and offset 15 put the icon top
        // at 70 and the text baseline at 115.
        canvas.drawBitmap(getImageBitmap(CAMERAPIC_WIDTH,getResources(),R.drawable.upload_view_camera) ,getWidth()/2-CAMERAPIC_WIDTH/2,getHeight()/2-CAMERAPIC_WIDTH/2-CAMERAPIC_OFFECT,new Paint(Paint.ANTI_ALIAS_FLAG));
        canvas.drawText(text,getWidth()/2,getHeight()/2+CAMERAPIC_WIDTH-CAMERAPIC_OFFECT,textPaint);
    }

    /**
     * 得到一个按指定宽度缩放的图片
     * @param
     * cId 资源ID
     */
    public  static Bitmap getImageBitmap(int width, Resources resources,int cId){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the bounds, to learn the source width without allocating a
        // bitmap.
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeResource(resources,cId,options);
        options.inJustDecodeBounds=false;
        // The decoder scales by inTargetDensity / inDensity, here width / outWidth. For example,
        // an outWidth of 96 and a width of 36 give a factor of 0.375, with height scaled by the
        // same factor.
        options.inDensity = options.outWidth;
        options.inTargetDensity = width;
        return BitmapFactory.decodeResource(resources, cId, options);

    }

    /**
     * Only stores the flag; it takes effect on the next draw.
     */
    public void setshowAgain(boolean clickable) {
        showAgain=clickable;

    }
}
