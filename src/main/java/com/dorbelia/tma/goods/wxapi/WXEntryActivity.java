/*
 * Receives the callback intent that WeChat sends to the app and passes it to the app-wide IWXAPI,
 * which calls back onReq or onResp. Every path ends in finish(), so the screen never stays
 * visible. When the api is missing or cannot handle the intent, the screen closes at once.
 */
package com.dorbelia.tma.goods.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrovio.baseapp.BaseApplication;
import com.belrovio.baserx.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answer to a SendAuth request: an accepted authorisation posts its code as "AUTHCODE".
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity may already be on top when a further answer arrives; the new intent is
        // handled the same way.
        handle(intent);
    }

    private void handle(Intent intent) {
        if (BaseApplication.getWxapi() == null || !BaseApplication.getWxapi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Cancelled or denied authorisations, and responses of any other type, post nothing.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().post("AUTHCODE", ((SendAuth.Resp) baseResp).code);
        }
        finish();
    }
}
