package com.welrotro.app.goods.bean;

/**
 * WeChat pay order.
 */
public class WxPayBean {
}
