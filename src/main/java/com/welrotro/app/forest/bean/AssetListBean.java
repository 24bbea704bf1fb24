/*
 * Summary of assets: several total and earning figures kept as Strings, plus the list of AssetBean
 * entries in data. It has no parcel support of its own, and its list is stored and returned as
 * given, with no copy and no null check.
 */
package com.welrotro.app.forest.bean;

import java.util.List;

public class AssetListBean {

    private String totalShiZhi;
    private String keZiChan;
    private String lastDayEarning;
    private String ziChan;
    private String muZiChan;
    private String totalEarning;
    /**
     * Its elements are AssetBean, which is Parcelable even though this wrapper is not.
     */
    private List<AssetBean> data;

    public String getTotalShiZhi() {
        return totalShiZhi;
    }

    public void setTotalShiZhi(String totalShiZhi) {
        this.totalShiZhi = totalShiZhi;
    }

    public String getKeZiChan() {
        return keZiChan;
    }

    public void setKeZiChan(String keZiChan) {
        this.keZiChan = keZiChan;
    }

    public String getLastDayEarning() {
        return lastDayEarning;
    }

    public void setLastDayEarning(String lastDayEarning) {
        this.lastDayEarning = lastDayEarning;
    }

    public String getZiChan() {
        return ziChan;
    }

    public void setZiChan(String ziChan) {
        this.ziChan = ziChan;
    }

    public String getMuZiChan() {
        return muZiChan;
    }

    public void setMuZiChan(String muZiChan) {
        this.muZiChan = muZiChan;
    }

    public String getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(String totalEarning) {
        this.totalEarning = totalEarning;
    }

    public List<AssetBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<AssetBean> data) {
        this.data = data;
    }
}
