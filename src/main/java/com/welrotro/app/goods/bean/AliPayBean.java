package com.welrotro.app.goods.bean;

/**
 * Alipay order.
 */
public class AliPayBean {
}
