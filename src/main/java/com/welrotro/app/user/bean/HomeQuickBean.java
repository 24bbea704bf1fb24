/*
 * Represents one list row that is either a category (id, name, picture, sort order) or a goods
 * item (name, pictures, age, status, rate, time, two prices, button text, link), with dataType
 * saying which and a flag for a divider. getItemType hands dataType to a multi-item adapter so it
 * can pick the row's layout. The class is Parcelable: writeToParcel and the Parcel constructor
 * carry the same fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.welrotro.app.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeQuickBean implements MultiItemEntity, Parcelable {
    /**
     * Item type values for getItemType; the four-argument constructor leaves dataType at
     * FOREST_CATEGORY_CATE, while the goods constructor takes it as a parameter, so passing
     * FOREST_DATA there marks a goods row.
     */
    public static final int FOREST_CATEGORY_CATE = 1;//分类
    public static final int FOREST_DATA = 2;//数据

    /**
     * The field initializer also runs when the object is rebuilt from a Parcel. dataType and
     * isShowDivider are then overwritten with the values read from the Parcel.
     */
    private int dataType = FOREST_CATEGORY_CATE;
    private boolean isShowDivider = false;

    private String id;
    private String categoryName;
    private String categoryPictures;
    private int sortNo;
    /**
     * Typed Object and neither written to nor read from the Parcel, so a copy rebuilt by CREATOR
     * holds null here whatever the sender held.
     */
    private Object goodsSenlinDetailUrl;
    private String goodsName;
    private String goodsPictures;
    private String goodsAge;
    private int status;
    private String expectYearRate;
    private String createTime;
    /**
     * Both prices are primitives, 0.0 when never set, and travel through the Parcel as doubles.
     */
    private double priceKe;
    private double priceMu;
    private String buttonText;
    private String detailUrl;

    /**
     * The read order must match writeToParcel exactly: strings, sortNo, strings, status, strings,
     * two doubles, strings, then dataType and the divider flag. If one field is added or moved on only one side, every later
     * value is read into the wrong field.
     */
    protected HomeQuickBean(Parcel in) {
        id = in.readString();
        categoryName = in.readString();
        categoryPictures = in.readString();
        sortNo = in.readInt();
        goodsName = in.readString();
        goodsPictures = in.readString();
        goodsAge = in.readString();
        status = in.readInt();
        expectYearRate = in.readString();
        createTime = in.readString();
        priceKe = in.readDouble();
        priceMu = in.readDouble();
        buttonText = in.readString();
        detailUrl = in.readString();
        dataType = in.readInt();
        // The flag travels as one byte that writeToParcel writes as 1 or 0; any non-zero byte
        // reads back as true.
        isShowDivider = in.readByte() != 0;
    }

    public static final Creator<HomeQuickBean> CREATOR = new Creator<HomeQuickBean>() {
        @Override
        public HomeQuickBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes values in the order
            // writeToParcel produced them.
            return new HomeQuickBean(in);
        }

        @Override
        public HomeQuickBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new HomeQuickBean[size];
        }
    };

    /**
     * Category constructor: goods fields stay null or 0, dataType keeps its initializer value
     * FOREST_CATEGORY_CATE and the divider flag stays false.
     */
    public HomeQuickBean(final String id, final String categoryName, final String categoryPictures, final int sortNo) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryPictures = categoryPictures;
        this.sortNo = sortNo;

    }

    /**
     * Goods constructor: categoryName, categoryPictures and sortNo stay null or 0, and dataType
     * and the divider flag come from the caller instead of the defaults.
     */
    public HomeQuickBean(final String id, final String goodsName, final String goodsPictures,
                         final String goodsAge, final int status, final String expectYearRate, final String createTime,
                         final double priceKe, final double priceMu, final String buttonText, String detailUrl, final int dataType, final boolean isShowDivider) {
        this.id = id;
        this.goodsName = goodsName;
        this.goodsPictures = goodsPictures;
        this.goodsAge = goodsAge;
        this.status = status;
        this.expectYearRate = expectYearRate;
        this.createTime = createTime;
        this.priceKe = priceKe;
        this.priceMu = priceMu;
        this.buttonText = buttonText;
        this.detailUrl = detailUrl;

        this.dataType = dataType;
        this.isShowDivider = isShowDivider;
    }

    @Override
    public int getItemType() {
        // Returns dataType unchecked; a value other than FOREST_CATEGORY_CATE or FOREST_DATA is
        // passed straight to the adapter.
        return dataType;
    }

    public boolean isShowDivider() {
        return isShowDivider;
    }

    public void setShowDivider(boolean showDivider) {
        isShowDivider = showDivider;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryPictures() {
        return categoryPictures;
    }

    public void setCategoryPictures(String categoryPictures) {
        this.categoryPictures = categoryPictures;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public Object getGoodsSenlinDetailUrl() {
        return goodsSenlinDetailUrl;
    }

    public void setGoodsSenlinDetailUrl(Object goodsSenlinDetailUrl) {
        this.goodsSenlinDetailUrl = goodsSenlinDetailUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPictures() {
        return goodsPictures;
    }

    public void setGoodsPictures(String goodsPictures) {
        this.goodsPictures = goodsPictures;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public double getPriceKe() {
        return priceKe;
    }

    public void setPriceKe(double priceKe) {
        this.priceKe = priceKe;
    }

    public double getPriceMu() {
        return priceMu;
    }

    public void setPriceMu(double priceMu) {
        this.priceMu = priceMu;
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

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; writeString records null and readString returns it as null on the
        // reading side.
        dest.writeString(id);
        dest.writeString(categoryName);
        dest.writeString(categoryPictures);
        dest.writeInt(sortNo);
        dest.writeString(goodsName);
        dest.writeString(goodsPictures);
        dest.writeString(goodsAge);
        dest.writeInt(status);
        dest.writeString(expectYearRate);
        dest.writeString(createTime);
        dest.writeDouble(priceKe);
        dest.writeDouble(priceMu);
        dest.writeString(buttonText);
        dest.writeString(detailUrl);
        // dataType and the divider flag come last, so the Parcel constructor must read them last
        // too; for dataType FOREST_DATA (2) with the divider on, this writes the int 2 and then
        // the byte 1.
        dest.writeInt(dataType);
        dest.writeByte((byte) (isShowDivider ? 1 : 0));
    }
}
