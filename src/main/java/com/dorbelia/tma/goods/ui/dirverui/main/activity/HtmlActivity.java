/*
 * Opens a protocol page in a WebView, titled from the protocolName extra, with the HTML_PAGE and
 * protocolUrl extras handed to WebViewUtil.
 */
package com.dorbelia.tma.goods.ui.dirverui.main.activity;

import android.webkit.WebView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.WebViewUtil;

import butterknife.BindView;

/**
 * 协议页面：HTML_PAGE 选页，由 WebViewUtil 打开；rual_page_config 为货主协议（protocolName、protocolUrl）。
 */
public class HtmlActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("protocolName");
        // Falls back to a generic title when the caller sends no protocolName.
        setTitle(name != null ? name : "协议");
        new WebViewUtil(webView, getIntent().getStringExtra("HTML_PAGE"), getIntent().getStringExtra("protocolUrl"));
    }
}
