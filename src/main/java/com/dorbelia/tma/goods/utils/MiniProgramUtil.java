/*
 * Opens the qrResource page of a WeChat mini program with the given query values when WeChat is
 * installed, and shows a toast otherwise. The path always carries both the publishShareId and
 * grabBillSource keys, left empty when no value is given. Debug builds request miniprogramType 2
 * and other builds request the release type.
 */
package com.dorbelia.tma.goods.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.baseapp.BaseApplication;
import com.belrovio.util.CommonUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorbelia.tma.goods.BuildConfig;

public class MiniProgramUtil {

    /**
     * Values are joined into the path as they are, without URL encoding. A null source or
     * publishId becomes the text "null", while a null or empty publishShareId or grabBillSource
     * gives an empty value.
     */
    public static void openMiniProgram(Context context, String source, String publishId, String publishShareId, String grabBillSource) {
        // The install check goes through the application-wide IWXAPI, but the request is sent
        // through a new IWXAPI created here.
        if (BaseApplication.getWxapi().isWXAppInstalled()) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 微信小程序的原始ID
            if (!TextUtils.isEmpty(publishShareId)) {
                if (!TextUtils.isEmpty(grabBillSource)) {
                    req.path = "pages/first/qrResource?source=" + source + "&publishId=" + publishId + "&publishShareId=" + publishShareId+ "&grabBillSource=" + grabBillSource;
                } else {
                    req.path = "pages/first/qrResource?source=" + source + "&publishId=" + publishId + "&publishShareId=" + publishShareId+ "&grabBillSource=";
                }
            } else {
                if (!TextUtils.isEmpty(grabBillSource)) {
                    // For example, grabBillSource "A" with an empty publishShareId gives
                    // "...&grabBillSource=A&publishShareId=", so the key order differs from the
                    // branch above while the same keys are present.
                    req.path = "pages/first/qrResource?source=" + source + "&publishId=" + publishId + "&grabBillSource=" + grabBillSource + "&publishShareId=";
                } else {
                    req.path = "pages/first/qrResource?source=" + source + "&publishId=" +  publishId + "&publishShareId=&grabBillSource=";
                }
            }
            // 可选打开 开发版，体验版和正式版
            if(BuildConfig.DEBUG) {
                req.miniprogramType = 2;//开发版
            } else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版
            }
            api.sendReq(req);
        } else {
            CommonUtil.showSingleToast("该操作需要进行微信支付，请先安装微信app！");
        }
    }
}
