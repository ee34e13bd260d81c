/*
 * Shows the unloading-fee QR code for one delivery, loaded as an image from the driver API host.
 * initView sets the title and calls getQrPic. getQrPic builds the URL from the deliveryNum extra,
 * adds each stored tk value as a request header, and hands the request to Glide with memory and
 * disk caching switched off, so each load goes to the server. If the load fails, tapping the image
 * calls getQrPic again; once a load succeeds, taps are given a listener that does nothing.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belrovio.MyApplication;
import com.belrovio.base.BaseActivity;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;

import butterknife.BindView;
import butterknife.OnClick;

public class unload_QRcode_Activity extends BaseActivity {

    @BindView(R.id.iv_qr)
    ImageView mIvQr;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    private String deliveryNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("卸车费二维码");
        getQrPic();
    }

    private void getQrPic() {
        // Read again on each call, so a retry from a tap uses the same Intent extra.
        deliveryNum = getIntent().getStringExtra("deliveryNum");
        try {
            LazyHeaders.Builder lazyHeadersBuilder = new LazyHeaders.Builder();
            // Stored set of tk values. Every entry becomes its own tk header, and an empty set
            // sends the request with no tk header.
            HashSet tk = (HashSet) SPUtils.get("tk", new HashSet());
            for (Object t : tk) {
                String cookie = (String) t;
                lazyHeadersBuilder.addHeader("tk", cookie);
            }
            // The delivery number is appended to the query string as it stands.
            String url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "unloadingChargeQrcodeImg?deliveryNum=" + deliveryNum;
            GlideUrl glideUrl = new GlideUrl(new URL(url), lazyHeadersBuilder.build());

            Glide.with(MyApplication.getAppContext()).
                    load(glideUrl)
                    .error(R.drawable.qr_error)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            //刷新二维码
                            if (mIvQr != null) {
                                mIvQr.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getQrPic();
                                    }
                                });
                            }
                            // Returning false lets Glide go on to show the qr_error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Replaces the retry listener left by a failed load, so tapping a code
                            // that is shown no longer reloads it.
                            if (mIvQr != null) {
                                mIvQr.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            }
                            // Returning false lets Glide put the loaded image into mIvQr itself.
                            return false;
                        }
                    })
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions()).into(mIvQr);

        } catch (MalformedURLException e) {
            // A malformed URL only logs the stack trace, and no image request is made.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
