/*
 * Holds one mall order as read: its ids and codes, two int status values, three price strings and
 * the list of goods in the order. There are no setters, so outside code can only read it.
 */
package com.welrotro.app.mall_order.bean;

import java.util.List;

/**
 * One mall order in an order list.
 */
public class MallOrderBean {
    private String id;
    private String orderCode;
    private int orderStatus;
    private int expressFlag;
    /**
     * Amounts stay as the strings received, so callers must parse them before doing arithmetic.
     */
    private String total;
    private String totalPrice;
    private String totalPriceDesc;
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

    public String getTotal() {
        return total;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPriceDesc() {
        return totalPriceDesc;
    }

    public List<OrderGoodsBasesBean> getOrderGoodsBases() {
        return orderGoodsBases;
    }
}
