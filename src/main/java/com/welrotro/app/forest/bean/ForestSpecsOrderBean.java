/*
 * Holds an order being placed for a spec: a long id, the goods name and prices, quantity text, the
 * order code, a big-pay flag and step, and a nested list of the user's coupons. It is Parcelable,
 * but the Parcel constructor and writeToParcel carry only nine fields: id, six strings,
 * isShowBigPay and bigPayStep. goodsSpecId, num, goodsPictures and userCouponVos are not in the
 * parcel, so an instance rebuilt through CREATOR has them null. UserCouponVosBean is a plain
 * nested holder for one coupon entry.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ForestSpecsOrderBean implements Parcelable {

    private long id;
    /**
     * Typed as Object, so callers must check the runtime type before using the value; the same
     * holds for num and goodsPictures.
     */
    private Object goodsSpecId;
    private Object num;
    private String goodsPriceDesc;
    private String goodsName;
    private Object goodsPictures;
    private String goodsTotalPrice;
    private String goodsPrice;
    private String numDesc;
    private String orderCode;
    /**
     * Kept as an int flag rather than a boolean, separate from bigPayStep; both are written to the
     * parcel.
     */
    private int isShowBigPay;
    private String bigPayStep;
    private List<UserCouponVosBean> userCouponVos;

    /**
     * Reads the long id, six strings, the int flag, then bigPayStep, matching writeToParcel; the
     * Object fields and the coupon list get no value here and stay null.
     */
    protected ForestSpecsOrderBean(Parcel in) {
        id = in.readLong();
        goodsPriceDesc = in.readString();
        goodsName = in.readString();
        goodsTotalPrice = in.readString();
        goodsPrice = in.readString();
        numDesc = in.readString();
        orderCode = in.readString();
        isShowBigPay = in.readInt();
        bigPayStep = in.readString();
    }

    public static final Creator<ForestSpecsOrderBean> CREATOR = new Creator<ForestSpecsOrderBean>() {
        @Override
        public ForestSpecsOrderBean createFromParcel(Parcel in) {
            return new ForestSpecsOrderBean(in);
        }

        @Override
        public ForestSpecsOrderBean[] newArray(int size) {
            return new ForestSpecsOrderBean[size];
        }
    };

    public String getBigPayStep() {
        return bigPayStep;
    }

    public void setBigPayStep(String bigPayStep) {
        this.bigPayStep = bigPayStep;
    }

    public int getIsShowBigPay() {
        return isShowBigPay;
    }

    public void setIsShowBigPay(int isShowBigPay) {
        this.isShowBigPay = isShowBigPay;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getGoodsSpecId() {
        return goodsSpecId;
    }

    public void setGoodsSpecId(Object goodsSpecId) {
        this.goodsSpecId = goodsSpecId;
    }

    public Object getNum() {
        return num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public String getGoodsPriceDesc() {
        return goodsPriceDesc;
    }

    public void setGoodsPriceDesc(String goodsPriceDesc) {
        this.goodsPriceDesc = goodsPriceDesc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Object getGoodsPictures() {
        return goodsPictures;
    }

    public void setGoodsPictures(Object goodsPictures) {
        this.goodsPictures = goodsPictures;
    }

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getNumDesc() {
        return numDesc;
    }

    public void setNumDesc(String numDesc) {
        this.numDesc = numDesc;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Returns the stored list reference itself; for an instance created from a Parcel it is null
     * until setUserCouponVos is called.
     */
    public List<UserCouponVosBean> getUserCouponVos() {
        return userCouponVos;
    }

    public void setUserCouponVos(List<UserCouponVosBean> userCouponVos) {
        this.userCouponVos = userCouponVos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(goodsPriceDesc);
        dest.writeString(goodsName);
        dest.writeString(goodsTotalPrice);
        dest.writeString(goodsPrice);
        dest.writeString(numDesc);
        dest.writeString(orderCode);
        dest.writeInt(isShowBigPay);
        dest.writeString(bigPayStep);
    }

    /**
     * Static, so it needs no enclosing instance; it is not Parcelable, and the enclosing class's
     * parcel methods do not write the list that holds it.
     */
    public static class UserCouponVosBean {

        /**
         * amount and deductionAmountShow are both plain strings, and nothing here converts or
         * checks them.
         */
        private String amount;
        private String couponName;
        private String userCouponId;
        private String deductionAmountShow;

        public String getUserCouponId() {
            return userCouponId;
        }

        public void setUserCouponId(String userCouponId) {
            this.userCouponId = userCouponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getDeductionAmountShow() {
            return deductionAmountShow;
        }

        public void setDeductionAmountShow(String deductionAmountShow) {
            this.deductionAmountShow = deductionAmountShow;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
