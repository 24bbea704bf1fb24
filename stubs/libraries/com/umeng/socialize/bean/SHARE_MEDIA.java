package com.umeng.socialize.bean;

/**
 * Stand-in for the platforms of Umeng's share SDK (WeChat, WeChat moments, QQ, Weibo).
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("微信"), QQ("QQ"), SINA("微博");

    private final String appName;

    SHARE_MEDIA(String appName) {
        this.appName = appName;
    }

    /** The name of the app a user would need for this platform. */
    public String getAppName() {
        return appName;
    }
}
