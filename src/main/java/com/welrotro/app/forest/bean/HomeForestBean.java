/*
 * Home-screen list entry for a non-custom product, holding product, pricing, activity and
 * background fields plus an optional nested gift object. It is a MultiItemEntity whose getItemType
 * returns the type field, so one list adapter can pick a row layout for each entry from type. It
 * is also Parcelable: writeToParcel and the Parcel constructor move every field in one fixed
 * sequence, and CREATOR rebuilds instances from that sequence. The public constructor sets only
 * id, status and detailUrl, and every other field stays null or 0 until a setter or the parcel
 * fills it.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrotro.app.main.bean.GiftBean;

/**
 * 首页--非定制---数据bean
 */

public class HomeForestBean implements Parcelable, MultiItemEntity {
    /**
     * Row-kind codes 0 and 1. Because getItemType returns type, an entry whose type is 1 matches
     * GIFT_ITEM and one whose type is 0 matches FOREST_ITEM.
     */
    public static final int FOREST_ITEM = 0;
    public static final int GIFT_ITEM = 1;
    /**
     * Only copied through the parcel. getItemType reports type, not this field, and no accessor
     * reads or sets it.
     */
    private int itemType;
    private String id;//商品主id
    private int type;//商品类型，同时作为列表条目类型
    private int unitLength;//花钱买的单元时长
    private String goodsName;//商品名称
    private String goodsAge;//商品树龄
    private String color;
    /**
     * The KE and MU fields come in pairs: price, expected yearly rate and their display texts.
     * They are kept as strings as received, and nothing here parses them as numbers.
     */
    private String goodsPriceKE;//可承购价格
    private String expectYearRateKE;//可承购预期年化收益率
    private String goodsPriceMU;//可赎回价格
    private String expectYearRateMU;//可赎回预期年化收益率

    private int status;//状态
    private String createTime;//创建时间
    private String buttonText;//按钮文本
    private String detailUrl;//商品详情转向
    private int isShowExpect;//是否展示预期年化
    private int isActivity;//是否有活动


    private String activityId;//	活动id
    private String activityImgLeft;//活动跳转图片
    private String activityImgRight;//右边 角标图片
    private String activityHeadline;//广告语
    private String activityCornerMark; //角标国际化字段

    private String backgroundImg;//背景图
    private String homeBackgroundColor;//图标背景色

    /**
     * Nested gift object, which may be null. It travels through writeParcelable, and a null
     * reference reads back as null.
     */
    private GiftBean myLiBaoDto;

    private String goodsPriceTextKE;
    private String  goodsPriceTextMU;
    private String   goodsRateTextKE ;
    private String goodsRateTextMU ;

    /**
     * Builds an entry with only identity, status and target URL. type stays 0, so getItemType
     * reports 0, the FOREST_ITEM code, until setType changes it.
     */
    public HomeForestBean(String id, int status, String detailUrl) {
        this.id = id;
        this.status = status;
        this.detailUrl = detailUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so adding, removing or moving one read without the matching write shifts every later value
     * into the wrong field. For example, homeBackgroundColor is declared next to backgroundImg but
     * is read last because it is written last.
     */
    protected HomeForestBean(Parcel in) {
        itemType = in.readInt();
        id = in.readString();
        type = in.readInt();
        unitLength = in.readInt();
        goodsName = in.readString();
        goodsAge = in.readString();
        color = in.readString();
        goodsPriceKE = in.readString();
        expectYearRateKE = in.readString();
        goodsPriceMU = in.readString();
        expectYearRateMU = in.readString();
        status = in.readInt();
        createTime = in.readString();
        buttonText = in.readString();
        detailUrl = in.readString();
        isShowExpect = in.readInt();
        isActivity = in.readInt();
        activityId = in.readString();
        activityImgLeft = in.readString();
        activityImgRight = in.readString();
        activityHeadline = in.readString();
        activityCornerMark = in.readString();
        backgroundImg = in.readString();
        // GiftBean's class loader lets the nested object's class be resolved while reading.
        myLiBaoDto = in.readParcelable(GiftBean.class.getClassLoader());
        goodsPriceTextKE = in.readString();
        goodsPriceTextMU = in.readString();
        goodsRateTextKE = in.readString();
        goodsRateTextMU = in.readString();
        homeBackgroundColor = in.readString();
    }

    /**
     * Parcelable needs this public static field named CREATOR. The framework looks it up by that
     * name to rebuild single objects and arrays.
     */
    public static final Creator<HomeForestBean> CREATOR = new Creator<HomeForestBean>() {
        @Override
        public HomeForestBean createFromParcel(Parcel in) {
            return new HomeForestBean(in);
        }

        @Override
        public HomeForestBean[] newArray(int size) {
            // Only allocates the array, and every slot stays null.
            return new HomeForestBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field and type for type. ints go through
        // writeInt, and a null String is written with a null marker that reads back as null.
        dest.writeInt(itemType);
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeInt(unitLength);
        dest.writeString(goodsName);
        dest.writeString(goodsAge);
        dest.writeString(color);
        dest.writeString(goodsPriceKE);
        dest.writeString(expectYearRateKE);
        dest.writeString(goodsPriceMU);
        dest.writeString(expectYearRateMU);
        dest.writeInt(status);
        dest.writeString(createTime);
        dest.writeString(buttonText);
        dest.writeString(detailUrl);
        dest.writeInt(isShowExpect);
        dest.writeInt(isActivity);
        dest.writeString(activityId);
        dest.writeString(activityImgLeft);
        dest.writeString(activityImgRight);
        dest.writeString(activityHeadline);
        dest.writeString(activityCornerMark);
        dest.writeString(backgroundImg);
        // Passes the caller's flags on, so the nested GiftBean is written under the same write
        // flags.
        dest.writeParcelable(myLiBaoDto, flags);
        dest.writeString(goodsPriceTextKE);
        dest.writeString(goodsPriceTextMU);
        dest.writeString(goodsRateTextKE);
        dest.writeString(goodsRateTextMU);
        // Written last, matching the final read in the constructor. A new field has to be appended
        // at the same position in both places.
        dest.writeString(homeBackgroundColor);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUnitLength() {
        return unitLength;
    }

    public void setUnitLength(int unitLength) {
        this.unitLength = unitLength;
    }

    /**
     * type does double duty: setType changes both the product type and the row kind that
     * getItemType reports.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getGoodsPriceKE() {
        return goodsPriceKE;
    }

    public void setGoodsPriceKE(String goodsPriceKE) {
        this.goodsPriceKE = goodsPriceKE;
    }

    public String getExpectYearRateKE() {
        return expectYearRateKE;
    }

    public void setExpectYearRateKE(String expectYearRateKE) {
        this.expectYearRateKE = expectYearRateKE;
    }
    public String getGoodsPriceTextKE() {
        return goodsPriceTextKE;
    }

    public void setGoodsPriceTextKE(String goodsPriceTextKE) {
        this.goodsPriceTextKE = goodsPriceTextKE;
    }

    public String getGoodsPriceTextMU() {
        return goodsPriceTextMU;
    }

    public void setGoodsPriceTextMU(String goodsPriceTextMU) {
        this.goodsPriceTextMU = goodsPriceTextMU;
    }

    public String getGoodsRateTextKE() {
        return goodsRateTextKE;
    }

    public void setGoodsRateTextKE(String goodsRateTextKE) {
        this.goodsRateTextKE = goodsRateTextKE;
    }

    public String getGoodsRateTextMU() {
        return goodsRateTextMU;
    }

    public void setGoodsRateTextMU(String goodsRateTextMU) {
        this.goodsRateTextMU = goodsRateTextMU;
    }

    public String getGoodsPriceMU() {
        return goodsPriceMU;
    }

    public void setGoodsPriceMU(String goodsPriceMU) {
        this.goodsPriceMU = goodsPriceMU;
    }

    public String getExpectYearRateMU() {
        return expectYearRateMU;
    }

    public void setExpectYearRateMU(String expectYearRateMU) {
        this.expectYearRateMU = expectYearRateMU;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getIsShowExpect() {
        return isShowExpect;
    }

    public void setIsShowExpect(int isShowExpect) {
        this.isShowExpect = isShowExpect;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityCornerMark() {
        return activityCornerMark;
    }

    public void setActivityCornerMark(String activityCornerMark) {
        this.activityCornerMark = activityCornerMark;
    }

    public String getActivityImgLeft() {
        return activityImgLeft;
    }

    public void setActivityImgLeft(String activityImgLeft) {
        this.activityImgLeft = activityImgLeft;
    }

    public String getActivityImgRight() {
        return activityImgRight;
    }

    public void setActivityImgRight(String activityImgRight) {
        this.activityImgRight = activityImgRight;
    }

    public String getActivityHeadline() {
        return activityHeadline;
    }

    public void setActivityHeadline(String activityHeadline) {
        this.activityHeadline = activityHeadline;
    }

    public String getHomeBackgroundColor() {
        return homeBackgroundColor;
    }

    public void setHomeBackgroundColor(String homeBackgroundColor) {
        this.homeBackgroundColor = homeBackgroundColor;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    /**
     * Returns type rather than itemType, so setType decides the row kind. For example, after
     * setType(1) this returns 1, which equals GIFT_ITEM.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Null when no gift object was set or parcelled, so callers must check before use.
     */
    public GiftBean getMyLiBaoDto() {
        return myLiBaoDto;
    }

    public void setMyLiBaoDto(GiftBean myLiBaoDto) {
        this.myLiBaoDto = myLiBaoDto;
    }
}
