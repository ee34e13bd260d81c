/*
 * Starts the third-party SDKs in one static call: Umeng analytics and push, the location library,
 * Baidu maps, WeChat and Baidu face liveness. Umeng is pre-initialised before the location library
 * and its full init, and Baidu map privacy consent is set before initialize, so this call order is
 * kept. Push registration and face licensing report their outcome only through callbacks that log
 * it, so a failure never reaches the caller of initSDK.
 */
package com.belrovio.util;

import android.util.Log;

import com.baidu.idl.face.api.manager.FaceInitCallback;
import com.baidu.idl.face.api.manager.FaceServiceManager;
import com.baidu.mapapi.SDKInitializer;
import com.belrovio.MyApplication;
import com.belrovio.baseapp.BaseApplication;
import com.hdgq.locationlib.LocationOpenApi;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.socialize.PlatformConfig;

public class InitSDKUtils {
    public static void initSDK() {

        UMConfigure.preInit(MyApplication.getAppContext(), "YOUR_UMENG_APP_KEY", "Umeng");

        LocationOpenApi.init(BaseApplication.baseApplication);
        UMConfigure.init(MyApplication.getAppContext(), "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        //百度地图SDK
        SDKInitializer.setAgreePrivacy(MyApplication.getAppContext(),true);
        SDKInitializer.initialize(MyApplication.getAppContext());
        PushAgent mPushAgent = PushAgent.getInstance(MyApplication.getAppContext());
        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回 device token
                Log.i("推送", "注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("推送", "注册失败：-------->  s:" + s + ",s1:" + s1);
            }
        });
        // The IWXAPI instance is stored through BaseApplication.setWxapi; the same app id is also
        // passed to the share configuration on the next line.
        BaseApplication.setWxapi(WXAPIFactory.createWXAPI(MyApplication.getAppContext(), "YOUR_WECHAT_APP_ID", true));// 通过WXAPIFactory工厂，获取IWXAPI的实例
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.dorbelia.tma.goods.fileprovider");//微信分享文件


        //人脸识别SDK授权
        FaceServiceManager.getInstance().init(MyApplication.getAppContext(), "YOUR_FACE_LICENSE_ID", "idl-license.face-android", "idl-key.face-android", new FaceInitCallback() {
            @Override
            public void onCallback(int resultCode, String resultMsg) {
                Log.d("百度活体SDK初始化", "resultCode:" + resultCode + ",resultMsg:" + resultMsg);
            }
        });
    }
}
