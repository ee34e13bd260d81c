/*
 * Shows a product detail page in a WebView. initView configures the bound mWv, reads the page
 * address from the intent extra "TruckInfoShowUrl" and loads it. When that extra is empty or
 * absent, it shows a non-cancelable dialog whose confirm button closes the activity.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

public class ProduceDetailActivity extends BaseActivity {

    /**
     * Set by ProduceDetailActivity_ViewBinding. initView dereferences it straight away, so the
     * binding must already have run.
     */
    WebView mWv;

    private String TruckInfoShowUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_produce_detail;
    }

    @Override
    public void initView() {
        setTitle("产品明细");

        WebSettings webSettings = mWv.getSettings();
        //允许加载javascript
        webSettings.setJavaScriptEnabled(true);
        //允许加载图片
        webSettings.setBlockNetworkImage(false);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //自适应
        webSettings.setLoadWithOverviewMode(true);
        //使用宽视口
        webSettings.setUseWideViewPort(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //允许访问内容提供者，不允许访问本地文件
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //缩放
        webSettings.setSupportZoom(true);


        // setMixedContentMode exists only from API 21 (LOLLIPOP), hence the version check. Older
        // releases keep their default behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // getStringExtra returns null when the extra is missing, and TextUtils.isEmpty treats null
        // and a zero-length string alike.
        TruckInfoShowUrl = getIntent().getStringExtra("TruckInfoShowUrl");
        if (TextUtils.isEmpty(TruckInfoShowUrl)) {
            BasicDialog basicDialog = new BasicDialog(mContext);
            basicDialog.setMyContent("无法查看该产品明细");
            basicDialog.noCancle();
            basicDialog.hideTitle();
            // setCancelable(false) together with noCancle leaves agreeClick, which calls finish,
            // as the only way to dismiss the dialog.
            basicDialog.setCancelable(false);
            basicDialog.show();
            basicDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    finish();
                }
            });
        }
        mWv.loadUrl(TruckInfoShowUrl);
    }

    @Override
    public void initPresenter() {

    }
}
