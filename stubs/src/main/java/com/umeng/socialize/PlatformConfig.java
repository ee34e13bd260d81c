package com.umeng.socialize;

/** Stand-in for Umeng share's platform settings; ShareAction reaches no platform, so none are kept. */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
