/*
 * Shows one question page in a WebView, taking its title and its address from the starting intent.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;

/** One cargo-insurance question page: extras "title" and "questionUrl". */
public class CrimeQuestionWebActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_crime_question_web;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("questionUrl"));
    }
}
