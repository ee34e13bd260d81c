package com.umeng.socialize.bean;

/** Stand-in for Umeng share's platforms: WeChat chat and WeChat moments. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
