/*
 * Carries the figures for confirming an order: price lines as strings, an integer pay amount,
 * score and rate values, the cart items and the user's coupons. It has no behaviour beyond getters
 * and setters, and it declares no constructor, so every field starts null or 0 and is filled only
 * through setters. It does not implement Parcelable, so it cannot be written to a Parcel the way
 * the neighbouring beans are.
 */
package com.welrotro.app.goods.bean;

import java.util.List;

/**
 * 类的描述: 确认订单
 */
public class ConfirmOrderDetailBean {


    private String uuid;          //uuid
    /**
     * The price summary fields are strings kept exactly as given. No total is computed here, so
     * orderTotalPrice is never checked against goodsTotalPrice, freightPrice and fullReducePrice.
     */
    private String fullReducePrice;    //需要减免的价格显示字段，单位元
    private String goodsTotalPrice;    //商品总价
    private String freightPrice;       //运费
    private String orderTotalPrice;    //订单总价
    private String userScore;          //用户积分
    /**
     * userScore is held as a string while usableScore is an int, so comparing the two needs a
     * parse first.
     */
    private int usableScore;           //可用积分
    private String payPricePrefix;     //应付金额货币符号前缀
    /**
     * payPrice is the only money amount here held as a number. Its unit is not fixed by this
     * class, and payPricePrefix is a separate field that must be joined to it for display.
     */
    private int payPrice;              //应付金额
    private int rate;                  //爱心积分和用户积分兑换比例

    /**
     * Both lists are null until set, and their getters return the stored lists themselves rather
     * than copies, so changes made through a getter are seen by every holder of this bean.
     */
    private List<CartBean> goodsCats;   //购物车商品
    private List<UserCouponVosBean> userCouponVos; //用户优惠券信息

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFullReducePrice() {
        return fullReducePrice;
    }

    public void setFullReducePrice(String fullReducePrice) {
        this.fullReducePrice = fullReducePrice;
    }

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public int getUsableScore() {
        return usableScore;
    }

    public void setUsableScore(int usableScore) {
        this.usableScore = usableScore;
    }

    public String getPayPricePrefix() {
        return payPricePrefix;
    }

    public void setPayPricePrefix(String payPricePrefix) {
        this.payPricePrefix = payPricePrefix;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public List<CartBean> getGoodsCats() {
        return goodsCats;
    }

    public void setGoodsCats(List<CartBean> goodsCats) {
        this.goodsCats = goodsCats;
    }

    public List<UserCouponVosBean> getUserCouponVos() {
        return userCouponVos;
    }

    public void setUserCouponVos(List<UserCouponVosBean> userCouponVos) {
        this.userCouponVos = userCouponVos;
    }

    /**
     * One coupon the user may apply. couponIdList, couponId and amount are typed Object, so
     * whatever was assigned comes back as Object and callers must check or cast it before use; the
     * String fields are returned as stored.
     */
    public static class UserCouponVosBean {
        private Object couponIdList;
        private Object couponId;
        private String userCouponId;
        private String couponName;
        /**
         * deductionAmountShow and deductionAmount are independent strings, and neither is derived
         * from the other here.
         */
        private String deductionAmountShow;
        private String deductionAmount;   //优惠券金额
        private Object amount;
        private String minimumAmountShow;  //最低消费

        public Object getCouponIdList() {
            return couponIdList;
        }

        public void setCouponIdList(Object couponIdList) {
            this.couponIdList = couponIdList;
        }

        public Object getCouponId() {
            return couponId;
        }

        public void setCouponId(Object couponId) {
            this.couponId = couponId;
        }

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

        public String getDeductionAmount() {
            return deductionAmount;
        }

        public void setDeductionAmount(String deductionAmount) {
            this.deductionAmount = deductionAmount;
        }

        public Object getAmount() {
            return amount;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public String getMinimumAmountShow() {
            return minimumAmountShow;
        }

        public void setMinimumAmountShow(String minimumAmountShow) {
            this.minimumAmountShow = minimumAmountShow;
        }
    }
}
