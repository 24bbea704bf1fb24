/*
 * Holds a share entry's title, describtion, logo and shareUrl as strings, each exposed only
 * through a getter.
 */
package com.welrotro.app.goods.bean;

/**
 * What a shared goods page shows.
 */
public class ShareBean {
    private String title;
    private String describtion;
    private String logo;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public String getDescribtion() {
        return describtion;
    }

    public String getLogo() {
        return logo;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
