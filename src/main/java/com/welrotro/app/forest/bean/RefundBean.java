/*
 * A Parcelable record of one after-sales refund request, holding identifiers, goods details,
 * status and money amounts, with a getter and setter for each field. The Parcel constructor must
 * read values in exactly the order writeToParcel writes them; that order differs from the field
 * declaration order. All money and price values are kept as Strings, so nothing here parses or
 * computes them.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 售后申请列表
 */
public class RefundBean implements Parcelable {
    /**
     * Serialized first, as the only long in the parcel.
     */
    private long id;
    /**售后单号*/
    private String refundCode;
    /**商品名称*/
    private String goodsName;
    /**申请时间*/
    private String refundDate;
    private String goodsAge;
    /**售后状态描述*/
    private String auditStatusDesc;
    /**售后状态*/
    private int auditStatus;
    /**购买的数量单位*/
    private String numUnit;
    private String fee;

    /**购买的数量*/
    private int num;
    private String refundPrice;
    /**退款金额*/
    private String totalRefundMoney;
    /**应退款金额*/
    private String shouldRefundMoney;
    private String refundAccount;

    private String categoryPictures;

    /**
     * Restores the fields through CREATOR. Each read has to match the type and position of the
     * matching write in writeToParcel. A field added to only one of the two methods shifts every
     * later value into the wrong field.
     */
    protected RefundBean(Parcel in) {
        id = in.readLong();
        refundCode = in.readString();
        goodsName = in.readString();
        refundDate = in.readString();
        auditStatusDesc = in.readString();
        auditStatus = in.readInt();
        numUnit = in.readString();
        fee = in.readString();
        num = in.readInt();
        refundPrice = in.readString();
        totalRefundMoney = in.readString();
        shouldRefundMoney = in.readString();
        // goodsAge is read here, after shouldRefundMoney, and not where it is declared. This
        // matches where writeToParcel writes it.
        goodsAge = in.readString();
        categoryPictures = in.readString();
        refundAccount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(refundCode);
        dest.writeString(goodsName);
        dest.writeString(refundDate);
        dest.writeString(auditStatusDesc);
        dest.writeInt(auditStatus);
        dest.writeString(numUnit);
        dest.writeString(fee);
        dest.writeInt(num);
        dest.writeString(refundPrice);
        dest.writeString(totalRefundMoney);
        dest.writeString(shouldRefundMoney);
        dest.writeString(goodsAge);
        dest.writeString(categoryPictures);
        dest.writeString(refundAccount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild RefundBean objects from a Parcel.
     * newArray lets arrays of the type be unparcelled too.
     */
    public static final Creator<RefundBean> CREATOR = new Creator<RefundBean>() {
        @Override
        public RefundBean createFromParcel(Parcel in) {
            return new RefundBean(in);
        }

        @Override
        public RefundBean[] newArray(int size) {
            return new RefundBean[size];
        }
    };

    public String getRefundAccount() {
        return refundAccount;
    }

    public void setRefundAccount(String refundAccount) {
        this.refundAccount = refundAccount;
    }

    public String getCategoryPictures() {
        return categoryPictures;
    }

    public void setCategoryPictures(String categoryPictures) {
        this.categoryPictures = categoryPictures;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRefundCode() {
        return refundCode;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public String getAuditStatusDesc() {
        return auditStatusDesc;
    }

    public void setAuditStatusDesc(String auditStatusDesc) {
        this.auditStatusDesc = auditStatusDesc;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getNumUnit() {
        return numUnit;
    }

    public void setNumUnit(String numUnit) {
        this.numUnit = numUnit;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getTotalRefundMoney() {
        return totalRefundMoney;
    }

    public void setTotalRefundMoney(String totalRefundMoney) {
        this.totalRefundMoney = totalRefundMoney;
    }

    public String getShouldRefundMoney() {
        return shouldRefundMoney;
    }

    public void setShouldRefundMoney(String shouldRefundMoney) {
        this.shouldRefundMoney = shouldRefundMoney;
    }
}
