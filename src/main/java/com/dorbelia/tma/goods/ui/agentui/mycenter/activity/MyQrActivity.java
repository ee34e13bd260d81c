/*
 * Displays a QR code image fetched from the DRIVER API host and lets the user share a snapshot of
 * the code panel through the Umeng share SDK or save it to the gallery. initView reads the intent
 * extras and builds request headers from the stored "ltk" and "tk" sets. It then loads the signing
 * endpoint when type is "qianyue", and otherwise builds the personal-code URL from the fee extras.
 * Both loaders append to the url field and load the result with Glide, bypassing its caches.
 * Sharing and saving render linearShearContext to a bitmap at click time, so they capture whatever
 * the panel shows, including the error placeholder.
 */
package com.dorbelia.tma.goods.ui.agentui.mycenter.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.belrovio.MyApplication;
import com.belrovio.base.BaseActivity;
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
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的二维码
 */
public class MyQrActivity extends BaseActivity {

    @BindView(R.id.img_q_r_code)
    ImageView imgQrCode;
    @BindView(R.id.linear_weixin)
    LinearLayout linearWeixin;
    @BindView(R.id.linear_weixin_circle)
    LinearLayout linearWeixinCircle;
    @BindView(R.id.linear_save_local)
    LinearLayout linearSaveLocal;
    /**
     * The panel rendered into the bitmap for sharing and saving; it has no click handler of its
     * own.
     */
    @BindView(R.id.linear_shear_context)
    LinearLayout linearShearContext;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * Starts as the host base and gets an endpoint path appended by whichever loader runs, so a
     * loader must run at most once per instance.
     */
    private String url;
    private String type;//区分个人中二维码，还是签约二维码
    /**
     * 1 sends num as brokerTollAmount, 2 sends it as brokerTollRatio, and any other value falls
     * back to brokerTollAmount.
     */
    private int fangshi;//收费方式
    /**
     * Both arrive as strings and go into the query string unchanged; jiacha comes from the "num2"
     * extra.
     */
    private String num,jiacha;//收费数量，价差

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_share;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        // A missing extra yields 0, which takes the fallback branch in getGeRen.
        fangshi = getIntent().getIntExtra("fangshi",0);
        num = getIntent().getStringExtra("num");
        jiacha = getIntent().getStringExtra("num2");

        //调二维码接口
        url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER);

        // Headers must be collected before either loader runs, because both build their GlideUrl
        // from this builder.
        builder = new LazyHeaders.Builder();
        //网络请求头
        Set<String> ltk1 = (Set<String>) SPUtils.get("ltk", new HashSet<String>());
        // Every stored value is added under the same header name, so a set with several entries
        // sends that header several times, and an empty set sends none.
        for (String s : ltk1) {
            builder.addHeader("ltk", s);
        }
        Set<String> tk = (Set<String>) SPUtils.get("tk", new HashSet<String>());
        for (String t : tk) {
            builder.addHeader("tk", t);
        }
        if (TextUtils.equals(type,"qianyue")){
            setTitle("签约二维码");
            // The tips line is hidden only for the signing code; the personal code keeps it.
            tv_tips.setVisibility(View.GONE);
            getQianYue();
        }else {
            setTitle("我的二维码");
            getGeRen();
        }

    }

    /**
     * Shared header builder; each load builds a fresh headers object from it.
     */
    private LazyHeaders.Builder builder;

    //签约二维码
    private void getQianYue(){
        try {
            // The url assignment happens inside the log call, so removing this line would drop the
            // path from the request.
            Log.e("wzy", url = url+"carrier/qrCode/acceptBroker");
            // new URL throws MalformedURLException if the assembled string is not a valid URL; the
            // catch only logs it and leaves the image view untouched.
            GlideUrl glideUrl = new GlideUrl(new URL(url), builder.build());

            // Memory and disk caching are both off, so every open downloads the code again; if the
            // load fails, the upload drawable is shown.
            Glide.with(MyApplication.getAppContext()).load(glideUrl)
                    .skipMemoryCache(true)//不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//图片不缓存硬盘
                    .apply(new RequestOptions()
                            .error(R.drawable.upload))
                    .into(imgQrCode);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    //个人中心二维码
    private void getGeRen() {
        try {
            // An empty or missing price difference is sent as 0.
            if (TextUtils.isEmpty(jiacha)){
                jiacha="0";
            }
            // Example: fangshi 2, num "5" and an empty jiacha give
            // ...transQrCode?transId=0&type=1&brokerTollType=2&brokerTollRatio=5&brokerTollPriceDiff=0.
            if (fangshi == 1) {
                url = url + "carrier/qrCode/transQrCode?transId=0&type=1&brokerTollType=" + fangshi + "&brokerTollAmount=" + num+"&brokerTollPriceDiff="+jiacha;
            } else if (fangshi == 2) {
                url = url + "carrier/qrCode/transQrCode?transId=0&type=1&brokerTollType=" + fangshi + "&brokerTollRatio=" + num+"&brokerTollPriceDiff="+jiacha;
            } else {
                url = url + "carrier/qrCode/transQrCode?transId=0&type=1&brokerTollType=" + fangshi + "&brokerTollAmount=" + num+"&brokerTollPriceDiff="+jiacha;
            }
            Log.e("wzy", url);
            GlideUrl glideUrl = new GlideUrl(new URL(url), builder.build());

            Glide.with(MyApplication.getAppContext()).load(glideUrl)
                    .skipMemoryCache(true)//不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//图片不缓存硬盘
                    .apply(new RequestOptions()
                            .error(R.drawable.upload))
                    .into(imgQrCode);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.linear_weixin, R.id.linear_weixin_circle, R.id.linear_save_local})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_weixin:
                toWx();
                break;
            case R.id.linear_weixin_circle:
                toPengYouQuan();
                break;
            case R.id.linear_save_local:
                baoCun();
                break;
        }
    }


    //保存
    private void baoCun() {
        // Takes the same snapshot as the share paths, writes it to a file, then adds it to the
        // media store.
        Bitmap bitmap = createViewBitmap(linearShearContext);
        saveBitmap(bitmap);
    }

    //分享到微信
    private void toWx() {
        // The cast relies on mContext being this activity; the outcome of the share is reported
        // through shareListener.
        UMImage image = new UMImage(mContext, createViewBitmap(linearShearContext));
        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                .withText("托我运")
                .withMedia(image)
                .setCallback(shareListener).share();
    }

    //分享到朋友圈
    private void toPengYouQuan() {
        UMImage image = new UMImage(mContext, createViewBitmap(linearShearContext));
        new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText("托我运")
                .withMedia(image)
                .setCallback(shareListener).share();
    }

    //截屏方法

    public Bitmap createViewBitmap(View v) {
        // Uses the view's current laid-out size; Bitmap.createBitmap rejects a zero width or
        // height, so the panel must already be measured and laid out.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    //保存
    @SuppressLint("SdCardPath")
    public void saveBitmap(Bitmap bitmap) {
        // Uses the app-specific external files directory; mkdir creates only the last level, so
        // the directory returned by getExternalFilesDir must exist.
        File sdCardDir = new File(MyApplication.getAppContext().getExternalFilesDir(null), "image");
        //创建父文件夹
        if (!sdCardDir.exists()) {
            sdCardDir.mkdir();
        }
        // The name is built from Date.toString, so it changes at most once per second.
        String fileName = "IMG" + Calendar.getInstance().getTime() + ".jpg";//名称
        File file = new File(sdCardDir, fileName);

        //保存图片
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Writes at the highest JPEG quality; the flush pushes buffered bytes out before the
            // stream is closed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            // A failed write stops here, before the media-store insert and the scan broadcast.
            e.printStackTrace();
            CommonUtil.showSingleToast("图片保存失败");
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //插入图片
        try {
            // The saved file is copied into the media store. The returned uri string is shown in
            // the toast; null means the insert failed.
            String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), fileName, null);
            if (url == null) {
                CommonUtil.showSingleToast("图片保存失败");
                return;
            }
            CommonUtil.showSingleToast(url + "图片保存成功，请前往相册查询");
        } catch (FileNotFoundException e) {
            // A FileNotFoundException is only logged, and the scan broadcast below still runs.
            e.printStackTrace();
        }

        //发送广播
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Only failures and cancellations give the user feedback; start and success do nothing.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {


        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            CommonUtil.showSingleToast("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            CommonUtil.showSingleToast("分享已取消");
        }

    };

}
