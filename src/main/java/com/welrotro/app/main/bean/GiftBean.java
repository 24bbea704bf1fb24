/*
 * Holds one gift entry and implements Parcelable so that instances can be written to an Android
 * Parcel and rebuilt from it. The Parcel constructor and writeToParcel work as a pair:
 * writeToParcel writes eleven values in a fixed order, and the constructor reads them back in
 * exactly that order, which differs from the order in which the fields are declared. The nested
 * LiBaoNamesBean list is held in memory and exposed through its getter and setter.
 */
package com.welrotro.app.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GiftBean implements Parcelable {

    /**
     * The Parcelable contract requires this static field, and the framework finds it by name to
     * rebuild instances, so it must stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<GiftBean> CREATOR = new Parcelable.Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel source) {
            return new GiftBean(source);
        }

        @Override
        public GiftBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new GiftBean[size];
        }
    };
    private String giftTitle;
    private String giftName;
    private String expectYearRate;
    private String createTime;
    private String buttonText;
    /**
     * status and isShowExpect are plain int codes, and an unset value reads as 0.
     */
    private int status;
    private int isShowExpect;
    private String backgroundImg;
    private String detailUrl;
    private String giftLabel;
    private String giftRateText;
    private List<LiBaoNamesBean> liBaoNames;

    /**
     * These reads must match writeToParcel one for one. giftLabel comes third here rather than in
     * declaration order. Swapping two reads of the same type would quietly put values in the wrong
     * fields, and mixing up a string read with an int read would corrupt every value after it.
     */
    protected GiftBean(Parcel in) {
        this.giftTitle = in.readString();
        this.giftName = in.readString();
        this.giftLabel = in.readString();
        this.expectYearRate = in.readString();
        this.createTime = in.readString();
        this.buttonText = in.readString();
        // The two ints sit between buttonText and backgroundImg, so a new field must be added at
        // the same position in both methods.
        this.status = in.readInt();
        this.isShowExpect = in.readInt();
        this.backgroundImg = in.readString();
        this.detailUrl = in.readString();
        this.giftRateText = in.readString();
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public void setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftRateText() {
        return giftRateText;
    }

    public void setGiftRateText(String giftRateText) {
        this.giftRateText = giftRateText;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftLabel() {
        return giftLabel;
    }

    public void setGiftLabel(String giftLabel) {
        this.giftLabel = giftLabel;
    }

    public String getExpectYearRate() {
        return expectYearRate;
    }

    public void setExpectYearRate(String expectYearRate) {
        this.expectYearRate = expectYearRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsShowExpect() {
        return isShowExpect;
    }

    public void setIsShowExpect(int isShowExpect) {
        this.isShowExpect = isShowExpect;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public List<LiBaoNamesBean> getLiBaoNames() {
        return liBaoNames;
    }

    public void setLiBaoNames(List<LiBaoNamesBean> liBaoNames) {
        this.liBaoNames = liBaoNames;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.giftTitle);
        dest.writeString(this.giftName);
        dest.writeString(this.giftLabel);
        dest.writeString(this.expectYearRate);
        dest.writeString(this.createTime);
        dest.writeString(this.buttonText);
        dest.writeInt(this.status);
        dest.writeInt(this.isShowExpect);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.detailUrl);
        dest.writeString(this.giftRateText);
    }

    /**
     * Holds one price and goods name pair. The price is kept as a String, so it must be parsed
     * before any arithmetic.
     */
    public static class LiBaoNamesBean {

        private String price;
        private String goodsName;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
