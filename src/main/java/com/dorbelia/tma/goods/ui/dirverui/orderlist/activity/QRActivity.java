/*
 * Shows the QR image for the deliveryId passed in the Intent. initView sets the title and the back
 * button, builds the image URL once, and uses one listener both for the first load and for later
 * taps on the image.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.api.ApiHostFact;

/** The order's QR code, drawn by the server for its deliveryId; a tap reloads it. */
public class QRActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("二维码");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final ImageView iv = findViewById(R.id.iv_qr);
        // Without a deliveryId extra, getStringExtra gives null and the query string reads
        // deliveryId=null.
        final String url = ApiHostFact.getHost(ApiHostFact.ApiType.DRIVER) + "pub/qrCode?deliveryId=" + getIntent().getStringExtra("deliveryId");
        View.OnClickListener load = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Memory and disk caching are both off, so every load, including a retry tap, asks
                // the server again instead of showing the last image. A failed load shows
                // qr_error.
                Glide.with(mContext).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.qr_error).into(iv);
            }
        };
        iv.setOnClickListener(load);
        load.onClick(iv);
    }
}
