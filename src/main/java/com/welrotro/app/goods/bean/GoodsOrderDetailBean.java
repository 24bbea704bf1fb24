/*
 * Holds the full view of one mall order: its id and code, status and express flags, the price
 * breakdown, times, pay code, remarks, the delivery address and the ordered goods. Every field is
 * read-only from outside, and nothing in the class sets a value.
 */
package com.welrotro.app.goods.bean;

import com.welrotro.app.address.bean.AddressInfoBean;
import com.welrotro.app.mall_order.bean.OrderGoodsBasesBean;

import java.util.List;

/**
 * Detail of one mall order.
 */
public class GoodsOrderDetailBean {
    private String id;
    private String orderCode;
    private int orderStatus;
    private int expressFlag;
    /**
     * All money amounts, including the freight, full-reduction and coupon totals, are strings, so
     * any sum or comparison needs parsing first.
     */
    private String price;
    private String totalPriceShow;
    private String totalScoreShow;
    private String freightPrice;
    private String fullReduceTotalPrice;
    private String couponTotalPrice;
    private String createTime;
    private String buyTime;
    private String payCode;
    private String remarks;
    private AddressInfoBean userAddress;
    private List<OrderGoodsBasesBean> orderGoodsBases;

    public String getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getExpressFlag() {
        return expressFlag;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalPriceShow() {
        return totalPriceShow;
    }

    public String getTotalScoreShow() {
        return totalScoreShow;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public String getFullReduceTotalPrice() {
        return fullReduceTotalPrice;
    }

    public String getCouponTotalPrice() {
        return couponTotalPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public AddressInfoBean getUserAddress() {
        return userAddress;
    }

    /**
     * Returns the stored list itself, which is null if never set; changes made to it are seen by
     * every holder of this object.
     */
    public List<OrderGoodsBasesBean> getOrderGoodsBases() {
        return orderGoodsBases;
    }
}
