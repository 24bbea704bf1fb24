/*
 * Purchase-spec payload for one product: identity, name, age, title, purchase notice and a list of
 * spec options. It and the nested SpecListBean are both Parcelable. The outer class writes the
 * list with writeTypedList, so each element goes through SpecListBean.writeToParcel and comes back
 * through SpecListBean.CREATOR. In both classes the constructor has to read fields in the order
 * writeToParcel writes them.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewForestSpecsBean implements Parcelable {

    private String goodsSenlinId;
    private String goodsName;
    private String goodsAge;
    private String title;
    private String purchaseNotice;
    private List<SpecListBean> specList;

    /**
     * This is the only declared constructor, so there is no no-argument constructor. Five strings
     * come first, then the list, matching writeToParcel.
     */
    protected NewForestSpecsBean(Parcel in) {
        goodsSenlinId = in.readString();
        goodsName = in.readString();
        goodsAge = in.readString();
        title = in.readString();
        purchaseNotice = in.readString();
        // Rebuilds the list as an ArrayList, creating each element through SpecListBean.CREATOR. A
        // null list written by writeTypedList comes back as null, and an empty one comes back as
        // an empty list.
        specList = in.createTypedArrayList(SpecListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsSenlinId);
        dest.writeString(goodsName);
        dest.writeString(goodsAge);
        dest.writeString(title);
        dest.writeString(purchaseNotice);
        // Writes the element count and then each element. It must stay at the same position as the
        // createTypedArrayList read.
        dest.writeTypedList(specList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewForestSpecsBean> CREATOR = new Creator<NewForestSpecsBean>() {
        @Override
        public NewForestSpecsBean createFromParcel(Parcel in) {
            return new NewForestSpecsBean(in);
        }

        @Override
        public NewForestSpecsBean[] newArray(int size) {
            return new NewForestSpecsBean[size];
        }
    };

    public String getGoodsSenlinId() {
        return goodsSenlinId;
    }

    public void setGoodsSenlinId(String goodsSenlinId) {
        this.goodsSenlinId = goodsSenlinId;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPurchaseNotice() {
        return purchaseNotice;
    }

    public void setPurchaseNotice(String purchaseNotice) {
        this.purchaseNotice = purchaseNotice;
    }

    public List<SpecListBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecListBean> specList) {
        this.specList = specList;
    }

    /**
     * One purchasable spec option. price and priceDesc stay as strings, and stock and buyNum are
     * ints parcelled with writeInt.
     */
    public static class SpecListBean implements Parcelable{

        private String goodsSelinSpecId;
        private String specName;
        private String price;
        private int stock;//库存 如果为0 则售完
        private int buyNum;
        private String priceDesc;

        /**
         * The order string, string, string, int, int, string must match writeToParcel exactly, or
         * later fields are filled from the wrong bytes.
         */
        protected SpecListBean(Parcel in) {
            goodsSelinSpecId = in.readString();
            specName = in.readString();
            price = in.readString();
            stock = in.readInt();
            buyNum = in.readInt();
            priceDesc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goodsSelinSpecId);
            dest.writeString(specName);
            dest.writeString(price);
            dest.writeInt(stock);
            dest.writeInt(buyNum);
            dest.writeString(priceDesc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in the outer class, and found by name when a SpecListBean
         * is unparcelled on its own.
         */
        public static final Creator<SpecListBean> CREATOR = new Creator<SpecListBean>() {
            @Override
            public SpecListBean createFromParcel(Parcel in) {
                return new SpecListBean(in);
            }

            @Override
            public SpecListBean[] newArray(int size) {
                return new SpecListBean[size];
            }
        };

        public String getGoodsSelinSpecId() {
            return goodsSelinSpecId;
        }

        public void setGoodsSelinSpecId(String goodsSelinSpecId) {
            this.goodsSelinSpecId = goodsSelinSpecId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }
    }
}
