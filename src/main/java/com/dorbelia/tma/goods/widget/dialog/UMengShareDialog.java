/*
 * Builds a bottom-anchored share sheet that shows a freight listing card (company, start and end
 * place, goods type, listing number, remark) next to a QR code image, and lets the user share or
 * save that card as a picture. Callers set the text fields on Builder first, because create()
 * reads them once to fill the views and to pick the QR code URL. Each of the three buttons renders
 * the card container to a bitmap when tapped. Two of them pass the bitmap to a UMeng ShareAction
 * for the WEIXIN or WEIXIN_CIRCLE platform, and that ShareAction reports back to shareListener.
 * The third button writes the bitmap as a JPEG and registers it with the media store.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.belrovio.MyApplication;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;

public class UMengShareDialog extends Dialog {


    public UMengShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Holds the card text with empty-string defaults, so an unset field shows as blank or keeps
     * its optional row unshown. The dialog instance is made in the constructor, so create() and
     * every click handler act on that same object.
     */
    public static class Builder {
        private Context mContext;
        private View layout;
        private UMengShareDialog mDialog;


        private ImageView mImgQrCode;
        /**
         * The container whose drawn pixels become the shared or saved image; only what lies inside
         * it ends up in the bitmap.
         */
        private LinearLayout mLinearShearContext;
        /**
         * publishShareId, qrcodeId and publishId choose the QR code endpoint in create().
         * publishShareId wins when it is non-empty, then qrcodeId, and publishId is used only when
         * both are empty.
         */
        private String publishShareId ="";
        private String publishId = "";
        private String qrcodeId = "";
        private String publishNum = "";
        private String mCompanyName = "";
        private String mStartlate = "";
        private String mEndPlate = "";
        private String mGoodsTypeDesc = "";
        private String mProdDesc = "";
        private String mRemark = "";

        public Builder(Context context) {

            this.mContext = context;
            mDialog = new UMengShareDialog(context, R.style.MyDialog);

        }

        public Context getContext() {
            return mContext;
        }

        public void setResid(String mResid) {
        }
        /**
         * 设置id
         *
         */
        public void setPublishShareId(String id) {
            this.publishShareId = id;
        }
        /**
         * 设置id
         *
         */
        public void setPublishId(String publishId) {
            this.publishId = publishId;
        }

        public String getQrcodeId() {
            return qrcodeId;
        }

        public void setQrcodeId(String qrcodeId) {
            this.qrcodeId = qrcodeId;
        }

        /**
         * 设置公司名称
         *
         */
        public void setCompanyName(String mCompanyName) {
            this.mCompanyName = mCompanyName;
        }
        /**
         * 设置发布单号
         *
         */
        public void setPublishNum(String publishNum) {
            this.publishNum = publishNum;
        }
        /**
         * 设置起点
         *
         */
        public void setStartlate(String mStartlate) {
            this.mStartlate = mStartlate;
        }
        /**
         * 设置终点
         *
         */
        public void setEndPlate(String mEndPlate) {
            this.mEndPlate = mEndPlate;
        }
        /**
         * 设置品种
         *
         */
        public void setGoodsTypeDesc(String mGoodsTypeDesc) {
            this.mGoodsTypeDesc = mGoodsTypeDesc;
        }
        /**
         * 设置货源描述
         *
         */
        public void setprodDesc(String mProdDesc) {
            this.mProdDesc = mProdDesc;
        }
        /**
         * 设置备注
         *
         */
        public void setRemark(String mRemark) {
            this.mRemark = mRemark;
        }


        /**
         * Each call inflates a fresh layout, adds it to the same dialog and fills the views from
         * the current field values, so setters called afterwards change nothing on screen. Returns
         * the dialog without showing it.
         */
        public UMengShareDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            layout = inflater.inflate(R.layout.dialog_umshare_layout, null);

            mDialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            Window mWindow = mDialog.getWindow();
            // Docks the window to the bottom edge and stretches it to full width with a
            // content-sized height; the changed attributes take effect only once written back with
            // setAttributes.
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.FreightAnimation);
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(lp);


            mImgQrCode=layout.findViewById(R.id.img_qr_code);
            mLinearShearContext=layout.findViewById(R.id.linear_shear_context);

            TextView mTvCompanyName = layout.findViewById(R.id.tv_company_name);
            mTvCompanyName.setText(mCompanyName);

            TextView mTvStartPlate = layout.findViewById(R.id.tv_start_plate);
            mTvStartPlate.setText(mStartlate);

            TextView mTvEndPlate = layout.findViewById(R.id.tv_end_plate);
            mTvEndPlate.setText(mEndPlate);

            // The goods-type row is made visible only when a type is set. The product description
            // is appended in parentheses only when present: type A with description B gives
            // 品种：A(B), and type A alone gives 品种：A.
            if (!TextUtils.isEmpty(mGoodsTypeDesc)) {
                TextView mTvGoodsTypeDesc = layout.findViewById(R.id.tv_goods_type_desc);
                mTvGoodsTypeDesc.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mProdDesc)) {
                    mTvGoodsTypeDesc.setText("品种：" + mGoodsTypeDesc);
                } else {
                    mTvGoodsTypeDesc.setText("品种：" + mGoodsTypeDesc + "(" + mProdDesc + ")");

                }

            }

            if (!TextUtils.isEmpty(publishNum)) {
                TextView mTvPublishNum=layout.findViewById(R.id.tv_resid);
                mTvPublishNum.setVisibility(View.VISIBLE);
                mTvPublishNum.setText("货源单号：" + publishNum);

            }


            if (!TextUtils.isEmpty(mRemark)) {
                TextView mTvRemark=layout.findViewById(R.id.tv_remark);
                mTvRemark.setVisibility(View.VISIBLE);
                mTvRemark.setText("备注：" + mRemark);
            }

            LinearLayout mLinearWeixinCircle = layout.findViewById(R.id.linear_weixin_circle);
            mLinearWeixinCircle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The bitmap is taken at tap time, so it holds whatever the card shows then,
                    // including the QR code if it has loaded. mContext is cast to Activity, so the
                    // Builder must be created with an Activity context, otherwise the cast throws
                    // ClassCastException.
                    UMImage image = new UMImage(mContext, createViewBitmap(mLinearShearContext));
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withText("托我运")
                            .withMedia(image)
                            .setCallback(shareListener).share();
                }
            });

            LinearLayout mLinearWeixin = layout.findViewById(R.id.linear_weixin);
            mLinearWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMImage image = new UMImage(mContext, createViewBitmap(mLinearShearContext));
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText("托我运")
                            .withMedia(image)
                            .setCallback(shareListener).share();

                }
            });

            LinearLayout mLinearSaveLocal = layout.findViewById(R.id.linear_save_local);
            mLinearSaveLocal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bitmap bitmap = createViewBitmap(mLinearShearContext);
                    saveBitmap(bitmap);

                }
            });

            try {
                // 请求二维码图片时带上保存的 ltk / tk 请求头
                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                // Each value stored under ltk becomes its own ltk header, and the tk values below
                // are handled the same way. An empty set simply adds no header of that name.
                HashSet<String> cookies_ltk = (HashSet<String>) SPUtils.get("ltk", new HashSet<String>());
                Iterator<String> iterator_ltk = cookies_ltk.iterator();
                while (iterator_ltk.hasNext()) {
                    String cookie = iterator_ltk.next();
                    builder.addHeader("ltk", cookie);
                }
                HashSet<String> cookies_tk = (HashSet<String>) SPUtils.get("tk", new HashSet<String>());
                Iterator<String> iterator_tk = cookies_tk.iterator();
                while (iterator_tk.hasNext()) {
                    String cookie = iterator_tk.next();
                    builder.addHeader("tk", cookie);
                }
                // Example: with publishShareId empty and qrcodeId set to q1, the URL is the driver
                // host plus publishMergeQrcodeImg?qrcodeId=q1&platSource=WBKJ. With all three ids
                // empty, the last branch runs with an empty publishId.
                String url = "";
                if(!TextUtils.isEmpty(publishShareId)){
                    url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "publishShareQrCodeHtml?publishShareId=" + publishShareId + "&platSource=WBKJ";
                }else if(!TextUtils.isEmpty(qrcodeId)){
                    url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "publishMergeQrcodeImg?qrcodeId=" + qrcodeId + "&platSource=WBKJ";

                }else{
                    url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "publishQrCode?publishId=" + publishId + "&type=0";

                }
                // new URL throws MalformedURLException if the host string does not form a valid
                // URL. The catch below then skips the image load, but the dialog is still
                // returned.
                GlideUrl mUrl = new GlideUrl(new URL(url),
                        builder.build()
                );

                // Loaded through the application context, so the request follows the app's
                // lifecycle rather than the dialog's. If the load fails, Glide shows the upload
                // drawable in place of the QR code.
                Glide.with(MyApplication.getAppContext()).load(mUrl).apply( new RequestOptions().error(R.drawable.upload)).into(mImgQrCode);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return mDialog;
        }


        /**
         * Draws the view into a new ARGB_8888 bitmap at its current size, at 4 bytes per pixel, so
         * a 1080 by 1600 card takes 6,912,000 bytes. A view that has not been laid out has a width
         * or height of 0, and Bitmap.createBitmap throws IllegalArgumentException for that.
         */
        public Bitmap createViewBitmap(View v) {
            Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            return bitmap;
        }


        /**
         * Only a successful result closes the dialog. An error or a cancel leaves it open with a
         * toast, so the user can pick another option.
         */
        public UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                mDialog.dismiss();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                CommonUtil.showSingleToast("分享失败" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                CommonUtil.showSingleToast("分享已取消");
            }
        };


        /**
         * Writes the bitmap at JPEG quality 100 into an image folder under the app's external
         * files directory. It then inserts a copy into the media store and asks the media scanner
         * to index the file.
         */
        public void saveBitmap(Bitmap bitmap) {
            File destDir= new File(MyApplication.getAppContext().getExternalFilesDir(null), "image");
            if(!destDir.exists()) {
                destDir.mkdir();
            }

            // The name embeds Date.toString(), which is precise only to the second and contains
            // spaces and colons. Two saves within the same second get the same name, and the
            // second write replaces the first.
            String filename = "IMG" + Calendar.getInstance().getTime()+".jpg";
            File file = new File(destDir, filename);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

            } catch (Exception e) {
                // A failed write ends the method here, so neither the media store nor the scanner
                // is touched.
                e.printStackTrace();
                CommonUtil.showSingleToast("图片保存失败");
                return;
            }
            try {
                // insertImage copies the file into the system gallery and returns the new content
                // URI as a string, which may be null; that string is placed in front of the
                // success text.
                String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                        file.getAbsolutePath(), filename, null);
                CommonUtil.showSingleToast(url + "图片保存成功，请前往相册查询");
            } catch (FileNotFoundException e) {
                // If insertImage cannot read the file, only the stack trace is printed, and the
                // scan broadcast below still runs.
                e.printStackTrace();
            }
            // 最后通知图库更新
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
        }



    }
}
