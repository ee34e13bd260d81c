package com.dorbelia.tma.goods.ui.dirverui.main.activity;

import android.webkit.WebView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.widget.WebViewUtil;

import java.io.IOException;

import butterknife.BindView;

/**
 * 协议页面：HTML_PAGE 选页。随包的协议（assets/HTML_PAGE.html）本地打开，其余交给 WebViewUtil；
 * rual_page_config 为货主协议（protocolName、protocolUrl）。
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
        String page = getIntent().getStringExtra("HTML_PAGE");
        String name = getIntent().getStringExtra("protocolName");
        setTitle(name != null ? name : "协议");
        try {
            getAssets().open(page + ".html").close();
            webView.loadUrl("file:///android_asset/" + page + ".html");
        } catch (IOException e) {
            new WebViewUtil(webView, page, getIntent().getStringExtra("protocolUrl"));
        }
    }
}
