package com.umeng.analytics;

/**
 * Stand-in for Umeng's usage analytics, a cloud service: nothing is collected or sent here.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
