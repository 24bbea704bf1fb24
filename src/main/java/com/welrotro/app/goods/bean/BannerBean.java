/*
 * Holds one banner entry and moves it through a Parcel: an image address, a page address, a title,
 * a jump type code with a detail id, and an int status. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. CREATOR calls that constructor, so the platform can
 * rebuild banners and banner arrays from a Parcel.
 */
package com.welrotro.app.goods.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerBean implements Parcelable {


    private String picUrl;         //轮播图片
    private String htmlUrl;        //H5页面地址
    private String title;          //标题
    private int jumpPageType;      //跳转页面类型
    private String detailId;       //跳转详情ID
    private int linMuStatus;       //是否显示tab

    /**
     * Sets only picUrl. The other strings stay null and both ints stay 0 until their setters run,
     * and those nulls are written to the Parcel and read back as null.
     */
    public BannerBean(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Reads must mirror writeToParcel field for field. Swapping, adding or removing one on either
     * side shifts every later value, for example an int being read where a string was written.
     */
    protected BannerBean(Parcel in) {
        picUrl = in.readString();
        htmlUrl = in.readString();
        title = in.readString();
        jumpPageType = in.readInt();
        detailId = in.readString();
        linMuStatus = in.readInt();
    }

    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(picUrl);
        dest.writeString(htmlUrl);
        dest.writeString(title);
        dest.writeInt(jumpPageType);
        dest.writeString(detailId);
        dest.writeInt(linMuStatus);
    }

    public int getLinMuStatus() {
        return linMuStatus;
    }

    public void setLinMuStatus(int linMuStatus) {
        this.linMuStatus = linMuStatus;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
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

    public int getJumpPageType() {
        return jumpPageType;
    }

    public void setJumpPageType(int jumpPageType) {
        this.jumpPageType = jumpPageType;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
