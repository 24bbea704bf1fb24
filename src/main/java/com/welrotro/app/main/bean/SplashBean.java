/*
 * Holds the splash data that MainModel.getSplashInfo returns and that the View receives through
 * setSplashInfo. It implements both Serializable and Parcelable, so it can go into either a Java
 * object stream or an Android Parcel. The Parcel route depends on the constructor and
 * writeToParcel handling nine values in one matching order.
 */
package com.welrotro.app.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SplashBean implements Serializable, Parcelable {

    private String picUrl;
    private String detailId;
    private int showTime;
    private String htmlUrl;
    private String title;
    /**
     * type is a raw int; compare it with Type.PICTURE.value(), which is 2, or Type.VIDEO.value(),
     * which is 3.
     */
    private int type;
    private int jumpPageType;
    private int linMuStatus;
    private String downloadMyFileAddress;

    /**
     * This constructor is needed because declaring the Parcel constructor removes the implicit
     * default one; without it, new SplashBean() would not compile.
     */
    public SplashBean(){}

    /**
     * downloadMyFileAddress is read before linMuStatus, unlike the field order above.
     * writeToParcel uses the same order, so both methods must change together.
     */
    protected SplashBean(Parcel in) {
        this.picUrl = in.readString();
        this.detailId = in.readString();
        this.showTime = in.readInt();
        this.htmlUrl = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.jumpPageType = in.readInt();
        this.downloadMyFileAddress = in.readString();
        this.linMuStatus = in.readInt();
    }

    public static final Creator<SplashBean> CREATOR = new Creator<SplashBean>() {
        @Override
        public SplashBean createFromParcel(Parcel in) {
            return new SplashBean(in);
        }

        @Override
        public SplashBean[] newArray(int size) {
            return new SplashBean[size];
        }
    };

    public String getDownloadMyFileAddress() {
        return downloadMyFileAddress;
    }

    public void setDownloadMyFileAddress(String downloadMyFileAddress) {
        this.downloadMyFileAddress = downloadMyFileAddress;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDetailId() {
        return detailId;
    }

    public int getLinMuStatus() {
        return linMuStatus;
    }

    public void setLinMuStatus(int linMuStatus) {
        this.linMuStatus = linMuStatus;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJumpPageType() {
        return jumpPageType;
    }

    public void setJumpPageType(int jumpPageType) {
        this.jumpPageType = jumpPageType;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picUrl);
        dest.writeString(this.detailId);
        dest.writeInt(this.showTime);
        dest.writeString(this.htmlUrl);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeInt(this.jumpPageType);
        dest.writeString(this.downloadMyFileAddress);
        dest.writeInt(this.linMuStatus);
    }
    /**
     * Names only the type codes 2 and 3. There is no reverse lookup from an int, so a code such as
     * 1 matches neither constant.
     */
    public enum Type {
        PICTURE(2),
        VIDEO(3);


        private int value;

        Type(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
