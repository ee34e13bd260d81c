/*
 * Shows a queue briefing card as HTML and, on confirmation, submits the queue-number request it
 * was handed. Both the card and the request arrive as intent extras and are read in initView,
 * before the WebView is configured and the card is loaded. A successful submission broadcasts
 * REFRESH_PAIDUI and closes this screen. It also closes the CompletePaiduiActivity instance held
 * in that class's static field, when one is set.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.NewPaiduiQuHaoRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CardInfoResponse;

public class CardInfoActivity extends BaseActivity {

    WebView mWv;
    TextView tv_text;

    private CardInfoResponse.Data cardInfo;
    private NewPaiduiQuHaoRequest request;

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
        // Both extras are expected; getExtras() and the casts assume the caller put a
        // NewPaiduiQuHaoRequest and a CardInfoResponse.Data.
        request = (NewPaiduiQuHaoRequest) getIntent().getExtras().get("request");
        cardInfo = (CardInfoResponse.Data) getIntent().getExtras().get("cardInfo");
        WebSettings settings = mWv.getSettings();
        // JavaScript is turned on so scripts inside the card HTML can run.
        settings.setJavaScriptEnabled(true);
        // 设置不阻塞加载图片
        settings.setBlockNetworkImage(false);
        // 设置页面自适应屏幕（广泛适用）
        settings.setUseWideViewPort(true);
        // 设置支持缩放，必须结合setBuiltInZoomControls一起使用
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // 设置缩放组件是否实现显示,默认不显示
        settings.setDisplayZoomControls(false);
        // 设置WebView使用MIXED_CONTENT_ALWAYS_ALLOW模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        query();
    }

    private void query() {
        // Replaces the default title set in initView when the card has a name.
        setTitle(TextUtils.isEmpty(cardInfo.getCardName()) ? "排队交底卡" : cardInfo.getCardName());
        // Renders the card's HTML string directly in the WebView instead of fetching a page by
        // URL.
        mWv.loadDataWithBaseURL(null,cardInfo.getContent(), "text/html", "utf-8", null);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_start:
                toQuHao();
                break;
        }
    }

    private void toQuHao() {
        ApiRef.getDefault().paiduiAdd(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean body) {
                        RxBus.getInstance().post("REFRESH_PAIDUI", "");
                        finish();
                        // Also closes the earlier queue screen through its static reference, but
                        // only when that reference is set.
                        if (CompletePaiduiActivity.completePaiduiActivity != null) {
                            CompletePaiduiActivity.completePaiduiActivity.finish();
                        }
                    }

                    // Errors are ignored here, and the screen stays open on both buttons.
                    @Override
                    protected void _onError(String message) {
                    }
                });
    }
}
