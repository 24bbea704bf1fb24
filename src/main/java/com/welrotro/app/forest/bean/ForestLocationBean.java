package com.welrotro.app.forest.bean;

/**
 * Location of a tree: the forest's name, its address and coordinates (shown by ForestMapActivity).
 */
public class ForestLocationBean {
    private String goodsName;
    private String address;
    private String longitude;
    private String latitude;

    public String getGoodsName() {
        return goodsName;
    }

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
