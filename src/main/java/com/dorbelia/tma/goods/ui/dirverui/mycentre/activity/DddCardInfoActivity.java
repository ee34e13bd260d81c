/*
 * Shows a queue card whose HTML content arrives in the "cardInfo" extra, rendered in a WebView
 * with zoom enabled. The cancel button closes the screen. The start button posts a
 * "CARDINFO_QUHAO" event on RxBus and then closes.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.CardInfoResponse;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 排队交底卡
 */
public class DddCardInfoActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView mWv;
    @BindView(R.id.tv_text)
    TextView tv_text;

    private CardInfoResponse.Data cardInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_carinfo;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("排队交底卡");
        // Throws if the intent has no extras. If the key is missing, cardInfo is null and query
        // fails.
        cardInfo = (CardInfoResponse.Data) getIntent().getExtras().get("cardInfo");

        WebSettings settings = mWv.getSettings();
        settings.setJavaScriptEnabled(true);//开启JavaScript支持
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        // setMixedContentMode only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        query();
    }

    private void query() {
        // Replaces the title set in initView with the card's name when it has one.
        setTitle(TextUtils.isEmpty(cardInfo.getCardName()) ? "排队交底卡" : cardInfo.getCardName());
        // Renders the card's HTML string directly, with no base URL.
        mWv.loadDataWithBaseURL(null, cardInfo.getContent(), "text/html", "utf-8", null);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_start:
                // The event is posted before finish, with an empty payload under this tag.
                RxBus.getInstance().post("CARDINFO_QUHAO","");
                finish();
                break;
        }
    }
}
