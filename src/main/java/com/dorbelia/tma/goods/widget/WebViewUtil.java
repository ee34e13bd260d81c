/*
 * Enables JavaScript on the given WebView and loads one fixed page picked by a key string, all
 * inside the constructor, so creating an instance is the whole effect. Each key is tested in its
 * own if, and a key that matches none leaves the WebView with JavaScript on but no page loaded.
 */
package com.dorbelia.tma.goods.widget;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtil {

    public WebViewUtil(WebView webView, String str,String proUrl) {
        WebSettings websettings = webView.getSettings();
        websettings.setJavaScriptEnabled(true);
        // The key must not be null, because equals is called on it, so a null key throws
        // NullPointerException before any page loads.
        if (str.equals("rual_page")) {
            webView.loadUrl("http://test-agreement-web.example/serviceAgreement.html");

        }
        if (str.equals("rual_page2")) {
            webView.loadUrl("http://test-agreement-web.example/rules.html");

        }
        if (str.equals("rual_page3")) {
            webView.loadUrl("http://test-policy-web.example/files/privacyPolicy.html");

        }
        if (str.equals("rual_page4")) {
            webView.loadUrl("http://test-agreement-web.example/files/agreement.html");

        }
        if (str.equals("rual_page5")) {
            webView.loadUrl("http://test-policy-web.example/files/licensingAgreement.html");

        }

        if (str.equals("rual_page6")) {
            webView.loadUrl("https://my.orangebank.com.cn/orgLogin/hd/act//jianzb/jzbxym.html");

        }

        if (str.equals("rual_page7")) {
            webView.loadUrl("http://test-agreement-web.example/files/carrier/brokerAgreement.html");

        }

        if (str.equals("rual_page8")) {
            webView.loadUrl("http://test-agreement-web.example/files/carrier/guarantee.html");

        }

        // This is the only key that reads proUrl, which is appended to the fixed base path, so a
        // proUrl of "a/b.html" loads the base followed by "a/b.html".
        if (str.equals("rual_page_config")) {
            webView.loadUrl("https://config-api.example/v1/"+proUrl);
        }
    }


}
