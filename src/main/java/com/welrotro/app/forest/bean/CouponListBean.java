/*
 * Bundles the data for a coupon display: an int flag for whether coupons are shown, several image
 * references for popup and home-screen pieces, and the list of CouponBean entries. It is a plain
 * mutable holder with no Parcelable support and no logic. Each getter returns the stored field
 * exactly as it was set, including the list reference itself.
 */
package com.welrotro.app.forest.bean;

import java.util.List;

public class CouponListBean {

    private String couponPopupImg;
    private String homeCouponReceiveImg;
    private String homeCouponPopupImgIn;
    private String couponListImg;
    /**
     * Stored as an int rather than a boolean, so callers compare it against numeric values.
     */
    private int isShowCoupon;
    private String homeCouponPopupImgDown;
    private String homeCouponPopupImgOn;
    /**
     * The getter hands out this same list object, so changes made through it are visible in this
     * holder; it stays null until set.
     */
    private List<CouponBean> couponList;

    public int getIsShowCoupon() {
        return isShowCoupon;
    }

    public void setIsShowCoupon(int isShowCoupon) {
        this.isShowCoupon = isShowCoupon;
    }

    public String getCouponPopupImg() {
        return couponPopupImg;
    }

    public void setCouponPopupImg(String couponPopupImg) {
        this.couponPopupImg = couponPopupImg;
    }

    public String getHomeCouponPopupImgDown() {
        return homeCouponPopupImgDown;
    }

    public void setHomeCouponPopupImgDown(String homeCouponPopupImgDown) {
        this.homeCouponPopupImgDown = homeCouponPopupImgDown;
    }

    public String getHomeCouponReceiveImg() {
        return homeCouponReceiveImg;
    }

    public void setHomeCouponReceiveImg(String homeCouponReceiveImg) {
        this.homeCouponReceiveImg = homeCouponReceiveImg;
    }

    public String getHomeCouponPopupImgIn() {
        return homeCouponPopupImgIn;
    }

    public void setHomeCouponPopupImgIn(String homeCouponPopupImgIn) {
        this.homeCouponPopupImgIn = homeCouponPopupImgIn;
    }

    public String getHomeCouponPopupImgOn() {
        return homeCouponPopupImgOn;
    }

    public void setHomeCouponPopupImgOn(String homeCouponPopupImgOn) {
        this.homeCouponPopupImgOn = homeCouponPopupImgOn;
    }

    public String getCouponListImg() {
        return couponListImg;
    }

    public void setCouponListImg(String couponListImg) {
        this.couponListImg = couponListImg;
    }

    public List<CouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponBean> couponList) {
        this.couponList = couponList;
    }
}
