/*
 * Represents one order: codes and ids, the goods name, age and picture, quantity text, totals,
 * coupon and paid amounts, a numeric status with its display text, audit results and a pay id. It
 * is Parcelable, so an order can be put into an Intent or Bundle. The Parcel constructor, reached
 * through CREATOR, and writeToParcel must list all sixteen fields in the same order and with the
 * same types. Money values are strings, so the class does no arithmetic. Apart from parceling,
 * each method reads or replaces a single field.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ForestOrderBean implements Parcelable {

    private String orderCode;
    private String goodsName;
    private String createDate;
    private String numUnit;
    private String totalPrice;
    private String buyPrice;
    private String goodsAge;
    private String categoryPictures;
    private String goodsId;
    private String id;
    private String couponMoney;
    private String payMoney;
    /**
     * Numeric status code; orderStatusShow carries its display text, and the two setters are
     * independent, so this class does not keep them in step.
     */
    private int orderStatus;
    private String orderStatusShow;
    private String auditResults;
    private String orderSenlinBigPayId;

    /**
     * Reads twelve strings, then orderStatus as an int, then three more strings; the int is the
     * thirteenth value, so moving it on only one side would misread every field after it.
     */
    protected ForestOrderBean(Parcel in) {
        orderCode = in.readString();
        goodsName = in.readString();
        createDate = in.readString();
        numUnit = in.readString();
        totalPrice = in.readString();
        buyPrice = in.readString();
        goodsAge = in.readString();
        categoryPictures = in.readString();
        goodsId = in.readString();
        id = in.readString();
        couponMoney = in.readString();
        payMoney = in.readString();
        orderStatus = in.readInt();
        orderStatusShow = in.readString();
        auditResults = in.readString();
        orderSenlinBigPayId = in.readString();
    }

    /**
     * Lets Android recreate orders from a Parcel and allocate typed arrays of them.
     */
    public static final Creator<ForestOrderBean> CREATOR = new Creator<ForestOrderBean>() {
        @Override
        public ForestOrderBean createFromParcel(Parcel in) {
            return new ForestOrderBean(in);
        }

        @Override
        public ForestOrderBean[] newArray(int size) {
            return new ForestOrderBean[size];
        }
    };

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNumUnit() {
        return numUnit;
    }

    public void setNumUnit(String numUnit) {
        this.numUnit = numUnit;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public String getCategoryPictures() {
        return categoryPictures;
    }

    public void setCategoryPictures(String categoryPictures) {
        this.categoryPictures = categoryPictures;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusShow() {
        return orderStatusShow;
    }

    public void setOrderStatusShow(String orderStatusShow) {
        this.orderStatusShow = orderStatusShow;
    }

    public String getAuditResults() {
        return auditResults;
    }

    public void setAuditResults(String auditResults) {
        this.auditResults = auditResults;
    }

    public String getOrderSenlinBigPayId() {
        return orderSenlinBigPayId;
    }

    public void setOrderSenlinBigPayId(String orderSenlinBigPayId) {
        this.orderSenlinBigPayId = orderSenlinBigPayId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderCode);
        dest.writeString(goodsName);
        dest.writeString(createDate);
        dest.writeString(numUnit);
        dest.writeString(totalPrice);
        dest.writeString(buyPrice);
        dest.writeString(goodsAge);
        dest.writeString(categoryPictures);
        dest.writeString(goodsId);
        dest.writeString(id);
        dest.writeString(couponMoney);
        dest.writeString(payMoney);
        dest.writeInt(orderStatus);
        dest.writeString(orderStatusShow);
        dest.writeString(auditResults);
        dest.writeString(orderSenlinBigPayId);
    }
}
