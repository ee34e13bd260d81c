/*
 * Request for binding a WeChat account, built from a login code.
 */
package com.dorbelia.tma.goods.bean.ref.requestbean;

import com.belrovio.basebean.BaseRequestBean;

public class BindWechatRequest extends BaseRequestBean {
    private String appId;
    private String appSecret;
    private String appName;
    private String jsCode;

    /**
     * Only jsCode varies per call, because this chained call to the private constructor fixes the
     * app id, secret and app name for every instance.
     */
    public BindWechatRequest(String jsCode) {
        this("YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET","托我运",jsCode);//appId应用id，appSecret密钥，appName应用name
    }

    private BindWechatRequest(String appId, String appSecret, String appName, String jsCode) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.appName = appName;
        this.jsCode = jsCode;
    }
}
