/*
 * Shows a titled WebView with either inline HTML or a page loaded by URL, both taken from intent
 * extras.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.webkit.WebView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;

import butterknife.BindView;

/**
 * 详情页：标题 title；正文为 newsContent（HTML），或打开 agreement 网址。
 */
public class PartiActivity extends BaseActivity {
    /**
     * Set by PartiActivity_ViewBinding and nulled again by its unbind.
     */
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
        setTitle(getIntent().getStringExtra("title"));
        String content = getIntent().getStringExtra("newsContent");
        String url = getIntent().getStringExtra("agreement");
        // newsContent wins when both extras are present; with neither, the view stays blank.
        if (content != null) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else if (url != null) {
            webView.loadUrl(url);
        }
    }
}
