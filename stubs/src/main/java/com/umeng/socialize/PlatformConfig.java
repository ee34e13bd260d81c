package com.umeng.socialize;

/** Stand-in for Umeng share's platform settings: keeps the WeChat app id and file provider. */
public class PlatformConfig {

    private static String weixinAppId;
    private static String wxFileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
