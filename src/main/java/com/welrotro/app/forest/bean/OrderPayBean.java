/*
 * Carries the result of creating an order: its id, price, score and pay code, plus the fields a
 * pay step needs. It can be put into a Parcel and rebuilt from one, so it can be handed to another
 * screen. All fields are read through getters and set only by the Parcel constructor, and CREATOR
 * is how Android calls that constructor.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A created order with its pay parameters: returString for Alipay, the rest for WeChat pay and the result screen.
 */
public class OrderPayBean implements Parcelable {
    /**
     * Every field but commodityType is a string, so price, score and timestamp stay in the text
     * form they arrive in.
     */
    private String id;
    private String returString;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String wxPackage;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String price;
    private String score;
    private String payCode;
    private String createTime;
    private int commodityType;
    private String goodsSpecId;
    private String shareUrl;
    private String shareImg;

    public String getId() {
        return id;
    }

    public String getReturString() {
        return returString;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getWxPackage() {
        return wxPackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPrice() {
        return price;
    }

    public String getScore() {
        return score;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public String getGoodsSpecId() {
        return goodsSpecId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareImg() {
        return shareImg;
    }

    /**
     * Reads the seventeen fields in declaration order, with a single readInt for commodityType as
     * the fourteenth. It must mirror writeToParcel exactly, because a Parcel carries no field
     * names and one misplaced read shifts all the later strings.
     */
    protected OrderPayBean(Parcel in) {
        this.id = in.readString();
        this.returString = in.readString();
        this.appid = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.wxPackage = in.readString();
        this.noncestr = in.readString();
        this.timestamp = in.readString();
        this.sign = in.readString();
        this.price = in.readString();
        this.score = in.readString();
        this.payCode = in.readString();
        this.createTime = in.readString();
        this.commodityType = in.readInt();
        this.goodsSpecId = in.readString();
        this.shareUrl = in.readString();
        this.shareImg = in.readString();
    }

    /**
     * Writes in the same order the constructor reads; a null string is written and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.returString);
        dest.writeString(this.appid);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.wxPackage);
        dest.writeString(this.noncestr);
        dest.writeString(this.timestamp);
        dest.writeString(this.sign);
        dest.writeString(this.price);
        dest.writeString(this.score);
        dest.writeString(this.payCode);
        dest.writeString(this.createTime);
        dest.writeInt(this.commodityType);
        dest.writeString(this.goodsSpecId);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareImg);
    }

    @Override
    public int describeContents() {
        // No file descriptors are stored, so the flag is zero.
        return 0;
    }

    /**
     * Required by Parcelable: createFromParcel defers to the protected constructor and newArray
     * sizes typed arrays.
     */
    public static final Creator<OrderPayBean> CREATOR = new Creator<OrderPayBean>() {
        @Override
        public OrderPayBean createFromParcel(Parcel source) {
            return new OrderPayBean(source);
        }

        @Override
        public OrderPayBean[] newArray(int size) {
            return new OrderPayBean[size];
        }
    };
}
