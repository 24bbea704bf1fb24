/*
 * Holds a submitted order's price text and its order ids, and carries them across a Parcel by
 * writing the price and then the id array and reading them back in the same order.
 */
package com.welrotro.app.goods.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类的描述: 商品订单实体类
 */
public class SubmitGoodsOrderBean implements Parcelable {


    private String price;
    private String[] orderIds;


    protected SubmitGoodsOrderBean(Parcel in) {
        price = in.readString();
        // createStringArray pairs with writeStringArray and keeps the ids in order. A null
        // orderIds that was written out comes back as null rather than as an empty array.
        orderIds = in.createStringArray();
    }

    public SubmitGoodsOrderBean() {

    }

    public static final Creator<SubmitGoodsOrderBean> CREATOR = new Creator<SubmitGoodsOrderBean>() {
        @Override
        public SubmitGoodsOrderBean createFromParcel(Parcel in) {
            return new SubmitGoodsOrderBean(in);
        }

        @Override
        public SubmitGoodsOrderBean[] newArray(int size) {
            return new SubmitGoodsOrderBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(price);
        dest.writeStringArray(orderIds);
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String[] getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String[] orderIds) {
        this.orderIds = orderIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
