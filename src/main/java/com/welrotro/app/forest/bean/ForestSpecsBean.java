/*
 * Describes one purchasable spec of a goods item (name, picture, price, stock, unit, holding note
 * and chosen quantity) and whether it is a normal item or an event gift. It implements Parcelable
 * so it can be passed between components, and MultiItemEntity so a multi-type adapter from the
 * com.chad.library package can pick a row layout from getItemType, which returns commodityType.
 * The Parcel constructor and writeToParcel must keep the same order for all thirteen fields, four
 * ints placed among nine strings.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ForestSpecsBean implements Parcelable, MultiItemEntity {
    /**
     * 普通商品
     */
    public static final int NORMAL_GOODS = 0;
    /**
     * 活动赠送苗木
     */
    public static final int EVENT_GIFT_GOODS = 1;

    private String goodsPriceDesc;
    private String specName;
    private String goodsName;
    private String unitDesc;
    private String pic;
    /**
     * setStock and setBuyNum store whatever int they are given, with no range check in this class.
     */
    private int stock;
    private String goodsSpecId;
    private String goodsPrice;
    private String holdingNote;
    private int buyNum;
    private String goodsAge;
    private int unit;
    // 赠送活动苗木标识 0普通  1活动赠送苗木
    private int commodityType;

    /**
     * Reads strings and ints in the exact order writeToParcel writes them, ending with unit and
     * commodityType; any mismatch would shift every later value.
     */
    protected ForestSpecsBean(Parcel in) {
        goodsPriceDesc = in.readString();
        specName = in.readString();
        goodsName = in.readString();
        unitDesc = in.readString();
        pic = in.readString();
        stock = in.readInt();
        goodsSpecId = in.readString();
        goodsPrice = in.readString();
        holdingNote = in.readString();
        buyNum = in.readInt();
        goodsAge = in.readString();
        unit = in.readInt();
        commodityType = in.readInt();
    }

    public static final Creator<ForestSpecsBean> CREATOR = new Creator<ForestSpecsBean>() {
        @Override
        public ForestSpecsBean createFromParcel(Parcel in) {
            return new ForestSpecsBean(in);
        }

        @Override
        public ForestSpecsBean[] newArray(int size) {
            return new ForestSpecsBean[size];
        }
    };

    public int getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getGoodsPriceDesc() {
        return goodsPriceDesc;
    }

    public void setGoodsPriceDesc(String goodsPriceDesc) {
        this.goodsPriceDesc = goodsPriceDesc;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getGoodsSpecId() {
        return goodsSpecId;
    }

    public void setGoodsSpecId(String goodsSpecId) {
        this.goodsSpecId = goodsSpecId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getHoldingNote() {
        return holdingNote;
    }

    public void setHoldingNote(String holdingNote) {
        this.holdingNote = holdingNote;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    @Override
    public int getItemType() {
        // Uses commodityType directly as the adapter's view type, so 0 selects NORMAL_GOODS rows
        // and 1 selects EVENT_GIFT_GOODS rows.
        return commodityType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsPriceDesc);
        dest.writeString(specName);
        dest.writeString(goodsName);
        dest.writeString(unitDesc);
        dest.writeString(pic);
        dest.writeInt(stock);
        dest.writeString(goodsSpecId);
        dest.writeString(goodsPrice);
        dest.writeString(holdingNote);
        dest.writeInt(buyNum);
        dest.writeString(goodsAge);
        dest.writeInt(unit);
        dest.writeInt(commodityType);
    }
}
