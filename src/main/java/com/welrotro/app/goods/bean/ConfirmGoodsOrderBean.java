/*
 * Holds one cart line chosen for checkout: its cart id, goods id and quantity. It carries that
 * line through a Parcel, with the parcel constructor reading goodsCatId, id and num in the same
 * order writeToParcel writes them.
 */
package com.welrotro.app.goods.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类的描述: 确认订单
 */
public class ConfirmGoodsOrderBean implements Parcelable{

    private String goodsCatId;    //商品购物车ID
    private String id;            //商品id
    private int num;            //数量

    protected ConfirmGoodsOrderBean(Parcel in) {
        goodsCatId = in.readString();
        id = in.readString();
        num = in.readInt();
    }

    /**
     * Leaves both ids null and num 0 until their setters run.
     */
    public ConfirmGoodsOrderBean() {
    }

    public static final Creator<ConfirmGoodsOrderBean> CREATOR = new Creator<ConfirmGoodsOrderBean>() {
        @Override
        public ConfirmGoodsOrderBean createFromParcel(Parcel in) {
            return new ConfirmGoodsOrderBean(in);
        }

        @Override
        public ConfirmGoodsOrderBean[] newArray(int size) {
            return new ConfirmGoodsOrderBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsCatId);
        dest.writeString(id);
        dest.writeInt(num);
    }

    public String getGoodsCatId() {
        return goodsCatId;
    }

    public void setGoodsCatId(String goodsCatId) {
        this.goodsCatId = goodsCatId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Builds brace-wrapped text with bare keys and single-quoted strings. For example,
        // goodsCatId c1, id g9 and num 2 give {goodsCatId:'c1', id:'g9', num:2}, and a null string
        // prints as 'null' inside the quotes.
        return "{" +
                "goodsCatId:'" + goodsCatId + '\'' +
                ", id:'" + id + '\'' +
                ", num:" + num +
                '}';
    }
}
