package com.welrotro.app.forest.bean;

/**
 * Detail of a refund.
 */
public class ForestRefundDetailBean {
}
